// Stands in for media3's TrackSelectionParameters and its Builder (compile level).
package androidx.media3.common;

public final class TrackSelectionParameters {
    public final Builder buildUpon() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Builder calls ignore their arguments and build returns fresh empty parameters, unlike
         * media3.
         */
        public final Builder clearOverridesOfType(int trackType) {
            return this;
        }

        public final Builder enableTrackType(int trackType) {
            return this;
        }

        public final Builder e() {
            return this;
        }

        public final TrackSelectionParameters build() {
            return new TrackSelectionParameters();
        }
    }
}
