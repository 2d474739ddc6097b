// Stands in for the media player's PlaybackInfo (compile level).
package app.media;

public final class PlaybackInfo {
    public boolean loading;
    public TrackSelection trackSelection;

    public static final class TrackSelection {
        public Object tracks;
    }
}
