// Stands in for Play services' Task: a finished task whose complete listeners (b) run on the main thread.
package h7;

import android.os.Handler;
import android.os.Looper;

public final class i_2<T> {
    public final T result;

    i_2(T result) {
        this.result = result;
    }

    public final i_2<T> b(d_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.i(this));
        return this;
    }
}
