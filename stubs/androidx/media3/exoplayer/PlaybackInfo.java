// Stands in for media3's PlaybackInfo (compile level).
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

public final class PlaybackInfo {
    public boolean isLoading;
    public TrackSelectorResult trackSelectorResult;
}
