// Stands in for media3's AudioRendererEventListener (compile level).
package androidx.media3.exoplayer.audio;

import android.os.Handler;

import androidx.media3.exoplayer.DecoderCounters;

public interface AudioRendererEventListener {
    void onAudioDisabled(DecoderCounters counters);

    void onAudioDecoderReleased(String decoderName);

    void onAudioTrackInitialized(AudioSink.AudioTrackConfig config);

    /**
     * Fields only; media3's dispatcher posts events through handler.
     */
    final class EventDispatcher {
        public AudioRendererEventListener listener;
        public Handler handler;
    }
}
