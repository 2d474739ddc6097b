// Stands in for the media library's MediaSource; b_2 is its MediaPeriodId (compile level).
package w1;

public final class t_2 {
    public static final class b_2 {
    }
}
