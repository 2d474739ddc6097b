// Stands in for androidx.core's TypefaceCompat (compile level).
package e0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class e {
    public static final e a = new e();

    public final Typeface b(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return null;
    }
}
