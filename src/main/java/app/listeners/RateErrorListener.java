package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.rate;

public final class RateErrorListener implements x3.p_2.a_2
{

    private final rate rateActivity;

    public RateErrorListener(rate rate1)
    {
        rateActivity = rate1;
    }

    @Override
    public final void f(x3.t_2 volleyerror)
    {
        volleyerror.printStackTrace();
        rate rate1 = rateActivity;
        rate1.progressDialog.hideDialog();
        Toast.makeText(rate1, "Check your internet connection", 0).show();
    }
}
