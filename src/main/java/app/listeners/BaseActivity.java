/*
 * Base for screens that applies the stored dark mode setting and draws content beneath a
 * transparent status bar. onCreate picks the night mode from the preference and sets the window
 * flags; setContentView then wraps the requested layout in a FrameLayout with a gradient strip the
 * height of the status bar on top and the layout pushed down by the same amount, so the strip
 * shows through the bar.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class BaseActivity extends AppCompatActivity {
   public void onCreate(Bundle savedInstanceState) {
      int nightMode;
      // A dark_mode value of "1" gives mode 2 (MODE_NIGHT_YES); anything else, including a missing
      // key read as "0", gives mode 1 (MODE_NIGHT_NO).
      if (this.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("dark_mode", "0").equals("1")) {
         nightMode = 2;
      } else {
         nightMode = 1;
      }

      // Set before super.onCreate so the chosen mode is in force when the activity is created.
      AppCompatDelegate.setDefaultNightMode(nightMode);
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      window.setStatusBarColor(Color.TRANSPARENT);
      // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
      // transparent status bar color take effect.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      // Content draws under the bar and the bar shows dark icons; night mode leaves out
      // LIGHT_STATUS_BAR.
      window.getDecorView().setSystemUiVisibility(nightMode == 2
              ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
   }

   /**
    * Final, so subclasses can't skip the wrapping; every call replaces the whole content with a
    * new root, strip and inflated layout.
    */
   public final void setContentView(int layoutResId) {
      FrameLayout root = new FrameLayout(this);
      super.setContentView(root);
      View statusBarBackground = new View(this);
      GradientDrawable background;
      boolean darkMode = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("dark_mode", "0").equals("1");
      if(darkMode == true){
         background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                 Color.parseColor("#0AFF5C00"),
                 Color.parseColor("#29FF5C00"),
                 Color.parseColor("#0AFF5C00")
         });
      } else {
         background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                 Color.parseColor("#0AFF5C00"),
                 Color.parseColor("#29FF5C00"),
                 Color.parseColor("#0AFF5C00")
         });
      }

      statusBarBackground.setBackground(background);

      // The platform's status_bar_height dimension is looked up by name; if it isn't found the id
      // is 0 and the strip gets zero height.
      int statusBarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      int statusBarHeight;
      if (statusBarId > 0) {
         statusBarHeight = this.getResources().getDimensionPixelSize(statusBarId);
      } else {
         statusBarHeight = 0;
      }

      statusBarBackground.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
      root.addView(statusBarBackground);
      // Inflated without a parent, so the layout's own root layout params are ignored and replaced
      // by the full-size params below.
      View content = this.getLayoutInflater().inflate(layoutResId, null);
      int contentStatusBarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      int topMargin;
      if (contentStatusBarId > 0) {
         topMargin = this.getResources().getDimensionPixelSize(contentStatusBarId);
      } else {
         topMargin = 0;
      }

      // The top margin equals the strip height, so the layout starts just below the strip instead
      // of covering it.
      contentParams.topMargin = topMargin;
      root.addView(content, contentParams);
   }
}
