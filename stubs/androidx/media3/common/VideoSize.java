// Stands in for media3's VideoSize (compile level).
package androidx.media3.common;

public final class VideoSize {
}
