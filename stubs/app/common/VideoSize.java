// Stands in for the media player's VideoSize (compile level).
package app.common;

public final class VideoSize {
}
