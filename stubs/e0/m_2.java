// Stands in for androidx.core's TypefaceCompatUtil (compile level).
package e0;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class m_2 {
    public static MappedByteBuffer e(Context context, Uri uri) {
        return null;
    }
}
