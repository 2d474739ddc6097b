/*
 * One click listener shared by many screens: the kind number chosen at construction selects which
 * branch runs, owner is the screen or object the branch acts on, and payload is its extra data,
 * usually the dialog to dismiss. Most branches dismiss a dialog and then start LockScreen through
 * the owner's lockScreenLauncher; others place a bet, quit the app, copy text, fill an amount
 * field or ask the chat server to create a chat. The owner and payload must match the types that
 * branch casts to, or the click throws ClassCastException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rana567.live.R;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.SpDpTp;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.bazar;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.ChatApi;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.game_Rates;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.withdraw;

import app.chat.ui.ChatCategoryAdapter;
import app.chat.ui.ChatCreateCallback;
import app.chat.model.CategoryItem;

import org.json.JSONObject;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick; values 0 to 17 have their own cases and any other value is
    * treated as the withdraw screen's case.
    */
   public final int kind;
   public final Object owner;
   public final Object payload;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0: {
            CrossingJodi activity = (CrossingJodi)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            // The dialog is dismissed before LockScreen is launched; the same two steps repeat in
            // cases 1, 6, 7, 8, 12, 15, 16, 17 and the default.
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            break;
         }
         case 1: {
            DelhiJodiMarkets activity = (DelhiJodiMarkets)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            break;
         }
         case 2: {
            GameSelection activity = (GameSelection)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            // Unlike case 0, this screen also finishes itself, so it is removed from the back
            // stack once LockScreen opens.
            activity.finish();
            break;
         }
         case 3: {
            MainActivity activity = (MainActivity)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            // finishAffinity closes this activity and the ones below it in the same task, ending
            // the app's visible screens.
            activity.finishAffinity();
            break;
         }
         case 4: {
            OddEven activity = (OddEven)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            // Digits and amounts are joined with commas in list order, so the nth digit pairs with
            // the nth amount; for example digits [1, 3] and amounts [10, 20] send "1,3" and
            // "10,20". The joined digits are kept on the activity while the amounts are only
            // passed on.
            activity.digitsJoined = TextUtils.join(",", activity.digitList);
            String joinedAmounts = TextUtils.join(",", activity.amountList);
            BetHelper.placeBet(activity, activity.digitsJoined, joinedAmounts, activity.sessionsJoined, activity.timing, activity.marketName, "");
            break;
         }
         case 5: {
            SpDpTp.SubmitClickListener listener = (SpDpTp.SubmitClickListener)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            SpDpTp activity = listener.outer;
            activity.joinedNumbers = TextUtils.join(",", activity.numbers);
            String joinedAmounts = TextUtils.join(",", activity.amounts);
            // This bet sends the session type where case 4 sends sessions, an empty timing, and
            // "yes" as the last argument, which cases 4 and 14 leave empty.
            BetHelper.placeBet(activity, activity.joinedNumbers, joinedAmounts, activity.sessionType, "", activity.market, "yes");
            break;
         }
         case 6: {
            Wallet activity = (Wallet)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            break;
         }
         case 7: {
            WithdrawDetails activity = (WithdrawDetails)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            break;
         }
         case 8: {
            bazar activity = (bazar)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            break;
         }
         case 9: {
            Context context = (ChatActivityChat)this.owner;
            String errorMessage = (String)this.payload;
            ((ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("error_message", errorMessage));
            Toast.makeText(context, "Error message copied", Toast.LENGTH_SHORT).show();
            break;
         }
         case 10: {
            ChatCategoryAdapter adapter = (ChatCategoryAdapter)this.owner;
            CategoryItem category = (CategoryItem)this.payload;
            Context context = adapter.context;

            try {
               JSONObject request = new JSONObject();
               request.put("action", "create");
               // The user id comes from the ChatMira preferences; if none is stored, -1 is sent.
               request.put("user_id", context.getSharedPreferences("ChatMira", Context.MODE_PRIVATE).getInt("user_id", -1));
               request.put("category_id", category.id);
               // The reply is handled by ChatCreateCallback, which gets the adapter, context and
               // category; any exception from building or posting the JSON is logged and shown in
               // a toast instead of escaping the click.
               ChatApi.post("chat.php", request, new ChatCreateCallback(adapter, context, category));
            } catch (Exception e) {
               Log.e("ChatMira", "Error creating chat request", e);
               Toast.makeText(context, "Error creating request: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            break;
         }
         case 11: {
            deposit_money activity = (deposit_money)this.owner;
            String amount = (String)this.payload;
            ((EditText)activity.findViewById(R.id.amount)).setText(amount);
            break;
         }
         case 12: {
            fullsangam activity = (fullsangam)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            break;
         }
         case 13: {
            game_Rates activity = (game_Rates)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            activity.finish();
            break;
         }
         case 14: {
            // The owner here is the submit listener, not the screen, and the screen is reached
            // through its outer field; case 5 works the same way.
            halfsangam.SubmitClickListener listener = (halfsangam.SubmitClickListener)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            halfsangam activity = listener.outer;
            activity.joinedNumbers = TextUtils.join(",", activity.numberList);
            String joinedAmounts = TextUtils.join(",", activity.amountList);
            // The timing is sent empty for this game.
            BetHelper.placeBet(activity, activity.joinedNumbers, joinedAmounts, activity.typesJoined, "", activity.market, "");
            break;
         }
         case 15: {
            jodi_bulk activity = (jodi_bulk)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            break;
         }
         case 16: {
            rate activity = (rate)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            break;
         }
         case 17: {
            single_bet activity = (single_bet)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
            break;
         }
         default: {
            // Any kind not matched above lands here, so an unknown kind is cast to withdraw.
            withdraw activity = (withdraw)this.owner;
            Dialog dialog = (AlertDialog)this.payload;
            dialog.dismiss();
            Intent intent = new Intent(activity, LockScreen.class);
            activity.lockScreenLauncher.launch(intent);
         }
      }

   }

   /**
    * Static helper that only forwards to onClick, for callers holding a handler and a view.
    */
   public static void handleClick(ClickHandler handler, View view) {
      handler.onClick(view);
   }

   public ClickHandler(Object owner, int kind, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }
}
