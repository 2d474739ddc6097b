// Stands in for the media library's Log (compile level).
package m1;

public final class n_2 {
    public static void g(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
