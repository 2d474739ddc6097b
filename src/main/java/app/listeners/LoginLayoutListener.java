/*
 * Keeps an anchor view on the login screen above the soft keyboard. Each global layout pass
 * measures the display height once, then compares it with the window's visible frame minus the
 * status bar. When the keyboard seems open, it calls login.shiftView to move the anchor up by its
 * overlap plus 150 px; otherwise it shifts the anchor back to 0.
 */
package app.listeners;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evveza.androidmatkaa.login;

public final class LoginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final login activity;
    public final View rootView;
    public final View anchorView;
    /**
     * Display height in pixels, cached after the first layout pass; 0 means it has not been
     * measured yet.
     */
    public int screenHeight;

    public LoginLayoutListener(login activity, View rootView, View anchorView) {
        this.activity = activity;
        this.rootView = rootView;
        this.anchorView = anchorView;
        this.screenHeight = 0;
    }

    @Override
    public final void onGlobalLayout() {
        if (screenHeight == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
        }

        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.height();
        int heightDiff = screenHeight - visibleHeight;
        Resources activityResources = activity.getResources();

        // Get status bar height
        int resourceId = activityResources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = activityResources.getDimensionPixelSize(resourceId);
        }

        // If the status bar were not removed, its height alone would count toward the hidden area
        // even with no keyboard shown.
        heightDiff -= statusBarHeight;

        // A visible height loss above 15% of the screen is taken as the keyboard being shown
        if (heightDiff > screenHeight * 0.15) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            // Positive only when the anchor's bottom lies below the visible frame. For example, an
            // anchor at y 1500 with height 80 and frame bottom 1400 gives 180, so the shift
            // becomes -330.
            int y = location[1] + anchorView.getHeight() - rect.bottom;

            if (y > 0) {
                y += 150;
                login.shiftView(activity, anchorView, -y);
            }
        } else {
            login act = activity;

            login.shiftView(act, anchorView, 0);
        }
    }
}
