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

/**
 * One listener serves many screens; action decides the runtime types of target and extra, so a
 * mismatched pair throws ClassCastException on click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    // selects which screen's click this listener handles
    public final int action;
    public final Object target;
    public final Object extra;

    public ActionClickListener2(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object dialog = this.extra;
        Object obj = this.target;
        // Branches with a dialog dismiss it first, so it is not left showing when the activity
        // finishes or the next screen opens.
        switch(action) {
            case 0:
                // Target is the adapter and extra the tapped item; the item's intent is started
                // as-is.
                IntentItemAdapter t1Var = (IntentItemAdapter)obj;
                IntentItem u1Var = (IntentItem)dialog;
                t1Var.context.startActivity(u1Var.intent);
                break;
            case 1:
                RedBracket redBracket = (RedBracket)obj;
                AlertDialog cstBuilder1 = (AlertDialog)dialog;
                cstBuilder1.dismiss();
                // Lock screen branches launch LockScreen through the screen's own
                // lockScreenLauncher rather than startActivity.
                redBracket.lockScreenLauncher.launch(new Intent(redBracket, LockScreen.class));
                break;
            case 2:
                WithdrawDetails.ConfirmClickListener listener = (WithdrawDetails.ConfirmClickListener)obj;
                AlertDialog cstBuilder = (AlertDialog)dialog;

                cstBuilder.dismiss();
                // Submission follows dismissal, so the confirm dialog is gone before the
                // withdrawal is sent.
                WithdrawDetails.submitWithdrawal(listener.this$0);
                break;
            case 3:
                // Roles differ here: target is the adapter and extra the row holder; the expanded
                // view toggles and the arrow icon changes to match.
                PassbookAdapter pv_ad = (PassbookAdapter)obj;
                PassbookAdapter.PassbookViewHolder var_Ctx= (PassbookAdapter.PassbookViewHolder)dialog;

                if (var_Ctx.expandView.getVisibility() == View.GONE) {
                    var_Ctx.expandView.setVisibility(View.VISIBLE);
                    Glide.with(pv_ad.context).load(R.drawable.up).into(var_Ctx.expIcon);
                } else {
                    var_Ctx.expandView.setVisibility(View.GONE);
                    Glide.with(pv_ad.context).load(R.drawable.down).into(var_Ctx.expIcon);
                }
                break;
            case 4:
                // Roles are swapped: the dialog is the target and the context the extra. Clearing
                // every cuevasoft pref removes the stored session before splash starts again.
                AlertDialog dialog1 = (AlertDialog) obj;
                Context context = (Context)dialog;

                dialog1.dismiss();
                context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                context.startActivity(new Intent(context, splash.class));
                break;
            case 5:
                AlertDialog cstBuilder3 = (AlertDialog)dialog;
                digit_based_jodi jodi = (digit_based_jodi)obj;
                cstBuilder3.dismiss();

                // Both lists are joined in order, so they must stay the same length and aligned;
                // numbers [12, 34] with amounts [10, 20] send "12,34" and "10,20".
                jodi.numbersJoined = TextUtils.join(",", jodi.numbers);

                String key = TextUtils.join(",", jodi.amounts);

                BetHelper.placeBet(jodi, jodi.numbersJoined, key, jodi.typesJoined, "", jodi.marketName, "");
                break;
            case 6:
                AlertDialog dialog2 = (AlertDialog)dialog;
                Activity activty = (game_Rates)obj;
                dialog2.dismiss();
                // finishAffinity also closes the activities below this one in the same task.
                activty.finishAffinity();
                break;
            case 7:
                AlertDialog cstBuilder4 = (AlertDialog)dialog;
                group_jodi jodi1 = (group_jodi)obj;
                cstBuilder4.dismiss();

                jodi1.lockScreenLauncher.launch(new Intent(jodi1, LockScreen.class));
                break;
            case 8:
                AlertDialog cstBuilder5 = (AlertDialog)dialog;
                jodi_bulk jb = (jodi_bulk)obj;

                cstBuilder5.dismiss();
                jb.numbersJoined = TextUtils.join(",", jb.numbers);
                String key1 = TextUtils.join(",", jb.amounts);

                BetHelper.placeBet(jb, jb.numbersJoined, key1, jb.typesJoined, "", jb.marketName, "");
                break;
            case 9:
                AlertDialog cstBuilder6 = (AlertDialog)dialog;
                passbook passbookview = (passbook)obj;
                cstBuilder6.dismiss();
                passbookview.lockScreenLauncher.launch(new Intent(passbookview, LockScreen.class));
                break;
            case 10:
                AlertDialog cstBuilder7 = (AlertDialog)dialog;
                starline_games starlineGames = (starline_games)obj;
                cstBuilder7.dismiss();
                starlineGames.lockScreenLauncher.launch(new Intent(starlineGames, LockScreen.class));
                break;
            case 11:
                AlertDialog dialog3 = (AlertDialog)dialog;
                starline_markets betting1 = (starline_markets)obj;
                dialog3.dismiss();
                betting1.lockScreenLauncher.launch(new Intent(betting1, LockScreen.class));
                break;

            case 12:
                AlertDialog dialog4 = (AlertDialog) dialog;
                thankyou thankyouScreen = (thankyou) obj;
                dialog4.dismiss();
                thankyouScreen.lockScreenLauncher.launch(new Intent(thankyouScreen, LockScreen.class));
                break;
            default:
                // Any action outside 0–12 expects an ActivityFinisher target and only finishes its
                // activity.
                ActivityFinisher finisher = (ActivityFinisher)obj;
                AlertDialog dialog5 = (AlertDialog)dialog;

                dialog5.dismiss();
                finisher.activity.finish();
        }
    }
}
