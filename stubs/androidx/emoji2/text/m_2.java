// Stands in for emoji2's MetadataRepo (compile level).
package androidx.emoji2.text;

import android.graphics.Typeface;

public final class m_2 {
    public m_2(Typeface typeface, Object metadata) {
    }
}
