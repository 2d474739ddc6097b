// Stands in for media3's AnalyticsListener; EventTime is its event time (compile level).
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
