// Stands in for the media player's MediaSourceList (compile level).
package app.media;

import app.drm.DrmEventListener;

public final class MediaSourceList {
    public DrmEventListener eventListener;

    public static final class ForwardingEventListener {
        public MediaSourceList outer;
    }
}
