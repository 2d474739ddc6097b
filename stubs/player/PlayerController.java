// Stands in for the media player interface seen by the control view (compile level).
package player;

public interface PlayerController extends j1.c0_2 {
    boolean isCommandAvailable(int command);

    TrackSelectionSettings getTrackSelectionSettings();

    void setTrackSelectionSettings(TrackSelectionSettings settings);
}
