// Stands in for the media player's video event listener (compile level).
package app.video;

import androidx.media3.common.VideoSize;

public interface VideoEventListener {
    void onVideoSizeChanged(VideoSize videoSize);

    final class EventDispatcher {
        public VideoEventListener listener;
    }
}
