// Stands in for androidx.appcompat.app.AppCompatDelegate: holds the default night mode (1 off, 2 on).
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int sDefaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    public static void setDefaultNightMode(int mode) {
        sDefaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }
}
