package app.tasks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of a topic change: kind 7 is DelhiJodiMarkets subscribed to "delhi", 10 is
 * MainActivity unsubscribed from "result", 13 is Settings unsubscribed from "all". The switch's
 * state is stored under the topic name.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Activity target;

    public TaskCompleteListener(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        String topic = kind == 7 ? "delhi" : kind == 10 ? "result" : "all";
        target.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString(topic, kind == 7 ? "1" : "0").apply();
    }
}
