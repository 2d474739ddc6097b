// Stands in for androidx.profileinstaller.ProfileInstaller (compile level).
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileInstaller {
    public static final DiagnosticsCallback EMPTY_DIAGNOSTICS = new DiagnosticsCallback() {
    };

    /**
     * Does nothing; the library writes the app's profile for ART.
     */
    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean forceWriteProfile) {
    }

    public interface DiagnosticsCallback {
    }
}
