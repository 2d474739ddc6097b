package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.starline_timings;

public final class StarlineErrorListener implements x3.p_2.a_2 {
    public final starline_timings activity;

    public StarlineErrorListener(starline_timings starlineTimings) {
        this.activity = starlineTimings;
    }

    /**
     * Any request error, whatever its cause, closes the loading dialog and shows one generic
     * connectivity toast.
     */
    @Override
    public final void f(x3.t_2 error) {
        error.printStackTrace();
        starline_timings screen = this.activity;
        screen.progressDialog.dismiss();
        Toast.makeText(screen, "Check your internet connection", 0).show();
    }
}
