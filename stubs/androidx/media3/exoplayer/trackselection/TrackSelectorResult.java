// Stands in for media3's TrackSelectorResult (compile level).
package androidx.media3.exoplayer.trackselection;

public final class TrackSelectorResult {
    public Object tracks;
}
