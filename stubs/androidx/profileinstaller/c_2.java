// Stands in for androidx.profileinstaller.ProfileInstaller (compile level).
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    public static final Object a = new Object();

    public static void b(Context context, Executor executor, Object callback, boolean force) {
    }
}
