/*
 * Routes a tap on a payment option to the deposit screen. Index 0 passes one gateway key to
 * deposit_money.selectGateway, and every other index passes the second key.
 */
package app.listeners;

import android.view.View;

import com.evveza.androidmatkaa.deposit_money;

import java.security.SecureRandom;

public final class DepositGatewayClickListener
                    implements
        View.OnClickListener {
    public final int index;
    public final deposit_money activity;

    @Override
    public final void onClick(View view) {
        // Any index other than 0, including a negative one, falls to the default branch.
        switch (this.index) {
            case 0: {
                SecureRandom random = deposit_money.secureRandom;
                this.activity.selectGateway("upigateway");
                break;
            }
            default: {
                SecureRandom random = deposit_money.secureRandom;
                this.activity.selectGateway("payminati");
                break;
            }
        }
    }

    public DepositGatewayClickListener(
            deposit_money
                    depositMoney, int index) {
        this.index = index;
        this.activity = depositMoney;
    }
}
