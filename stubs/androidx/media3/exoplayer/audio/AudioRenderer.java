// Stands in for media3's audio renderer; AudioSinkListener is its audio sink listener (compile level).
package androidx.media3.exoplayer.audio;

public final class AudioRenderer {
    public AudioRendererEventListener.EventDispatcher eventDispatcher;

    public static final class AudioSinkListener implements AudioSink.Listener {
        public AudioRenderer outer;
    }
}
