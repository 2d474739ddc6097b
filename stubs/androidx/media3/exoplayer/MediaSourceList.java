// Stands in for media3's MediaSourceList (compile level).
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class MediaSourceList {
    public DrmSessionEventListener eventListener;

    public static final class ForwardingEventListener {
        public MediaSourceList outer;
    }
}
