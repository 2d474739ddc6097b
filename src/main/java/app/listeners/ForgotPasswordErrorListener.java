package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.ForgotPassword;

public final class ForgotPasswordErrorListener implements x3.p_2.a_2
{

    private final ForgotPassword activity;

    public ForgotPasswordErrorListener(ForgotPassword forgotpassword)
    {
        activity = forgotpassword;
    }

    @Override
    public final void f(x3.t_2 volleyerror)
    {
        volleyerror.printStackTrace();
        ForgotPassword forgotpassword = activity;
        forgotpassword.progressDialog.hideDialog();
        Toast.makeText(forgotpassword.activityContext, "Check your internet connection", 0).show();
    }
}
