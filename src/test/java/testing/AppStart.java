/*
 * Walks the app from the activity its launcher Intent names, as the package manager resolves it
 * from the manifest, following the screens the app opens by itself. Each screen is set up, given
 * time to move on, and its visible texts are printed depth-first. The last screen reached is then
 * drawn into a PNG, which needs the native graphics mode to produce real pixels.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): the launcher screen as the manifest names it, against the backend stand-in;
 * follows the screens it opens, prints each one's texts and saves a screenshot of the last one to
 * target/start.png. Not part of the test suite (run with -Dtest=AppStart).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ScreenTest {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // The walk stops when a screen starts nothing, or after four screens so that two screens
        // opening each other cannot loop forever.
        for (int hop = 0; intent != null && hop < 4; hop++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            long end = System.currentTimeMillis() + 5000;
            // The 5 s deadline ends the wait before waitUntil's own 10 s limit, so a screen that
            // stays put costs five seconds and does not fail the run.
            waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null || System.currentTimeMillis() > end);
            System.out.println("== " + type.getSimpleName());
            print(screen.getWindow().getDecorView());
            // Takes the started Intent off the queue, or returns null, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, so the target folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Buttons and edit fields are TextViews too, so they print as well. Only the view's own
        // visibility is checked, and a group's children are visited whatever the group's state.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null) {
                // An empty field prints its hint in brackets; a view with neither text nor hint
                // prints nothing.
                System.out.println(text.length() > 0 ? text : "[" + hint + "]");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
