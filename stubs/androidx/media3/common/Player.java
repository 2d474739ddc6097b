// Stands in for media3's Player (compile level).
package androidx.media3.common;

public interface Player {
    boolean isCommandAvailable(int command);

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    interface Listener {
        void onLoadingChanged(boolean isLoading);

        void onTracksChanged(Object tracks);

        void onPositionDiscontinuity();

        void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);
    }

    /**
     * Empty here, while media3's PositionInfo carries positions and indexes.
     */
    final class PositionInfo {
    }
}
