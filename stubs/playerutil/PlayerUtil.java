// Stands in for the media player's Util (compile level).
package playerutil;

public final class PlayerUtil {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
