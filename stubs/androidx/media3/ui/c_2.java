// Stands in for media3's PlayerControlView (compile level): x0 is its player, A the settings window.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class c_2 extends FrameLayout {
    public player.PlayerController x0;
    public PopupWindow A;
    public Labels v;

    public c_2(Context context) {
        super(context);
    }

    public static void a(c_2 view) {
    }

    public static final class Labels {
        public String[] u;
    }

    public static final class a_2 {
        public c_2 this$0$;
    }

    public static final class i_2 {
        public c_2 this$0$;
    }
}
