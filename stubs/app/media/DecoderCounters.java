// Stands in for the media player's DecoderCounters (compile level).
package app.media;

public final class DecoderCounters {
}
