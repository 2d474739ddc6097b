// Stands in for media3's AudioSink (compile level).
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
    }

    final class AudioTrackConfig {
    }
}
