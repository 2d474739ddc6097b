package app.media;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.PlaybackInfo;

/**
 * Listener event whose kind picks the callback: 0 reports owner.isLoading and any other value
 * reports the selected tracks. Both are read from owner when invoked, not when constructed.
 */
public final class ConsumerAdapter implements ListenerSet.Event {
    public final int kind;
    public final PlaybackInfo owner;

    public ConsumerAdapter(PlaybackInfo owner, int kind) {
            this.kind = kind;
            this.owner = owner;
        }

    @Override
    public final void invoke(Object holder) {
            int loadState = this.kind;
            PlaybackInfo pass = this.owner;
            switch (loadState) {
                case 0:
                    ((Player.Listener)holder).onLoadingChanged(pass.isLoading);
                    return;
                default:
                    ((Player.Listener)holder).onTracksChanged(pass.trackSelectorResult.tracks);
                    return;
            }
        }
}
