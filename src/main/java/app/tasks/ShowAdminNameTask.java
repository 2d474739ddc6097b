package app.tasks;

import android.app.Activity;

/**
 * Runs on the UI thread for MessageAdapter: case 7 shows the admin's name as the chat screen's
 * title.
 */
public final class ShowAdminNameTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ShowAdminNameTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((Activity) target).setTitle((String) payload);
    }
}
