// Stands in for emoji2's MetadataListReader (compile level).
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class MetadataListReader {
    public static Object read(ByteBuffer buffer) {
        return buffer;
    }
}
