// Stands in for Firebase's proxy notification initializer (compile level).
package j9;

import android.content.Context;

public final class s_2 implements Runnable {
    public s_2(Context context, boolean delegationEnabled, h7.j_2 taskSource) {
    }

    @Override
    public final void run() {
    }
}
