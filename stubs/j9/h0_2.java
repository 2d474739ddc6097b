// Stands in for Firebase's WithinAppServiceConnection; a_2 is its bind request (compile level).
package j9;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class h0_2 {
    public static final class a_2 {
        public Intent a;
        public TaskCompletionSource<Void> b;
    }
}
