// Stands in for media3's DecoderCounters (compile level).
package androidx.media3.exoplayer;

public final class DecoderCounters {
}
