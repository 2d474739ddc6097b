// Stands in for media3's VideoRendererEventListener (compile level).
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;

public interface VideoRendererEventListener {
    void onVideoSizeChanged(VideoSize videoSize);

    final class EventDispatcher {
        public VideoRendererEventListener listener;
    }
}
