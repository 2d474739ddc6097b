/*
 * Volley error handler for the withdraw details request. For any error type it logs the error,
 * hides the screen's progress dialog and shows a connection toast.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.WithdrawDetails;

public final class WithdrawErrorListener implements com.android.volley.Response.ErrorListener {

    public final WithdrawDetails detailsScreen;

    public WithdrawErrorListener(WithdrawDetails withdrawDetails) {
        this.detailsScreen = withdrawDetails;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();

        WithdrawDetails withdrawDetails = this.detailsScreen;
        withdrawDetails.progressDialog.hideDialog();
        Toast.makeText(withdrawDetails, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
