// Stands in for emoji2's FontRequestEmojiCompatConfig; b_2 is its font loader (compile level).
package androidx.emoji2.text;

import android.content.Context;

public final class k_2 {
    public static final class a_2 {
    }

    public static final class b_2 {
        public final Object d = new Object();
        public Context a;
        public a_2 c;
        public e.h_2 h;

        public final j0.m_2 d() {
            return new j0.m_2();
        }

        public final void b() {
            h = null;
        }

        public final void c() {
        }
    }
}
