// Stands in for media3's DrmSessionEventListener (compile level).
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.MediaSource;

public interface DrmSessionEventListener {
    /**
     * Abstract here; media3 gives these methods empty default bodies.
     */
    void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state);

    void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    final class EventDispatcher {
        public int windowIndex;
        public MediaSource.MediaPeriodId mediaPeriodId;
    }
}
