// Stands in for media3's PlayerControlView (compile level): player is its player, settingsWindow the settings window.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

public final class PlayerControlView extends FrameLayout {
    public Player player;
    public PopupWindow settingsWindow;
    public SettingsAdapter settingsAdapter;

    /**
     * Only calls super, so settingsWindow stays null; media3's constructor builds the settings
     * window.
     */
    public PlayerControlView(Context context) {
        super(context);
    }

    public static void a(PlayerControlView view) {
    }

    public static final class SettingsAdapter {
        public String[] subTexts;
    }

    public static final class AudioTrackSelectionAdapter {
        public PlayerControlView this$0$;
    }

    public static final class TextTrackSelectionAdapter {
        public PlayerControlView this$0$;
    }
}
