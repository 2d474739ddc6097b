// Stands in for the media player's AudioSink (compile level).
package app.audio;

public interface AudioSink {
    interface Listener {
    }

    final class TrackConfig {
    }
}
