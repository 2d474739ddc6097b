// Stands in for Play services' TaskCompletionSource (compile level).
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    public boolean trySetResult(TResult result) {
        return true;
    }
}
