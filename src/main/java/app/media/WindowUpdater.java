/*
 * Delivers a position discontinuity to a Player.Listener, calling the no-argument callback first
 * and then the one taking the reason (stored as index) with the old and new positions.
 */
package app.media;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class WindowUpdater implements ListenerSet.Event {
    public final int index;
    public final Player.PositionInfo first;
    public final Player.PositionInfo second;

    public WindowUpdater(int index, Player.PositionInfo first, Player.PositionInfo second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object holder) {
        ((Player.Listener)holder).onPositionDiscontinuity();
        ((Player.Listener)holder).onPositionDiscontinuity(this.index, this.first, this.second);
        return;
    }
}
