// Stands in for Firebase's proxy notification initializer (compile level).
package j9;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class s_2 implements Runnable {
    public s_2(Context context, boolean delegationEnabled, TaskCompletionSource taskSource) {
    }

    @Override
    public final void run() {
    }
}
