// Stands in for emoji2's MetadataRepo (compile level).
package androidx.emoji2.text;

import android.graphics.Typeface;

public final class MetadataRepo {
    public MetadataRepo(Typeface typeface, Object metadata) {
    }
}
