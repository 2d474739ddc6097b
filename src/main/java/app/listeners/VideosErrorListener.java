package app.listeners;

import android.widget.Toast;

import com.evveza.androidmatkaa.videos_nav;

public final class VideosErrorListener implements x3.p_2.a_2
{

    private final videos_nav activity;

    public VideosErrorListener(videos_nav videos_nav1)
    {
        activity = videos_nav1;
    }

    @Override
    public final void f(x3.t_2 volleyerror)
    {
        volleyerror.printStackTrace();
        videos_nav videos_nav1 = activity;
        videos_nav1.progressDialog.hideDialog();
        Toast.makeText(videos_nav1, "Check your internet connection", 0).show();
    }
}
