/*
 * Provides one click handler shared by many screens. The action code picks the branch and decides
 * how target and extra are cast. Most branches dismiss an AlertDialog passed as extra, then launch
 * the owning screen's lock-screen launcher, finish the activity or task, or submit bets or bank
 * details. Other branches open an item's intent, toggle a passbook row's expanded section, or log
 * out by clearing stored preferences. The caller must pair each action with objects of the
 * matching types, since a mismatched cast throws ClassCastException on click.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rana567.live.R;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.game_Rates;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_markets;
import com.evveza.androidmatkaa.thankyou;

public final class DialogActionClickListener implements View.OnClickListener {
    // selects which screen's click this listener handles
    public final int action;
    /**
     * Usually the owning screen or adapter. For action 4 it is the dialog itself, and the default
     * branch needs an ActivityFinisher.
     */
    public final Object target;
    /**
     * Usually the dialog to dismiss. For action 0 it is the IntentItem, for 3 the row's view
     * holder, and for 4 the Context.
     */
    public final Object extra;

    public DialogActionClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object dialog = this.extra;
        Object obj = this.target;
        switch(action) {
            case 0:
                IntentItemAdapter itemAdapter = (IntentItemAdapter)obj;
                IntentItem item = (IntentItem)dialog;
                // Starts the clicked item's intent through the adapter's context; no dialog is
                // involved.
                itemAdapter.context.startActivity(item.intent);
                break;
            case 1:
                RedBracket redBracket = (RedBracket)obj;
                AlertDialog redBracketDialog = (AlertDialog)dialog;
                // The dialog is dismissed first, then the lock screen is launched through the
                // screen's registered launcher. Actions 7 and 9 to 12 repeat this for other
                // screens.
                redBracketDialog.dismiss();
                redBracket.lockScreenLauncher.launch(new Intent(redBracket, LockScreen.class));
                break;
            case 2:
                WithdrawDetails.ConfirmClickListener listener = (WithdrawDetails.ConfirmClickListener)obj;
                AlertDialog confirmDialog = (AlertDialog)dialog;

                confirmDialog.dismiss();
                // Submission follows dismissal, so the confirm dialog is gone before the
                // details are sent.
                WithdrawDetails.saveBankDetails(listener.this$0);
                break;
            case 3:
                PassbookAdapter passbookAdapter = (PassbookAdapter)obj;
                PassbookAdapter.PassbookViewHolder holder = (PassbookAdapter.PassbookViewHolder)dialog;

                // Toggles between GONE and VISIBLE. An INVISIBLE section counts as expanded, so
                // the next click collapses it. The arrow icon is swapped to match through Glide.
                if (holder.expandView.getVisibility() == View.GONE) {
                    holder.expandView.setVisibility(View.VISIBLE);
                    Glide.with(passbookAdapter.context).load(R.drawable.up).into(holder.expIcon);
                } else {
                    holder.expandView.setVisibility(View.GONE);
                    Glide.with(passbookAdapter.context).load(R.drawable.down).into(holder.expIcon);
                }
                break;
            case 4:
                AlertDialog logoutDialog = (AlertDialog) obj;
                Context context = (Context)dialog;

                logoutDialog.dismiss();
                // Clearing every stored preference, session included, and then opening the splash
                // screen acts as a logout. The current activity is not finished here.
                context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                context.startActivity(new Intent(context, splash.class));
                break;
            case 5:
                AlertDialog jodiDialog = (AlertDialog)dialog;
                digit_based_jodi jodi = (digit_based_jodi)obj;
                jodiDialog.dismiss();

                // The numbers are stored back on the screen as one comma-joined string, for
                // example elements 12 and 34 become "12,34". The amounts are joined only locally.
                // Both go to placeBet with the screen's joined types and market name.
                jodi.numbersJoined = TextUtils.join(",", jodi.numbers);

                String jodiAmounts = TextUtils.join(",", jodi.amounts);

                BetHelper.placeBet(jodi, jodi.numbersJoined, jodiAmounts, jodi.typesJoined, "", jodi.marketName, "");
                break;
            case 6:
                AlertDialog ratesDialog = (AlertDialog)dialog;
                Activity activity = (game_Rates)obj;
                ratesDialog.dismiss();
                // finishAffinity closes this activity and those below it in the same task.
                activity.finishAffinity();
                break;
            case 7:
                AlertDialog groupJodiDialog = (AlertDialog)dialog;
                group_jodi groupJodi = (group_jodi)obj;
                groupJodiDialog.dismiss();

                groupJodi.lockScreenLauncher.launch(new Intent(groupJodi, LockScreen.class));
                break;
            case 8:
                AlertDialog bulkDialog = (AlertDialog)dialog;
                jodi_bulk jodiBulk = (jodi_bulk)obj;

                bulkDialog.dismiss();
                // Same submission as action 5, using the bulk screen's lists and fields.
                jodiBulk.numbersJoined = TextUtils.join(",", jodiBulk.numbers);
                String bulkAmounts = TextUtils.join(",", jodiBulk.amounts);

                BetHelper.placeBet(jodiBulk, jodiBulk.numbersJoined, bulkAmounts, jodiBulk.typesJoined, "", jodiBulk.marketName, "");
                break;
            case 9:
                AlertDialog passbookDialog = (AlertDialog)dialog;
                passbook passbookview = (passbook)obj;
                passbookDialog.dismiss();
                passbookview.lockScreenLauncher.launch(new Intent(passbookview, LockScreen.class));
                break;
            case 10:
                AlertDialog starlineGamesDialog = (AlertDialog)dialog;
                starline_games starlineGames = (starline_games)obj;
                starlineGamesDialog.dismiss();
                starlineGames.lockScreenLauncher.launch(new Intent(starlineGames, LockScreen.class));
                break;
            case 11:
                AlertDialog starlineMarketsDialog = (AlertDialog)dialog;
                starline_markets starlineMarkets = (starline_markets)obj;
                starlineMarketsDialog.dismiss();
                starlineMarkets.lockScreenLauncher.launch(new Intent(starlineMarkets, LockScreen.class));
                break;

            case 12:
                AlertDialog thankYouDialog = (AlertDialog) dialog;
                thankyou thankyouScreen = (thankyou) obj;
                thankYouDialog.dismiss();
                thankyouScreen.lockScreenLauncher.launch(new Intent(thankyouScreen, LockScreen.class));
                break;
            default:
                // Any action code not listed above lands here, so the target must be an
                // ActivityFinisher. Its activity finishes after the dialog closes.
                ActivityFinisher finisher = (ActivityFinisher)obj;
                AlertDialog finisherDialog = (AlertDialog)dialog;

                finisherDialog.dismiss();
                finisher.activity.finish();
        }
    }
}
