// Stands in for the media player's DRM event listener (compile level).
package app.drm;

import androidx.media3.exoplayer.source.MediaSource;

public interface DrmEventListener {
    void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state);

    void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    final class EventDispatcher {
        public int windowIndex;
        public MediaSource.MediaPeriodId mediaPeriodId;
    }
}
