/*
 * On a Volley error for the rate screen, prints the stack trace, hides the rate activity's
 * progress dialog and shows a short toast asking the user to check the connection.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.rate;

public final class RateErrorListener implements com.android.volley.Response.ErrorListener
{

    private final rate rateActivity;

    public RateErrorListener(rate rate1)
    {
        rateActivity = rate1;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        volleyerror.printStackTrace();
        rate rate1 = rateActivity;
        rate1.progressDialog.hideDialog();
        Toast.makeText(rate1, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
