// Stands in for a media library constant holder (compile level).
package app.media;

public final class n1_2 {
    public static int a;
}
