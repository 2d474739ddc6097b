package app.listeners;

import android.content.DialogInterface;

import com.evveza.androidmatkaa.deposit_money;

/** The Close button of a failed deposit's dialog: the deposit screen stays for another try. */
public final class DepositCloseListener implements DialogInterface.OnClickListener {
    public final deposit_money activity;

    public DepositCloseListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
