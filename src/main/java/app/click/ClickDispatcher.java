/*
 * Runs the click action for many screens through one listener. The constructor stores an integer
 * action selector and a target object, and onClick switches on the selector, casts the target to
 * the screen type that case expects, and acts on that screen's fields. Many cases build or check
 * bet lists. They read number and amount inputs, compare the amount with a per-bet limit read from
 * the screen's private shared preferences, append to the target's parallel numbers, amounts and
 * types lists, rebind a BetListAdapter and recompute the shown totals. Other cases switch open and
 * close tabs, show dialogs, queue Volley requests, or start and finish activities.
 */
package app.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.betting;
import com.evveza.androidmatkaa.chatSystem.CategoryActivity;
import com.evveza.androidmatkaa.chatSystem.ImageViewerActivity;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.transactions;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.common.Helpers;
import app.common.ScreenHelpers;
import app.listeners.AppHelper;
import app.listeners.ActivityHolder;
import app.listeners.BetConfirmAdapter;
import app.listeners.BetHelper;
import app.listeners.BetListAdapter;
import app.listeners.CancelDialogListener;
import app.listeners.ClickHandler;
import app.listeners.CloseDialogListener;
import app.listeners.ConfirmBetListener;
import app.listeners.DialogDismissListener;
import app.listeners.LoadingDialog;
import app.listeners.LockApplication;
import app.listeners.LoginResponseListener;
import app.listeners.ReferralRequest;
import app.listeners.RegisterErrorListener;
import app.listeners.RegisterRequest;
import app.listeners.SendMessageListener;

import callbacks.ErrorHandler;
import handlers.ResponseHandler;
import text.StringHelper;

/**
 * Shared click listener; the action selector picks which screen action runs on the target.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses which branch of onClick runs. Values 0 to 27 each have a case of their own, and any
     * other value, negative or larger, falls to the default branch, which treats the target as
     * starline_timings.
     */
    public final int action;
    /**
     * The object the chosen branch acts on. Each case casts it to its own screen type, so a target
     * that does not match the action throws ClassCastException only when the view is clicked, not
     * when the listener is built.
     */
    public final Object target;

    /**
     * The clicked view is passed on only in case 2. Every other case ignores it and works on the
     * stored target.
     */
    @Override
    public final void onClick(View v) {
        // Every case ends in return, so no branch falls through into the next one.
        switch (action) {
            case 0:
                PlayerControlView.a((PlayerControlView) target);
                return;
            case 1: {
                // Player controls: apply the text track selection and close the settings window
                PlayerControlView controlView = ((PlayerControlView.TextTrackSelectionAdapter) target).this$0$;
                // Nothing changes when the player is null or does not report command 29 as
                // available, and in that case the settings window also stays open.
                Player player = controlView.player;
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = controlView.player.getTrackSelectionParameters();
                    // The new parameters are built from the current ones, so only the overrides of
                    // type 3 are cleared and every other selection setting carries over. The
                    // window is closed only after the new parameters are applied.
                    controlView.player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(3).e().build());
                    controlView.settingsWindow.dismiss();
                }
                return;
            }
            case 2:
                // Hands both the handler and the clicked view to the static
                // ClickHandler.handleClick.
                ClickHandler.handleClick((ClickHandler) target, v);
                return;

            // ============ AllinOne ============
            case 3: {
                AllinOne allInOne = (AllinOne) target;
                // The typed number must be non-empty and match an entry of validNumbers exactly as
                // text. Otherwise only an error is set on the number field and no list is touched.
                if (!Helpers.isEmpty(allInOne.numberInput)
                        && allInOne.validNumbers.contains(allInOne.numberInput.getText().toString())) {
                    if (!Helpers.isEmpty(allInOne.amountInput)) {
                        int amount = ScreenHelpers.intValue(allInOne.amountInput);
                        // The minimum is stored as a string under min_single_bet_amount and parsed
                        // here. When the key is missing, AppHelper.currentAmount converted to text
                        // is the fallback. An empty amount and an amount below this minimum both
                        // reach showMinBetError further down.
                        if (amount >= Integer.parseInt(allInOne.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                                .getString("min_single_bet_amount", "" + AppHelper.currentAmount))) {
                            // numbers, amounts and types are parallel lists. Each accepted bet
                            // adds exactly one entry to each, so index i in all three describes
                            // the same bet, and the adapters below rely on that.
                            ArrayList<String> numbers = allInOne.numbers;
                            Helpers.addText(allInOne.numberInput, numbers);
                            ArrayList<String> amounts = allInOne.amounts;
                            Helpers.addText(allInOne.amountInput, amounts);
                            ArrayList<String> types = allInOne.types;
                            // Jodi bets get an empty type. Other games record OPEN when session is
                            // 0 and CLOSE for any other session value.
                            if (allInOne.game.equals("jodi")) {
                                types.add("");
                            } else {
                                types.add(allInOne.session != 0 ? "CLOSE" : "OPEN");
                            }
                            // A new adapter is built over the same three lists on every add, so
                            // the list on screen always shows every bet collected so far.
                            BetListAdapter adapter = new BetListAdapter(numbers, amounts, types, allInOne);
                            ScreenHelpers.setLinearLayout(1, allInOne.recyclerView);
                            allInOne.recyclerView.setAdapter(adapter);
                            ScreenHelpers.showSize(numbers, new StringBuilder(), "", allInOne.totalBidsView);
                            // The total is summed again from all stored amounts rather than raised
                            // by the new one. For example, amounts 10, 20 and 50 give a total of
                            // 80.
                            allInOne.totalAmount = 0;
                            for (int i = 0; i < amounts.size(); i++) {
                                allInOne.totalAmount = Integer.parseInt(amounts.get(i)) + allInOne.totalAmount;
                            }
                            ScreenHelpers.showValue(new StringBuilder(), allInOne.totalAmount, "", allInOne.totalAmountView);
                            // Both inputs are cleared only after the bet has been stored, so a
                            // rejected entry stays on screen to be corrected.
                            allInOne.numberInput.setText("");
                            allInOne.amountInput.setText("");
                            return;
                        }
                    }
                    BetHelper.showMinBetError(allInOne);
                } else {
                    allInOne.numberInput.setError("Enter valid number");
                }
                return;
            }

            case 4:
                ((ActivityHolder) target).activity.onBackPressed();
                return;

            // ============ ChatList ============
            case 5: {
                ChatList chatList = (ChatList) target;
                // The message dialog can be cancelled. Sending is left to SendMessageListener,
                // which gets the screen, the dialog and the message field. The cancel text view
                // closes the dialog through CancelDialogListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(chatList);
                View dialogView = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, null);
                builder.setView(dialogView);
                builder.setCancelable(true);
                AlertDialog alert = builder.create();
                EditText message = dialogView.findViewById(R.id.message);
                TextView cancel = dialogView.findViewById(R.id.cancel);
                TextView submit = dialogView.findViewById(R.id.submit);
                submit.setOnClickListener(new SendMessageListener(chatList, alert, message));
                cancel.setOnClickListener(new CancelDialogListener(alert, 0));
                // The window background is made transparent so that only the inflated layout's own
                // background shows around the dialog.
                alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alert.show();
                return;
            }

            // ============ CrossingJodi ============
            case 6: {
                // This case only restyles the two tabs and changes no session or bet state.
                CrossingJodi crossingJodi = (CrossingJodi) target;
                crossingJodi.firstTab.setTextColor(crossingJodi.getResources().getColor(R.color.accent));
                crossingJodi.firstTab.setBackground(crossingJodi.getResources().getDrawable(R.drawable.login_button_round));
                crossingJodi.secondTab.setTextColor(crossingJodi.getResources().getColor(R.color.md_white_1000));
                crossingJodi.secondTab.setBackground(crossingJodi.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }

            // ============ DelhiGames ============
            case 7: {
                // numbers is the same list object that goes into the Intent below, so whatever
                // updateBets leaves in it is what digit_based_jodi receives.
                DelhiGames delhiGames = (DelhiGames) target;
                ArrayList<String> numbers = delhiGames.numbers;
                // The shared list is emptied and refilled with the jodis before it is put in the
                // Intent.
                numbers.clear();
                delhiGames.updateBets();
                // The Intent carries the market, the game set to jodi, the list, and is_delhi and
                // open_av both set to "1". setFlags replaces any earlier flags with
                // FLAG_ACTIVITY_NEW_TASK.
                delhiGames.startActivity(new Intent(delhiGames, digit_based_jodi.class)
                        .putExtra("market", delhiGames.market)
                        .putExtra("game", "jodi").putExtra("list", numbers).putExtra("is_delhi", "1")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;
            }

            // ============ LockScreenReset ============
            case 8: {
                // Acts like the system back button on the lock-screen reset screen.
                ComponentActivity activity = (LockScreenReset) target;
                activity.onBackPressed();
                return;
            }

            // ============ LoginUsername ============
            case 9: {
                LoginUsername loginUsername = (LoginUsername) target;
                // The trimmed text is what the pattern below checks, while the emptiness check
                // reads the field itself.
                String username = loginUsername.usernameInput.getText().toString().trim();
                if (!Helpers.isEmpty(loginUsername.usernameInput)) {
                    // One or more ASCII letters only. For example "abc" passes, while "abc1", "a
                    // b" and letters with accents are all rejected with the letters-only error.
                    if (username.matches("^[a-zA-Z]+$")) {
                        // The same loading dialog is given to both the response and the error
                        // listener, so whichever runs can close it.
                        LoadingDialog progressHelper = new LoadingDialog(loginUsername);
                        progressHelper.show();
                        // A new Volley request queue is created on each valid click.
                        com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(loginUsername.getApplicationContext());
                        // The endpoint is AppHelper.API_URL followed directly by "register", so
                        // API_URL must end with a path separator.
                        String url = StringHelper.concat(new StringBuilder(), AppHelper.API_URL, "register");
                        com.android.volley.Request uReq = new RegisterRequest(loginUsername, url,
                            new LoginResponseListener(loginUsername, progressHelper),
                            new RegisterErrorListener(loginUsername, progressHelper));
                        // With a negative retry count, Volley has no retry attempts left, so one
                        // failed attempt goes straight to RegisterErrorListener.
                        uReq.setRetryPolicy( new com.android.volley.DefaultRetryPolicy(0, -1, 0f));
                        requestQueue.add(uReq);
                    } else {
                        loginUsername.usernameInput.setError("Username can only contain letters");
                    }
                } else {
                    loginUsername.usernameInput.setError("Enter username");
                }
                return;
            }

            // ============ OddEven ============
            case 10: {
                OddEven oddEven = (OddEven) target;
                // Choosing the second tab sets sessionIndex to 1 and gives that tab the accent
                // style, while the first tab goes back to gray.
                oddEven.sessionIndex = 1;
                oddEven.firstTab.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
                oddEven.firstTab.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));
                oddEven.secondTab.setTextColor(oddEven.getResources().getColor(R.color.accent));
                oddEven.secondTab.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));
                return;
            }

            // ============ RedBracket ============
            case 11: {
                RedBracket redBracket = (RedBracket) target;
                // The whole batch total is checked against the wallet at once. If the wallet is
                // too low, no confirmation is shown and the error dialog in the else branch opens
                // instead.
                if (AppHelper.hasSufficientWallet(redBracket, redBracket.totalAmount)) {
                    ArrayList numbers = redBracket.numbers;
                    // The joined, comma-separated numbers and types are kept on the target, where
                    // the later confirm step can read them. For example, numbers 123 and 456
                    // become "123,456".
                    redBracket.numbersJoined = TextUtils.join(",", numbers);
                    ArrayList<String> amounts = redBracket.amounts;
                    TextUtils.join(",", amounts);
                    ArrayList<String> types = redBracket.types;
                    redBracket.typesJoined = TextUtils.join(",", types);
                    AlertDialog.Builder builder = new AlertDialog.Builder(redBracket);
                    View dialogView = LayoutInflater.from(redBracket).inflate(R.layout.bet_confirm, null);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    TextView title = dialogView.findViewById(R.id.title);
                    RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                    TextView totalBid = dialogView.findViewById(R.id.total_bid);
                    TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                    TextView cancel = dialogView.findViewById(R.id.cancel);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                    TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    // The title shows the market name and today's date in dd-MMM-yyyy form, with
                    // month names in the device's default locale.
                    String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    title.setText(redBracket.marketName + " - " + date);
                    // The bid count is the number of entries in numbers, which matches amounts and
                    // types because the three lists are kept in parallel.
                    totalBid.setText("" + numbers.size());
                    totalAmount.setText("" + redBracket.totalAmount);
                    // The before and after wallet texts both come from AppHelper, and the after
                    // text is computed with the same totalAmount that passed the wallet check.
                    beforeDeduction.setText(AppHelper.getWalletLabel(redBracket));
                    afterDeduction.setText(AppHelper.remainingWallet(redBracket, redBracket.totalAmount));
                    BetConfirmAdapter adapter = new BetConfirmAdapter(numbers, amounts, types);
                    recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                    recycler.setAdapter(adapter);
                    // Submitting is handed to ConfirmBetListener with selector 5 and the dialog.
                    // Cancel only closes the dialog, and the bet lists stay as they are.
                    submit.setOnClickListener(new ConfirmBetListener(redBracket, 5, dialog));
                    cancel.setOnClickListener(new DialogDismissListener(dialog, 2));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(redBracket);
                    View dialogView = LayoutInflater.from(redBracket).inflate(R.layout.msg_dialog_error, null);
                    TextView close = dialogView.findViewById(R.id.close);
                    TextView msg = dialogView.findViewById(R.id.msg);
                    // The error dialog is built by ScreenHelpers.createDialog, and it closes only
                    // through the close view set just below.
                    AlertDialog dialog = ScreenHelpers.createDialog(builder, dialogView, false);
                    close.setOnClickListener(new CloseDialogListener(dialog, 7));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                }
                return;
            }

            // ============ ReoverAccount ============
            case 12: {
                ReoverAccount account = (ReoverAccount) target;
                // A resend is allowed only while the resend view shows exactly the resend_otp
                // string. Any other text there leads to the wait toast and no request.
                if (account.resendView.getText().toString().equals(account.getString(R.string.resend_otp))) {
                    account.resendOtp();
                } else {
                    Toast.makeText(account, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // ============ SetMPin ============
            case 13: {
                SetMPin setMPin = (SetMPin) target;
                String mpin = setMPin.pinInput.getText().toString();
                // The PIN must be exactly four characters long. Any other length does nothing and
                // shows no error.
                if (mpin.length() == 4) {
                    // The lock flag is cleared before MainActivity starts, so the PIN just set is
                    // not asked for again on the way in.
                    LockApplication.locked = Boolean.FALSE;
                    Helpers.putString(setMPin.preferences, "mpin", mpin);
                    // Both the PIN and the is_pin_asked flag are saved before navigating away, and
                    // apply writes the flag in the background.
                    setMPin.preferences.edit().putString("is_pin_asked", "true").apply();
                    Intent closeIntent = new Intent(setMPin, MainActivity.class);
                    // The new_account marker is passed on only when this screen was itself started
                    // with it.
                    if (setMPin.getIntent().hasExtra("new_account")) {
                        closeIntent.putExtra("new_account", "new_account");
                    }
                    closeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    setMPin.startActivity(closeIntent);
                    // Finishing this screen removes it from the back stack, so pressing back in
                    // MainActivity does not return to PIN entry.
                    setMPin.finish();
                }
                return;
            }

            // ============ Settings ============
            case 14: {
                Settings settings = (Settings) target;
                // Opens the bids screen and closes settings, so pressing back there does not
                // return to settings.
                settings.startActivity(new Intent(settings.getApplicationContext(), my_bids.class));
                settings.finish();
                return;
            }

            // ============ SpMotor ============
            case 15: {
                SpMotor spMotor = (SpMotor) target;
                // An empty amount, or one below min_single_bet_amount with currentAmount as
                // fallback, ends at showMinBetError further down without looking at the digits.
                if (!Helpers.isEmpty(spMotor.amountInput)) {
                    int amount = ScreenHelpers.intValue(spMotor.amountInput);
                    if (amount >= Integer.parseInt(spMotor.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                            .getString("min_single_bet_amount", "" + AppHelper.currentAmount))) {
                        String enteredDigit = spMotor.digitsInput.getText().toString();
                        StringBuilder stringBuilder = new StringBuilder();
                        // The counts are stored but only the keys are used, which removes repeated
                        // digits. HashMap iteration order is unspecified, so "1231" gives the
                        // three characters 1, 2 and 3 in an order the map decides.
                        HashMap<Character, Integer> map = new HashMap<>();
                        for (char c : enteredDigit.toCharArray()) {
                            if (map.containsKey(c)) {
                                map.put(c, map.get(c) + 1);
                            } else {
                                map.put(c, 1);
                            }
                        }
                        for (Map.Entry<Character, Integer> entry : map.entrySet()) {
                            stringBuilder.append(entry.getKey().toString());
                        }
                        spMotor.uniqueDigits = stringBuilder.toString();
                        // every three-digit combination of the distinct digits that is a valid pana
                        for (int first = 0; first < spMotor.uniqueDigits.length(); first++) {
                            for (int second = 0; second < spMotor.uniqueDigits.length(); second++) {
                                for (int third = 0; third < spMotor.uniqueDigits.length(); third++) {
                                    String pana = "" + spMotor.uniqueDigits.charAt(first)
                                            + spMotor.uniqueDigits.charAt(second) + spMotor.uniqueDigits.charAt(third);
                                    Log.e("nd", pana);
                                    if (spMotor.validPanas.contains(pana)) {
                                        // Each matching pana is appended to the lists already on
                                        // the screen, each with the full amount text as typed and
                                        // with OPEN or CLOSE taken from the session.
                                        spMotor.amounts.add(spMotor.amountInput.getText().toString());
                                        spMotor.numbers.add(pana);
                                        spMotor.types.add(spMotor.session == 0 ? "OPEN" : "CLOSE");
                                    }
                                }
                            }
                        }
                        BetListAdapter adapter = new BetListAdapter(spMotor.numbers, spMotor.amounts, spMotor.types, spMotor);
                        ScreenHelpers.setLinearLayout(1, spMotor.recyclerView);
                        spMotor.recyclerView.setAdapter(adapter);
                        // The digit input is replaced with the de-duplicated digits, so the user
                        // sees which digits were actually used.
                        spMotor.digitsInput.setText(spMotor.uniqueDigits);
                        ScreenHelpers.showSize(spMotor.numbers, new StringBuilder(), "", spMotor.totalBidsView);
                        spMotor.totalAmount = 0;
                        // The total is summed again over every stored amount, including bets added
                        // by earlier clicks.
                        for (int i = 0; i < spMotor.amounts.size(); i++) {
                            spMotor.totalAmount = Integer.parseInt(spMotor.amounts.get(i)) + spMotor.totalAmount;
                        }
                        ScreenHelpers.showValue(new StringBuilder(), spMotor.totalAmount, "", spMotor.totalAmountView);
                        return;
                    }
                }
                BetHelper.showMinBetError(spMotor);
                return;
            }

            // ============ SubmitIdea ============
            case 16: {
                ComponentActivity activity = (SubmitIdea) target;
                activity.onBackPressed();
                return;
            }

            // ============ Wallet ============
            case 17: {
                Context context = (Wallet) target;
                context.startActivity(new Intent(context, transactions.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            // ============ betting ============
            case 18: {
                betting bettingActivity = (betting) target;
                int total = bettingActivity.totalAmount;
                // The batch total must lie within MIN_AMOUNT and MAX_AMOUNT, both ends included.
                // Otherwise nothing is rebuilt and only showMinBetError runs.
                if (total >= AppHelper.MIN_AMOUNT && total <= AppHelper.MAX_AMOUNT) {
                    // When the total is in range but the wallet cannot cover it, the error dialog
                    // after this block is shown instead.
                    if (AppHelper.hasSufficientWallet(bettingActivity, total)) {
                        ArrayList<String> amounts = bettingActivity.amounts;
                        // The three output lists are rebuilt from scratch on every click from
                        // enteredAmounts, which is indexed in step with digits.
                        amounts.clear();
                        ArrayList numbers = bettingActivity.numbers;
                        numbers.clear();
                        ArrayList<String> types = bettingActivity.types;
                        types.clear();
                        int i = 0;
                        while (i < bettingActivity.enteredAmounts.size()) {
                            // An entry passes this test if it is exactly "0" or parses to at least
                            // currentAmount. It must then also be no larger than
                            // max_single_bet_amount, with currentAmount as fallback. Any entry
                            // that fails clears all three lists and stops with the min-bet error.
                            // For example, with currentAmount 10 and a maximum of 500, the entries
                            // 0, 20, 5 stop at 5.
                            if (bettingActivity.enteredAmounts.get(i).equals("0")
                                    || Integer.parseInt(bettingActivity.enteredAmounts.get(i)) >= AppHelper.currentAmount) {
                                int amount = Integer.parseInt(bettingActivity.enteredAmounts.get(i));
                                if (amount <= Integer.parseInt(bettingActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                                        .getString("max_single_bet_amount", "" + AppHelper.currentAmount))) {
                                    // Entries of "0" pass the checks but add no bet, so digits
                                    // left at zero are left out of the batch.
                                    if (!bettingActivity.enteredAmounts.get(i).equals("0")) {
                                        numbers.add("" + bettingActivity.digits.get(i));
                                        amounts.add(bettingActivity.enteredAmounts.get(i));
                                        if (bettingActivity.game.equals("jodi")) {
                                            types.add("");
                                        } else {
                                            // Non-jodi bets take their type from the text of the
                                            // selected session spinner item.
                                            types.add(bettingActivity.sessionSpinner.getSelectedItem().toString());
                                        }
                                    }
                                    i++;
                                    continue;
                                }
                            }
                            amounts.clear();
                            numbers.clear();
                            types.clear();
                            BetHelper.showMinBetError(bettingActivity);
                            return;
                        }
                        // Confirmation shows only the non-zero bets, but the total passed is the
                        // screen's totalAmount as it was checked above.
                        new BetHelper().showBetConfirm(bettingActivity, numbers, amounts, types,
                                bettingActivity.market, bettingActivity.totalAmount, bettingActivity.game);
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(bettingActivity);
                    View dialogView = LayoutInflater.from(bettingActivity).inflate(R.layout.msg_dialog_error, null);
                    TextView close = dialogView.findViewById(R.id.close);
                    TextView msg = dialogView.findViewById(R.id.msg);
                    AlertDialog dialog = ScreenHelpers.createDialog(builder, dialogView, false);
                    close.setOnClickListener(new DialogDismissListener(dialog, 3));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                BetHelper.showMinBetError(bettingActivity);
                return;
            }

            // ============ CategoryActivity ============
            case 19: {
                ComponentActivity activity = (CategoryActivity) target;
                // Acts like the system back button on the category screen.
                activity.onBackPressed();
                return;
            }

            // ============ ImageViewerActivity ============
            case 20: {
                Activity activity = (ImageViewerActivity) target;
                // Closes the image viewer.
                activity.finish();
                return;
            }

            // ============ choice_pana_spdp ============
            case 21: {
                choice_pana_spdp choicePana = (choice_pana_spdp) target;
                // The error appears only when all three digit fields are empty. One filled field
                // is enough to go on, and the error is always shown on the first field.
                if (Helpers.isEmpty(choicePana.firstDigitInput)
                        && Helpers.isEmpty(choicePana.secondDigitInput)
                        && Helpers.isEmpty(choicePana.thirdDigitInput)) {
                    choicePana.firstDigitInput.setError("Enter valid number");
                } else {
                    if (!Helpers.isEmpty(choicePana.amountInput)) {
                        int amount = ScreenHelpers.intValue(choicePana.amountInput);
                        // An empty amount, or one below the stored minimum, reaches
                        // showMinBetError further down.
                        if (amount >= Integer.parseInt(choicePana.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                                .getString("min_single_bet_amount", "" + AppHelper.currentAmount))) {
                            // empty digit fields become "*" wildcards
                            String getPan;
                            // The pattern is built one field at a time, and an empty field
                            // contributes a "*" wildcard. For example, first "1", second empty and
                            // third "5" give "1*5".
                            if (!Helpers.isEmpty(choicePana.firstDigitInput)) {
                                getPan = choicePana.firstDigitInput.getText().toString();
                            } else {
                                getPan = "*";
                            }
                            Log.e("getPan", getPan);
                            StringBuilder panBuilder;
                            if (!Helpers.isEmpty(choicePana.secondDigitInput)) {
                                panBuilder = Helpers.builderOf(getPan);
                                panBuilder.append(choicePana.secondDigitInput.getText().toString());
                            } else {
                                panBuilder = Helpers.builderOf(getPan, "*");
                            }
                            getPan = panBuilder.toString();
                            Log.e("getPan", getPan);
                            if (!Helpers.isEmpty(choicePana.thirdDigitInput)) {
                                panBuilder = Helpers.builderOf(getPan);
                                panBuilder.append(choicePana.thirdDigitInput.getText().toString());
                            } else {
                                panBuilder = Helpers.builderOf(getPan, "*");
                            }
                            getPan = panBuilder.toString();
                            Log.e("getPan", getPan);
                            Log.e("getPan", getPan);
                            // An all-wildcard pattern adds nothing, but the branch still returns
                            // without an error.
                            if (!getPan.equals("***")) {
                                if (getPan.length() == 1) getPan = getPan + getPan + "**";
                                else if (getPan.length() == 2) getPan = getPan + getPan + "*";
                                // Only the first three characters of the pattern are read. If a
                                // field holds more than one character, the later positions shift:
                                // "12" with second empty and third "5" gives "12*5", which is read
                                // as 1, 2 and *.
                                String firstDigit = getPan.substring(0, 1);
                                String secondDigit = getPan.substring(1, 2);
                                String thirdDigit = getPan.substring(2, 3);
                                Log.e("firstDigit", firstDigit);
                                Log.e("SecondDigit", secondDigit);
                                Log.e("thirdDigit", thirdDigit);
                                ArrayList<String> numbers = choicePana.numbers;
                                ArrayList<String> amounts = choicePana.amounts;
                                ArrayList<String> types = choicePana.types;
                                // Each of the three checkboxes works on its own, and matches from
                                // every checked group are appended to the same lists.
                                if (choicePana.singlePanaCheck.isChecked()) {
                                    for (int i = 0; i < choicePana.singlePanas.size(); i++) {
                                        // A single pana is added only when every non-wildcard
                                        // position matches. The first three branches only log the
                                        // mismatch. For example, the pattern "1*5" keeps single
                                        // panas that start with 1 and end with 5.
                                        if (!firstDigit.equals("*") && !choicePana.singlePanas.get(i).substring(0, 1).equals(firstDigit)) {
                                            Log.e("spchec", Helpers.builderOf(firstDigit, "-")
                                                    .append(choicePana.singlePanas.get(i).substring(0, 1)).toString());
                                        } else if (!secondDigit.equals("*") && !choicePana.singlePanas.get(i).substring(1, 2).equals(secondDigit)) {
                                            Log.e("spchec2", Helpers.builderOf(secondDigit, "-")
                                                    .append(choicePana.singlePanas.get(i).substring(1, 2)).toString());
                                        } else if (!thirdDigit.equals("*") && !choicePana.singlePanas.get(i).substring(2, 3).equals(thirdDigit)) {
                                            Log.e("spchec3", Helpers.builderOf(thirdDigit, "-")
                                                    .append(choicePana.singlePanas.get(i).substring(2, 3)).toString());
                                        } else {
                                            numbers.add(choicePana.singlePanas.get(i));
                                            Helpers.addText(choicePana.amountInput, amounts);
                                            if (choicePana.session == 0) types.add("OPEN");
                                            else types.add("CLOSE");
                                        }
                                    }
                                }
                                if (choicePana.doublePanaCheck.isChecked()) {
                                    for (int i = 0; i < choicePana.doublePanas.size(); i++) {
                                        // This is the same position-by-position matching as for
                                        // single panas, written as one condition in which "*"
                                        // accepts any digit.
                                        if ((firstDigit.equals("*") || choicePana.doublePanas.get(i).substring(0, 1).equals(firstDigit)) &&
                                            (secondDigit.equals("*") || choicePana.doublePanas.get(i).substring(1, 2).equals(secondDigit)) &&
                                            (thirdDigit.equals("*") || choicePana.doublePanas.get(i).substring(2, 3).equals(thirdDigit))) {
                                            numbers.add(choicePana.doublePanas.get(i));
                                            // Every matched pana gets the full amount text, so the
                                            // total grows by that amount for each match.
                                            Helpers.addText(choicePana.amountInput, amounts);
                                            if (choicePana.session == 0) types.add("OPEN");
                                            else types.add("CLOSE");
                                        }
                                    }
                                }
                                if (choicePana.triplePanaCheck.isChecked()) {
                                    for (int i = 0; i < choicePana.triplePanas.size(); i++) {
                                        if ((firstDigit.equals("*") || choicePana.triplePanas.get(i).substring(0, 1).equals(firstDigit)) &&
                                            (secondDigit.equals("*") || choicePana.triplePanas.get(i).substring(1, 2).equals(secondDigit)) &&
                                            (thirdDigit.equals("*") || choicePana.triplePanas.get(i).substring(2, 3).equals(thirdDigit))) {
                                            numbers.add(choicePana.triplePanas.get(i));
                                            Helpers.addText(choicePana.amountInput, amounts);
                                            if (choicePana.session == 0) types.add("OPEN");
                                            else types.add("CLOSE");
                                        }
                                    }
                                }
                                BetListAdapter adapter = new BetListAdapter(numbers, amounts, types, choicePana);
                                ScreenHelpers.setLinearLayout(1, choicePana.recyclerView);
                                choicePana.recyclerView.setAdapter(adapter);
                                ScreenHelpers.showSize(numbers, new StringBuilder(), "", choicePana.totalBidsView);
                                // The total is summed again over every stored amount, including
                                // matches added by earlier clicks.
                                choicePana.totalAmount = 0;
                                for (int i = 0; i < amounts.size(); i++) {
                                    choicePana.totalAmount = Integer.parseInt(amounts.get(i)) + choicePana.totalAmount;
                                }
                                ScreenHelpers.showValue(new StringBuilder(), choicePana.totalAmount, "", choicePana.totalAmountView);
                            }
                            return;
                        }
                    }
                    BetHelper.showMinBetError(choicePana);
                }
                return;
            }

            // ============ digit_based_jodi ============
            case 22: {
                digit_based_jodi digitJodi = (digit_based_jodi) target;
                // Choosing the open tab sets session to 0 and gives the open tab the accent style.
                digitJodi.session = 0;
                digitJodi.openTab.setTextColor(digitJodi.getResources().getColor(R.color.accent));
                digitJodi.openTab.setBackground(digitJodi.getResources().getDrawable(R.drawable.login_button_round));
                digitJodi.closeTab.setTextColor(digitJodi.getResources().getColor(R.color.md_white_1000));
                digitJodi.closeTab.setBackground(digitJodi.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is anything other than "1", choosing open throws away every
                // pending bet. The empty list is rebound and the count and total are redrawn, with
                // the loop leaving the total at 0.
                if (!digitJodi.openAvailable.equals("1")) {
                    digitJodi.numbers.clear();
                    digitJodi.amounts.clear();
                    digitJodi.sessions.clear();
                    BetListAdapter adapter = new BetListAdapter(digitJodi.numbers, digitJodi.amounts, digitJodi.sessions, digitJodi);
                    ScreenHelpers.setLinearLayout(1, digitJodi.recyclerView);
                    digitJodi.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    ScreenHelpers.showSize(digitJodi.numbers, new StringBuilder(), "", digitJodi.totalBidsText);
                    digitJodi.totalAmount = 0;
                    for (int i = 0; i < digitJodi.amounts.size(); i++) {
                        digitJodi.totalAmount = Integer.parseInt(digitJodi.amounts.get(i)) + digitJodi.totalAmount;
                    }
                    ScreenHelpers.showValue(new StringBuilder(), digitJodi.totalAmount, "", digitJodi.totalAmountText);
                }
                return;
            }

            // ============ earn ============
            case 23: {
                earn earnActivity = (earn) target;
                // An empty referral field only shows an error, and no request is sent.
                if (Helpers.isEmpty(earnActivity.referralInput)) {
                    earnActivity.referralInput.setError("Enter valid referral code");
                } else {
                    (earnActivity.progress = new LoadingDialog(earnActivity)).show();
                    com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(earnActivity.getApplicationContext());
                    // The request goes to the screen's own requestUrl. The response is handled by
                    // ResponseHandler with selector 21 and errors by ErrorHandler with selector
                    // 20.
                    com.android.volley.Request uReq = new ReferralRequest(earnActivity, earnActivity.requestUrl,
                        new ResponseHandler(21, earnActivity),
                        new ErrorHandler(20, earnActivity));
                    // A negative retry count gives Volley no retries, so a single failure goes
                    // straight to the error handler.
                    uReq.setRetryPolicy( new com.android.volley.DefaultRetryPolicy(0, -1, 0f));
                    requestQueue.add(uReq);
                }
                return;
            }

            // ============ jodi_bulk ============
            case 24: {
                jodi_bulk jodiBulk = (jodi_bulk) target;
                // Choosing the open tab sets session to 0 and restyles the two tabs.
                jodiBulk.session = 0;
                jodiBulk.openTab.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                jodiBulk.openTab.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
                jodiBulk.closeTab.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                jodiBulk.closeTab.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is not "1", the pending numbers, amounts and sessions are
                // cleared and an empty adapter is bound.
                if (!jodiBulk.openAvailable.equals("1")) {
                    jodiBulk.numbers.clear();
                    jodiBulk.amounts.clear();
                    jodiBulk.sessions.clear();
                    BetListAdapter adapter = new BetListAdapter(jodiBulk.numbers, jodiBulk.amounts, jodiBulk.sessions, jodiBulk);
                    ScreenHelpers.setLinearLayout(1, jodiBulk.recyclerView);
                    jodiBulk.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            // ============ login ============
            case 25: {
                Context context = (login) target;
                // Opens the forgot-password screen from login without finishing the login screen.
                context.startActivity(new Intent(context, ForgotPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            // ============ signup ============
            case 26: {
                Activity activity = (signup) target;
                // Closes the signup screen, which returns to whatever screen lies beneath it.
                activity.finish();
                return;
            }

            // ============ single_bet ============
            case 27: {
                single_bet singleBet = (single_bet) target;
                // Choosing the close tab sets session to 1, which later bets on this screen read.
                singleBet.session = 1;
                singleBet.closeTab.setTextColor(singleBet.getResources().getColor(R.color.accent));
                singleBet.closeTab.setBackground(singleBet.getResources().getDrawable(R.drawable.login_button_round));
                singleBet.openTab.setTextColor(singleBet.getResources().getColor(R.color.md_white_1000));
                singleBet.openTab.setBackground(singleBet.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }

            // ============ starline_timings ============
            default:
                ((starline_timings) target).infoPopup.setVisibility(View.GONE);
                // Any action outside 0 to 27 reaches this branch and hides the info popup.
                return;
        }
    }

    /**
     * Stores the pair without checking it. The action must match the target's type, or the cast
     * inside onClick fails when the view is clicked.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
