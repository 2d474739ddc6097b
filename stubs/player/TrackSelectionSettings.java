// Stands in for the media player's track selection settings (compile level).
package player;

public final class TrackSelectionSettings {
    public final TrackSelectionSettings buildUpon() {
        return this;
    }

    public final TrackSelectionSettings clearOverridesOfType(int trackType) {
        return this;
    }

    public final TrackSelectionSettings enableTrackType(int trackType) {
        return this;
    }

    public final TrackSelectionSettings build() {
        return this;
    }
}
