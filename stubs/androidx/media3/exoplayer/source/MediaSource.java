// Stands in for media3's MediaSource (compile level).
package androidx.media3.exoplayer.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
