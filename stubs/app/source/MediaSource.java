// Stands in for the media player's MediaSource (compile level).
package app.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
