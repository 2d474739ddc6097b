package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.WithdrawDetails;

public final class WithdrawErrorListener implements x3.p_2.a_2 {

    public final WithdrawDetails detailsScreen;

    public WithdrawErrorListener(WithdrawDetails withdrawDetails) {
        this.detailsScreen = withdrawDetails;
    }

    /**
     * Any error hides the progress dialog so the screen responds again, and shows the same
     * connection message whatever the cause.
     */
    @Override // x3.p_2.a_2
    public final void f(x3.t_2 error) {
        error.printStackTrace();

        WithdrawDetails withdrawDetails = this.detailsScreen;
        withdrawDetails.progressDialog.hideDialog();
        Toast.makeText(withdrawDetails, "Check your internet connection", 0).show();
    }
}
