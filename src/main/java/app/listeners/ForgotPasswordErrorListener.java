/*
 * On a Volley error for the forgot-password screen, prints the stack trace, hides that activity's
 * progress dialog and shows a short connection toast using its activityContext field.
 */
package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.ForgotPassword;

public final class ForgotPasswordErrorListener implements com.android.volley.Response.ErrorListener
{

    private final ForgotPassword activity;

    public ForgotPasswordErrorListener(ForgotPassword forgotpassword)
    {
        activity = forgotpassword;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        volleyerror.printStackTrace();
        ForgotPassword forgotpassword = activity;
        forgotpassword.progressDialog.hideDialog();
        Toast.makeText(forgotpassword.activityContext, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
