package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.bazar;

public final class BazarErrorListener implements x3.p_2.a_2 {
    public final bazar activity;

    public BazarErrorListener(bazar act) {
        this.activity = act;
    }

    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        activity.progressDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
