// Stands in for media3's SphericalGLSurfaceView and its VideoSurfaceListener (compile level).
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.ArrayList;

public final class SphericalGLSurfaceView {
    public final ArrayList<VideoSurfaceListener> videoSurfaceListeners = new ArrayList<>();
    public Surface surface;
    public SurfaceTexture surfaceTexture;

    public interface VideoSurfaceListener {
        void onVideoSurfaceDestroyed();
    }
}
