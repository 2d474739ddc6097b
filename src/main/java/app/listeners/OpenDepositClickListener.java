/*
 * Starts the deposit_money screen from MainActivity on tap, with FLAG_ACTIVITY_NEW_TASK set on the
 * intent. The home screen is not finished.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.deposit_money;

public final class OpenDepositClickListener
        implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, deposit_money.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }

    public OpenDepositClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
