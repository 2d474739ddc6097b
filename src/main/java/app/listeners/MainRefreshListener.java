/*
 * Connects the home screen's swipe-to-refresh gesture to MainActivity.refreshData, so every pull
 * reloads the home data.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.androidmatkaa.MainActivity;

public final class MainRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    @Override
    public final void onRefresh() {
        activity.refreshData();
    }

    public MainRefreshListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
