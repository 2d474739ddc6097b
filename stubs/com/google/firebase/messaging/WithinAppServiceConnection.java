// Stands in for Firebase's WithinAppServiceConnection and its BindRequest (compile level).
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {
    public static final class BindRequest {
        public Intent intent;
        public TaskCompletionSource<Void> taskCompletionSource;
    }
}
