/*
 * Leaves the current screen for the withdrawal requests list. On tap it dismisses the dialog,
 * starts WithdrawRequests with the "type" extra set to "withdraw", then finishes the owner's
 * activity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.WithdrawRequests;

public final class WithdrawRequestsClickListener
        implements View.OnClickListener {
    public final ActivityFinisher owner;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before its activity finishes, so it is not left attached to a
        // window that is being torn down.
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner.activity,
                WithdrawRequests.class).putExtra("type", "withdraw")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.owner.activity.startActivity(intent);
        this.owner.activity.finish();
    }

    public WithdrawRequestsClickListener(
            ActivityFinisher
                    activityFinisher, AlertDialog alertDialog) {
        this.owner = activityFinisher;
        this.dialog = alertDialog;
    }
}
