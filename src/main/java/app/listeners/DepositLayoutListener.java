/*
 * Watches global layout changes on the deposit screen to detect the soft keyboard and keep an
 * anchor view above it. On each layout pass it compares the full display height with the window's
 * visible frame and subtracts the status bar. A remaining loss above 15% of the screen counts as
 * the keyboard being open. In that case, if the anchor's bottom lies below the visible frame, it
 * moves the anchor up through deposit_money.shiftView; otherwise it resets the shift to 0.
 */
package app.listeners;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evveza.androidmatkaa.deposit_money;

import java.security.SecureRandom;

public final class DepositLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final deposit_money activity;
    public final View rootView;
    public final View anchorView;
    /**
     * Display height in pixels, cached after the first layout pass; 0 means it has not been
     * measured yet.
     */
    public int screenHeight;

    public DepositLayoutListener(deposit_money activity, View rootView, View anchorView) {
        this.activity = activity;
        this.rootView = rootView;
        this.anchorView = anchorView;
        this.screenHeight = 0;
    }

    @Override
    public final void onGlobalLayout() {
        if (screenHeight == 0) {
            // Full screen height is measured once, on the first call
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
        }

        // Get height of the visible area
        final Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        final int visibleHeight = rect.height();

        // Calculate the difference between screen height and visible height
        final int heightDiff = screenHeight - visibleHeight;

        SecureRandom secureRandom = deposit_money.secureRandom;

        // Get status bar height
        final int statusBarHeight;
        // A resource id of 0 means the platform resource was not found, so no status bar height is
        // deducted.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusBarHeight = 0;
        }

        // Adjust for status bar
        final int keypadHeight = heightDiff - statusBarHeight;

        // For example, with a 2000 px screen the threshold is 300 px; a 900 px visible frame and
        // an 80 px status bar leave 1020, which counts as the keyboard being open.
        if (keypadHeight > screenHeight * 0.15) { // Keyboard is visible
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);

            // This is how far the anchor's bottom edge reaches past the bottom of the visible
            // frame. For example, anchor top 1400, height 100 and frame bottom 1200 give 300, so
            // the view moves up 450 once the 150 px margin is added.
            int y = location[1] + anchorView.getHeight() - rect.bottom;
            if (y > 0) {
                y += 150;
                deposit_money.shiftView(activity, anchorView, -y);
            }
        } else { // Keyboard is hidden
            deposit_money.shiftView(activity, anchorView, 0);
        }
    }
}
