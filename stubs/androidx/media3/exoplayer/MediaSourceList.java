// Stands in for media3's MediaSourceList (compile level).
package androidx.media3.exoplayer;

import app.drm.DrmEventListener;

public final class MediaSourceList {
    public DrmEventListener eventListener;

    public static final class ForwardingEventListener {
        public MediaSourceList outer;
    }
}
