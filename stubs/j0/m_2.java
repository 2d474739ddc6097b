// Stands in for androidx.core's FontsContractCompat.FontInfo (compile level): a is the font Uri, e the result code.
package j0;

import android.net.Uri;

public final class m_2 {
    public Uri a;
    public int e;
}
