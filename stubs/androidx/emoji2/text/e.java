// Stands in for emoji2's EmojiCompat; h_2 is its metadata load callback (compile level).
package androidx.emoji2.text;

public final class e {
    public interface h_2 {
        void a(Throwable error);

        void b(m_2 metadataRepo);
    }
}
