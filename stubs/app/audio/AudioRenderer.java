// Stands in for the media player's audio renderer (compile level).
package app.audio;

public final class AudioRenderer {
    public AudioEventListener.EventDispatcher eventDispatcher;

    public static final class SinkListener implements AudioSink.Listener {
        public AudioRenderer outer;
    }
}
