// Stands in for androidx.core's TypefaceCompat (compile level).
package e0;

import android.content.Context;
import android.graphics.Typeface;

public final class e {
    public static final e a = new e();

    public final Typeface b(Context context, j0.m_2[] fonts, int style) {
        return null;
    }
}
