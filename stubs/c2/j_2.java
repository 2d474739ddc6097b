// Stands in for the media library's spherical surface view (compile level).
package c2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.ArrayList;

public final class j_2 {
    public final ArrayList<b_2> q = new ArrayList<>();
    public Surface x;
    public SurfaceTexture w;

    public interface b_2 {
        void B();
    }
}
