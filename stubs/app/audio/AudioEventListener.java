// Stands in for the media player's audio event listener (compile level).
package app.audio;

import android.os.Handler;

import androidx.media3.exoplayer.DecoderCounters;

public interface AudioEventListener {
    void onAudioDisabled(DecoderCounters counters);

    void onAudioDecoderReleased(String decoderName);

    void onAudioTrackInitialized(AudioSink.TrackConfig config);

    final class EventDispatcher {
        public AudioEventListener listener;
        public Handler handler;
    }
}
