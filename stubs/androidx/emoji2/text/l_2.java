// Stands in for emoji2's MetadataListReader (compile level).
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class l_2 {
    public static Object a(ByteBuffer buffer) {
        return buffer;
    }
}
