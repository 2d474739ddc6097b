// Stands in for media3's TrackSelectionParameters; a_2 is its Builder (compile level).
package j1;

public final class l0_2 {
    public final a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        public final a_2 b(int trackType) {
            return this;
        }

        public final a_2 e() {
            return this;
        }

        public final l0_2 a() {
            return new l0_2();
        }
    }
}
