/*
 * Shared callback for activity results and Firebase task completion, with the kind number choosing
 * the target screen type. In onActivityResult the kind picks which screen's handleResultOk runs,
 * and in onComplete kind 2 means the splash screen while any other kind means starline_timings.
 * The target must be the type its kind casts to, or the callback throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.videos_nav;


import app.common.Helpers;
import app.tasks.TaskCallback;

public final class ResultDispatcher implements ActivityResultCallback, OnCompleteListener {
    public final int kind;
    public final BaseActivity target;

    @Override
    public final void onActivityResult(Object result) {
        // Kind 0 is ledger, 1 is played and any other value is videos_nav; only Activity.RESULT_OK
        // calls handleResultOk.
        switch (kind) {
            case 0:
                ledger ledgerActivity = (ledger) target;
                ActivityResult ledgerResult = (ActivityResult) result;
                if (ledgerResult.getResultCode() == Activity.RESULT_OK) {
                    ledgerActivity.handleResultOk();
                }

                return;
            case 1:
                played playedActivity = (played) target;
                ActivityResult playedResult = (ActivityResult) result;
                if (playedResult.getResultCode() == Activity.RESULT_OK) {
                    playedActivity.handleResultOk();
                }

                return;
            default:
                videos_nav videosActivity = (videos_nav) target;
                ActivityResult videosResult = (ActivityResult) result;
                if (videosResult.getResultCode() == Activity.RESULT_OK) {
                    videosActivity.handleResultOk();
                }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 2:
                splash splash = (splash) this.target;
                // The all flag is saved as "1" before subscribing to the result topic; that
                // subscription's completion goes to a TaskCallback.
                splash.prefs.edit().putString("all", "1").apply();
                FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new TaskCallback(23, splash));
                break;
            default:
                starline_timings starlineTimings = (starline_timings) this.target;
                // For starline_timings the completion only stores starline as "0" in that screen's
                // preferences.
                Helpers.putString(starlineTimings.prefs, "starline", "0");

        }
    }

    public ResultDispatcher(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
