// Stands in for the media player's Player interface (compile level).
package app.common;

public interface Player {
    interface Listener {
        void onLoadingChanged(boolean isLoading);

        void onTracksChanged(Object tracks);

        void onPositionDiscontinuity();

        void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);
    }

    final class PositionInfo {
    }
}
