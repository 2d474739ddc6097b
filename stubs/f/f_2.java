// Stands in for androidx.appcompat.app.AppCompatDelegate: w sets the default night mode (1 off, 2 on).
package f;

public final class f_2 {
    public static int nightMode = -1;

    public static void w(int mode) {
        nightMode = mode;
    }
}
