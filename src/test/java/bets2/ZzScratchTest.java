package bets2;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evveza.androidmatkaa.*;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ZzScratchTest extends BetScreenTest {
    static void dump(String tag, View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append("[").append(((TextView) v).getText()).append("]");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(tag, ((ViewGroup) v).getChildAt(i), sb);
    }
    static void show(String tag, View v) { StringBuilder sb = new StringBuilder(); dump(tag, v, sb); System.out.println("### " + tag + ": " + sb); }

    @Test
    public void look() {
        halfsangam h = start(halfsangam.class, "halfsangam");
        show("half start", h.getWindow().getDecorView());
        type(h, R.id.first_number, "123"); type(h, R.id.second_number, "6"); type(h, R.id.amount, "10");
        click(h, R.id.add);
        ShadowLooper.idleMainLooper();
        show("half added", h.getWindow().getDecorView());
        click(h, R.id.submit);
        show("half confirm", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitUntil(() -> user.wallet == 990);
        ShadowLooper.idleMainLooper();
        System.out.println("### bids " + backend.BetsRoutes.bids);
        OddEven o = start(OddEven.class, "single");
        click(o, R.id.close); type(o, R.id.amount, "10"); click(o, R.id.add);
        click(o, R.id.submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitUntil(() -> user.wallet == 940);
        ShadowLooper.idleMainLooper();
        System.out.println("### bids " + backend.BetsRoutes.bids);
        main_bulk m = start(main_bulk.class, "single");
        type(m, R.id.amount, "5"); digit(m, 2).performClick();
        show("min dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        crossing c = start(crossing.class, "jodi");
        type(c, R.id.first_number, "12"); type(c, R.id.amount, "10"); click(c, R.id.add);
        ShadowLooper.idleMainLooper();
        show("crossing", c.getWindow().getDecorView());
        prefs().edit().putString("wallet", "5").apply();
        click(c, R.id.submit);
        show("nofunds", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        app.listeners.LockApplication.locked = true;
        RedBracket r = start(RedBracket.class, "jodi");
        show("lock", ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
