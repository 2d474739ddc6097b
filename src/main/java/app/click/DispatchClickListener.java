/*
 * Routes every click from many screens through one listener: the constructor fixes a case number
 * and a target object, and onClick casts that target to the screen type its case expects before
 * acting on it. Most bet-entry cases follow one path. They validate the screen's input fields,
 * append to the screen's own parallel number, amount and type lists, rebuild the list adapter, and
 * recompute the total by re-summing every amount. Submit cases check the wallet and open a
 * confirmation dialog whose buttons hand off to other listeners. The remaining cases start
 * activities, send network requests or switch tabs.
 */
package app.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.Helpers;
import app.common.ScreenHelpers;
import app.errors.ResponseErrorListener;
import app.listeners.AppHelper;
import app.listeners.ClickHandler;
import app.listeners.BetHelper;
import app.listeners.BetListAdapter;
import app.listeners.BetConfirmAdapter;
import app.listeners.CategoryClickListener;
import app.listeners.CloseDialogListener;
import app.listeners.DialogCancelListener;
import app.listeners.ErrorDismissListener;
import app.listeners.IdeaRequest;
import app.listeners.LoadingDialog;
import app.listeners.OtpErrorListener;
import app.listeners.OtpResponseListener;
import app.listeners.OtpSignupRequest;
import app.responses.ResponseSuccessListener;

import com.rana567.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.BottomBar;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_betting;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.transactions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import text.StringHelper;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it is final, so one instance always performs the same action,
     * and any value without its own case (including negatives) falls to the default branch.
     */
    public final int caseId;
    /**
     * The screen or handler the chosen case acts on; each case casts it to its own expected type,
     * so a target that does not match its case number fails with a ClassCastException only when
     * clicked.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; the match between case number and target type is the
     * caller's responsibility.
     */
    public DispatchClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each case returns or breaks on its own, so no case falls through into the next; on the
        // bet screens the lists read here are the same instances the screen later submits.
        switch (caseId) {
            case 0:
                // Hands the click and its view to ClickHandler's static entry point, passing the
                // target as the handler instance.
                ClickHandler.handleClick((ClickHandler) target, view);
                break;

            case 1: // AllinOne submit bet
                AllinOne allInOne = (AllinOne) target;
                ArrayList numbers = allInOne.numbers;
                // An empty bet list makes the click do nothing at all; no error dialog is shown in
                // that case.
                if (numbers.size() > 0) {
                    // The wallet check uses the running total of all listed bets, not a single
                    // amount, so the whole batch must fit the balance.
                    if (AppHelper.hasSufficientWallet(allInOne, allInOne.totalAmount)) {
                        allInOne.numbersText = "";
                        allInOne.amountsText = "";
                        // Joins the lists into comma-separated strings kept on the screen, e.g.
                        // numbers ["12","34"] become "12,34"; these strings are reset to empty
                        // first and rebuilt on every submit click.
                        allInOne.numbersText = TextUtils.join(",", numbers);
                        ArrayList<String> types = allInOne.types;
                        TextUtils.join(",", types);
                        ArrayList<String> amounts = allInOne.amounts;
                        allInOne.amountsText = TextUtils.join(",", amounts);
                        // Builds the confirmation dialog from the bet_confirm layout; it is
                        // cancelable by back press or outside touch, besides its own cancel
                        // button.
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(allInOne);
                        View inflatedView = LayoutInflater.from(allInOne).inflate(R.layout.bet_confirm, null);
                        alertBuilder.setView(inflatedView);
                        alertBuilder.setCancelable(true);
                        AlertDialog betAlert = alertBuilder.create();
                        TextView title = inflatedView.findViewById(R.id.title);
                        RecyclerView betRecycler = inflatedView.findViewById(R.id.recycler);
                        TextView totalBid = inflatedView.findViewById(R.id.total_bid);
                        TextView totalAmount = inflatedView.findViewById(R.id.total_amount);
                        TextView cancel = inflatedView.findViewById(R.id.cancel);
                        TextView submit = inflatedView.findViewById(R.id.submit);
                        TextView before_deduction = inflatedView.findViewById(R.id.before_deduction);
                        TextView after_deduction = inflatedView.findViewById(R.id.after_deduction);
                        Date date = Calendar.getInstance().getTime();
                        // The title pattern gives the day, the abbreviated month name and a
                        // four-digit year in the device's locale, appended to the game name.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        title.setText(allInOne.gameName + " - " + dateFormat.format(date));
                        totalBid.setText("" + numbers.size());
                        totalAmount.setText("" + allInOne.totalAmount);
                        before_deduction.setText(AppHelper.getWalletLabel(allInOne));
                        // The after-deduction label is computed from the same total checked above,
                        // so both labels describe the batch as a whole.
                        after_deduction.setText(AppHelper.remainingWallet(allInOne, allInOne.totalAmount));
                        // The adapter receives the live lists, not copies, so the rows shown are
                        // exactly what the screen holds at this moment.
                        BetConfirmAdapter confirmAdapter = new BetConfirmAdapter(numbers, amounts, types);
                        betRecycler.setLayoutManager(new LinearLayoutManager(betRecycler.getContext()));
                        betRecycler.setAdapter(confirmAdapter);
                        // Confirming is delegated to CategoryClickListener with case 0 and the
                        // dialog, so the actual submission happens there, not in this class.
                        submit.setOnClickListener(new CategoryClickListener(allInOne, 0, betAlert));
                        cancel.setOnClickListener(new DialogCancelListener(betAlert, 0));
                        // The transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        betAlert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        betAlert.show();
                        return;
                    }
                    // Reached only when the list is non-empty but the wallet check failed; an
                    // error dialog from msg_dialog_error is shown, and its close button dismisses
                    // it through ErrorDismissListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(allInOne);
                    View inflatedView_1 = LayoutInflater.from(allInOne).inflate(R.layout.msg_dialog_error, null);
                    TextView close = inflatedView_1.findViewById(R.id.close);
                    TextView subTv = inflatedView_1.findViewById(R.id.msg);
                    AlertDialog dialog = ScreenHelpers.createDialog(builder, inflatedView_1, false);
                    close.setOnClickListener(new ErrorDismissListener(dialog, 0));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                return;

            case 2: // BottomBar myBids
                Context context = (Context) target;
                // The bids screen is started from whatever screen the target is.
                context.startActivity(new Intent(context, my_bids.class));
                // Only the funds screen closes itself after the launch, so going back from the
                // bids list skips it; other screens stay on the back stack. The cast to Activity
                // is needed because a plain Context cannot finish.
                if (context instanceof funds) {
                    ((Activity) context).finish();
                }
                return;

            case 3: // ChatList launchNewChat
                ChatList chatList = (ChatList) target;
                chatList.getClass();
                // FLAG_ACTIVITY_NEW_TASK is set on a launch made from an activity context.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;

            case 4: // ChatStart close
                ChatStart chatStart = (ChatStart) target;
                int i3 = ChatStart.chatStartRequestCode;
                // Closing behaves exactly like the system back action, so any back handling the
                // chat start screen defines also runs here.
                chatStart.onBackPressed();
                return;

            case 5: // CrossingJodi add bets for checked digits
                CrossingJodi crossingJodi = (CrossingJodi) target;
                // An empty amount is reported with the same minimum-bet error as a too-small
                // amount.
                if (Helpers.isEmpty(crossingJodi.amountInput)) {
                    BetHelper.showMinBetError(crossingJodi);
                    return;
                }
                int amount_1 = ScreenHelpers.intValue(crossingJodi.amountInput);
                // The minimum comes from the app's private preferences under
                // "min_single_bet_amount", stored as a string; when the key is absent the default
                // is AppHelper.currentAmount as text. Either way it is parsed with
                // Integer.parseInt, so the stored value must be a plain integer.
                if (amount_1 < Integer.parseInt(crossingJodi.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_single_bet_amount", "" + AppHelper.currentAmount))) {
                    BetHelper.showMinBetError(crossingJodi);
                    return;
                }
                // Each ticked checkbox adds its digit in ascending order from 0 to 9; with none
                // ticked the click validates the amount and then does nothing more.
                if (crossingJodi.digit0CheckBox.isChecked()) { crossingJodi.addDigit("0"); }
                if (crossingJodi.digit1CheckBox.isChecked()) { crossingJodi.addDigit("1"); }
                if (crossingJodi.digit2CheckBox.isChecked()) { crossingJodi.addDigit("2"); }
                if (crossingJodi.digit3CheckBox.isChecked()) { crossingJodi.addDigit("3"); }
                if (crossingJodi.digit4CheckBox.isChecked()) { crossingJodi.addDigit("4"); }
                if (crossingJodi.digit5CheckBox.isChecked()) { crossingJodi.addDigit("5"); }
                if (crossingJodi.digit6CheckBox.isChecked()) { crossingJodi.addDigit("6"); }
                if (crossingJodi.digit7CheckBox.isChecked()) { crossingJodi.addDigit("7"); }
                if (crossingJodi.digit8CheckBox.isChecked()) { crossingJodi.addDigit("8"); }
                if (crossingJodi.digit9CheckBox.isChecked()) { crossingJodi.addDigit("9"); }
                return;

            case 6: // DelhiGames open group jodi
                DelhiGames delhiGames = (DelhiGames) target;
                ArrayList<String> numbers_1 = delhiGames.numbers;
                // The list is cleared and refilled with the jodis before it is attached. group_jodi
                // is also told it is a Delhi market, with "open_av" set to "1".
                numbers_1.clear();
                // Must run after the clear and before the launch, because the same list object is
                // then put into the intent.
                delhiGames.updateBets();
                // The intent carries the market, the game type "jodi", the refilled list and the
                // two "1" flags; NEW_TASK is set on the launch.
                delhiGames.startActivity(new Intent(delhiGames, group_jodi.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", numbers_1).putExtra("is_delhi", "1").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;

            case 7: // FamilySangam add bids
                FamilySangam familySangam = (FamilySangam) target;
                // Text containing "Line" is rejected first, so it cannot pass as a number; this
                // check runs before the empty-amount and empty-number checks.
                if (familySangam.firstNumberInput.getText().toString().contains("Line") || familySangam.secondNumberInput.getText().toString().contains("Line")) {
                    Toast.makeText(familySangam, "Please enter A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Helpers.isEmpty(familySangam.amountInput)) {
                    familySangam.amountInput.setError("Enter valid amount");
                    return;
                }
                // Both number fields must be non-empty; an empty one is reported by a toast rather
                // than a field error.
                if (familySangam.firstNumberInput.getText().toString().isEmpty() || familySangam.secondNumberInput.getText().toString().isEmpty()) {
                    Toast.makeText(familySangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                String probableOpenPanna1 = familySangam.firstNumberInput.getText().toString();
                String probableClosePanna1 = familySangam.secondNumberInput.getText().toString();
                // Unlike the half sangam case, the three lists are cleared on every valid click,
                // so each click replaces the previous set of bids instead of adding to it.
                ArrayList bids = familySangam.bids;
                bids.clear();
                ArrayList<String> amounts_1 = familySangam.amounts;
                amounts_1.clear();
                ArrayList<String> types_1 = familySangam.types;
                types_1.clear();
                // Each input goes through FamilySangam.splitNumbers, and the first piece is split
                // again; every piece of the first then pairs with every piece of the second.
                String[] split_a = FamilySangam.splitNumbers(probableOpenPanna1);
                TextView focus = familySangam.firstNumberInput;
                // If the first split is empty the error lands on the first field; if only the
                // second is empty the focus variable is switched so the error lands on the second
                // field.
                if (split_a.length > 0) {
                    String[] split_a2 = FamilySangam.splitNumbers(split_a[0]);
                    String[] split_b = FamilySangam.splitNumbers(probableClosePanna1);
                    if (split_b.length > 0) {
                        String[] split_b2 = FamilySangam.splitNumbers(split_b[0]);
                        // The nested loops form the cross product, e.g. two pieces from the first
                        // input and three from the second give six bids "a - b", each with the
                        // same amount and a blank type.
                        for (String s : split_a2) {
                            for (String s1 : split_b2) {
                                bids.add(s + " - " + s1);
                                amounts_1.add(familySangam.amountInput.getText().toString());
                                types_1.add("");
                            }
                        }
                        BetListAdapter betListAdapter = new BetListAdapter(bids, amounts_1, types_1, familySangam);
                        ScreenHelpers.setLinearLayout(1, familySangam.betRecycler);
                        familySangam.betRecycler.setAdapter(betListAdapter);
                        TextView bidsTextView = familySangam.bidsTextView;
                        ScreenHelpers.showSize(bids, new StringBuilder(), "", bidsTextView);
                        // The total is rebuilt from scratch over all amounts, e.g. six bids at 10
                        // each give 60; each amount goes through Integer.parseInt, so it must be
                        // plain integer text.
                        familySangam.totalAmount = 0;
                        for (int i4 = 0; i4 < amounts_1.size(); i4++) {
                            familySangam.totalAmount += Integer.parseInt(amounts_1.get(i4));
                        }
                        TextView tvAmount = familySangam.totalAmountView;
                        ScreenHelpers.showValue(new StringBuilder(), familySangam.totalAmount, "", tvAmount);
                        // Clearing the inputs and moving focus back to the first number field
                        // readies the screen for the next entry.
                        familySangam.amountInput.setText("");
                        familySangam.firstNumberInput.setText("");
                        familySangam.secondNumberInput.setText("");
                        familySangam.amountInput.clearFocus();
                        familySangam.firstNumberInput.requestFocus();
                        return;
                    }
                    focus = familySangam.secondNumberInput;
                }
                focus.setError("Enter Valid Number");
                return;

            case 8: // LockScreenReset logout
                LockScreenReset lockScreenReset = (LockScreenReset) target;
                // Wipes every key in the screen's preferences, not only login data, before
                // returning to the splash screen.
                lockScreenReset.preferences.edit().clear().apply();
                Intent intent2 = new Intent(lockScreenReset.getApplicationContext(), splash.class);
                // NEW_TASK with CLEAR_TOP starts the splash screen fresh, and finishing this
                // screen keeps it off the back stack.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                lockScreenReset.startActivity(intent2);
                lockScreenReset.finish();
                return;

            case 9: // OTPVerification verify
                OTPVerification otpVerification = (OTPVerification) target;
                int i14 = OTPVerification.otpRequestCode;
                // The OTP must be exactly four characters; any other length, including empty, only
                // shows a toast and sends nothing.
                if (otpVerification.getOtp().isEmpty() || otpVerification.getOtp().length() != 4) {
                    Toast.makeText(otpVerification, "Enter OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading dialog is stored on the activity's field rather than in a local, so
                // it stays reachable after this method returns.
                otpVerification.loadingDialog = new LoadingDialog(otpVerification);
                otpVerification.loadingDialog.show();
                com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(otpVerification.getApplicationContext());
                // The request posts to the API base URL joined with "verifyOTP"; its outcome is
                // handled by OtpResponseListener or OtpErrorListener, both bound to the same
                // screen.
                com.android.volley.Request stringRequest = new OtpSignupRequest(otpVerification,
                        StringHelper.concat(new StringBuilder(), AppHelper.API_URL, "verifyOTP"),
                        new OtpResponseListener(otpVerification),
                        new OtpErrorListener(otpVerification));
                // In Volley's DefaultRetryPolicy the arguments are timeout, retry count and
                // backoff; a retry count of -1 means no retry attempt follows the first failure.
                stringRequest.setRetryPolicy( new com.android.volley.DefaultRetryPolicy(0, -1, 0f));
                // A new request queue is created for each click instead of being shared.
                requestQueue.add(stringRequest);
                return;

            case 10: // Settings open funds
                Settings settings = (Settings) target;
                settings.getClass();
                // Opens the funds screen and then finishes settings, so going back from funds does
                // not return here.
                Intent intent3 = new Intent(settings.getApplicationContext(), funds.class);
                settings.startActivity(intent3);
                settings.finish();
                return;

            case 11: // SpMotor submit
                SpMotor spMotor = (SpMotor) target;
                ArrayList numbers_4 = spMotor.numbers;
                // Same confirm flow as the all-in-one case but for this screen's lists; an empty
                // list makes the click do nothing.
                if (numbers_4.size() > 0) {
                    if (AppHelper.hasSufficientWallet(spMotor, spMotor.totalAmount)) {
                        spMotor.numbersText = "";
                        spMotor.amountsText = "";
                        spMotor.numbersText = TextUtils.join(",", numbers_4);
                        ArrayList<String> types_4 = spMotor.types;
                        TextUtils.join(",", types_4);
                        ArrayList<String> amounts_4 = spMotor.amounts;
                        spMotor.amountsText = TextUtils.join(",", amounts_4);
                        AlertDialog.Builder betBuilder = new AlertDialog.Builder(spMotor);
                        View betView = LayoutInflater.from(spMotor).inflate(R.layout.bet_confirm, null);
                        betBuilder.setView(betView);
                        betBuilder.setCancelable(true);
                        AlertDialog betDialog = betBuilder.create();
                        TextView title_1 = betView.findViewById(R.id.title);
                        RecyclerView recycler = betView.findViewById(R.id.recycler);
                        TextView bidsVal = betView.findViewById(R.id.total_bid);
                        TextView totalVal = betView.findViewById(R.id.total_amount);
                        TextView cancel_1 = betView.findViewById(R.id.cancel);
                        TextView submit_1 = betView.findViewById(R.id.submit);
                        TextView before_1 = betView.findViewById(R.id.before_deduction);
                        TextView after_1 = betView.findViewById(R.id.after_deduction);
                        Date date_1 = Calendar.getInstance().getTime();
                        SimpleDateFormat sdf_1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        title_1.setText(spMotor.gameName + " - " + sdf_1.format(date_1));
                        bidsVal.setText("" + numbers_4.size());
                        totalVal.setText("" + spMotor.totalAmount);
                        before_1.setText(AppHelper.getWalletLabel(spMotor));
                        after_1.setText(AppHelper.remainingWallet(spMotor, spMotor.totalAmount));
                        BetConfirmAdapter betAdapter = new BetConfirmAdapter(numbers_4, amounts_4, types_4);
                        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                        recycler.setAdapter(betAdapter);
                        // Confirmation is handed to CategoryClickListener with case 7, and cancel
                        // is handed to DialogCancelListener with case 8, both bound to this
                        // dialog.
                        submit_1.setOnClickListener(new CategoryClickListener(spMotor, 7, betDialog));
                        cancel_1.setOnClickListener(new DialogCancelListener(betDialog, 8));
                        betDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        betDialog.show();
                        return;
                    }
                    // Shown when the wallet cannot cover the total; the close button dismisses it
                    // through ErrorDismissListener with case 9.
                    AlertDialog.Builder builder_alert = new AlertDialog.Builder(spMotor);
                    View alertView_2 = LayoutInflater.from(spMotor).inflate(R.layout.msg_dialog_error, null);
                    TextView close_2 = alertView_2.findViewById(R.id.close);
                    TextView subTv_12 = alertView_2.findViewById(R.id.msg);
                    AlertDialog error = ScreenHelpers.createDialog(builder_alert, alertView_2, false);
                    close_2.setOnClickListener(new ErrorDismissListener(error, 9));
                    error.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    error.show();
                    return;
                }
                return;

            case 12: // SubmitIdea submit
                SubmitIdea submitIdea = (SubmitIdea) target;
                // An empty idea marks the field with an error and sends nothing.
                if (Helpers.isEmpty(submitIdea.ideaInput)) {
                    submitIdea.ideaInput.setError("Enter idea");
                    return;
                }
                submitIdea.loadingDialog = new LoadingDialog(submitIdea);
                submitIdea.loadingDialog.show();
                com.android.volley.RequestQueue queue_8 = com.android.volley.toolbox.Volley.newRequestQueue(submitIdea.getApplicationContext());
                // The idea goes to the API base URL joined with "submit-idea"; success is handled
                // by ResponseSuccessListener with case 8 and failure by ResponseErrorListener with
                // case 15, both tied to this screen.
                com.android.volley.Request ideaRequest = new IdeaRequest(submitIdea,
                        StringHelper.concat(new StringBuilder(), AppHelper.API_URL, "submit-idea"),
                        new ResponseSuccessListener(submitIdea, 8, null),
                        new ResponseErrorListener(15, submitIdea));
                // As with OTP verification, the retry count of -1 means the request is tried once.
                ideaRequest.setRetryPolicy( new com.android.volley.DefaultRetryPolicy(0, -1, 0f));
                queue_8.add(ideaRequest);
                return;

            case 13: // WithdrawDetails close
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                // Closing only finishes the withdraw details screen.
                withdrawDetails.finish();
                return;

            case 14: // ChatActivityChat send button
                ChatActivityChat chatActivityChat = (ChatActivityChat) target;
                // The message is trimmed first, so input made only of whitespace is ignored
                // silently and nothing is sent.
                String msg = chatActivityChat.messageInput.getText().toString().trim();
                if (msg.isEmpty()) return;
                try {
                    // The body carries the action "send", the chat and user ids held on the chat
                    // screen, and the trimmed text; SendMessageCallback receives the server's
                    // answer for that screen.
                    JSONObject post = new JSONObject();
                    post.put("action", "send");
                    post.put("chat_id", chatActivityChat.chatId);
                    post.put("user_id", chatActivityChat.userId);
                    post.put("message", msg);
                    com.evveza.androidmatkaa.chatSystem.ChatApi.post("chat.php", post, new com.evveza.androidmatkaa.chatSystem.SendMessageCallback(chatActivityChat));
                } catch (Exception e3) {
                    Toast.makeText(chatActivityChat, "Error: ", Toast.LENGTH_SHORT).show();
                }
                return;

            case 15: // choice_pana_spdp submit
                choice_pana_spdp choicePana = (choice_pana_spdp) target;
                ArrayList numbers_5 = choicePana.numbers;
                // Same confirm flow as the all-in-one case for the choice pana screen; nothing
                // happens when the list is empty.
                if (numbers_5.size() > 0) {
                    if (AppHelper.hasSufficientWallet(choicePana, choicePana.totalAmount)) {
                        choicePana.numbersText = "";
                        choicePana.amountsText = "";
                        choicePana.numbersText = TextUtils.join(",", numbers_5);
                        ArrayList<String> types_5 = choicePana.types;
                        TextUtils.join(",", types_5);
                        ArrayList<String> amounts_5 = choicePana.amounts;
                        choicePana.amountsText = TextUtils.join(",", amounts_5);
                        AlertDialog.Builder spdpBuilder = new AlertDialog.Builder(choicePana);
                        View spdpView = LayoutInflater.from(choicePana).inflate(R.layout.bet_confirm, null);
                        spdpBuilder.setView(spdpView);
                        spdpBuilder.setCancelable(true);
                        AlertDialog spdpDialog = spdpBuilder.create();
                        TextView title_spdp = spdpView.findViewById(R.id.title);
                        RecyclerView recycler_spdp = spdpView.findViewById(R.id.recycler);
                        TextView bids_spdp = spdpView.findViewById(R.id.total_bid);
                        TextView total_spdp = spdpView.findViewById(R.id.total_amount);
                        TextView cancel_spdp = spdpView.findViewById(R.id.cancel);
                        TextView submit_spdp = spdpView.findViewById(R.id.submit);
                        TextView before_spdp = spdpView.findViewById(R.id.before_deduction);
                        TextView after_spdp = spdpView.findViewById(R.id.after_deduction);
                        Date date_spdp = Calendar.getInstance().getTime();
                        SimpleDateFormat sdf_spdp = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        title_spdp.setText(choicePana.gameName + " - " + sdf_spdp.format(date_spdp));
                        bids_spdp.setText("" + numbers_5.size());
                        total_spdp.setText("" + choicePana.totalAmount);
                        before_spdp.setText(AppHelper.getWalletLabel(choicePana));
                        after_spdp.setText(AppHelper.remainingWallet(choicePana, choicePana.totalAmount));
                        BetConfirmAdapter spdpAdapter = new BetConfirmAdapter(numbers_5, amounts_5, types_5);
                        recycler_spdp.setLayoutManager(new LinearLayoutManager(recycler_spdp.getContext()));
                        recycler_spdp.setAdapter(spdpAdapter);
                        // Confirm and cancel use case 10 on CategoryClickListener and
                        // DialogCancelListener, bound to this dialog.
                        submit_spdp.setOnClickListener(new CategoryClickListener(choicePana, 10, spdpDialog));
                        cancel_spdp.setOnClickListener(new DialogCancelListener(spdpDialog, 10));
                        spdpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        spdpDialog.show();
                        return;
                    }
                    // Shown when the wallet cannot cover the total; the close button dismisses it
                    // through ErrorDismissListener with case 12.
                    AlertDialog.Builder alert_spdp = new AlertDialog.Builder(choicePana);
                    View alertSpdp = LayoutInflater.from(choicePana).inflate(R.layout.msg_dialog_error, null);
                    TextView close_spdp = alertSpdp.findViewById(R.id.close);
                    TextView subTv_spdp = alertSpdp.findViewById(R.id.msg);
                    AlertDialog dlg_spdp = ScreenHelpers.createDialog(alert_spdp, alertSpdp, false);
                    close_spdp.setOnClickListener(new ErrorDismissListener(dlg_spdp, 12));
                    dlg_spdp.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dlg_spdp.show();
                    return;
                }
                return;

            case 16: // digit_based_jodi tab2
                digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                // Session 1 selects the close tab; the selected tab gets the accent text colour on
                // the round login background, and the other tab turns white on grey.
                digitBasedJodi.session = 1;
                digitBasedJodi.closeTab.setTextColor(digitBasedJodi.getResources().getColor(R.color.accent));
                digitBasedJodi.closeTab.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.login_button_round));
                digitBasedJodi.openTab.setTextColor(digitBasedJodi.getResources().getColor(R.color.md_white_1000));
                digitBasedJodi.openTab.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.button_gray_round));
                return;

            case 17: // funds depositHistory
                Context funds = (funds) target;
                funds.getClass();
                // Opens the transactions screen with type "deposit", so it lists deposits;
                // NEW_TASK is set on the launch.
                funds.startActivity(new Intent(funds, transactions.class).putExtra("type", "deposit").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;

            case 18: // group_jodi tab1
                group_jodi groupJodi = (group_jodi) target;
                // Session 0 selects the open tab, with the same highlight scheme as the other tab
                // switches, but reversed.
                groupJodi.session = 0;
                groupJodi.openButton.setTextColor(groupJodi.getResources().getColor(R.color.accent));
                groupJodi.openButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));
                groupJodi.closeButton.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.closeButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));
                // For a Delhi market only the tab styling changes; the bet lists keep their
                // contents.
                if (groupJodi.isDelhi.equals("1")) return;
                ArrayList<String> numbers_7 = groupJodi.numbers;
                // Outside Delhi markets, switching to the open tab discards all entered bets, so
                // the adapter, the count and the total are rebuilt from empty lists.
                numbers_7.clear();
                ArrayList<String> amounts_7 = groupJodi.amounts;
                amounts_7.clear();
                ArrayList<String> types_7 = groupJodi.types;
                types_7.clear();
                BetListAdapter adapter_7 = new BetListAdapter(numbers_7, amounts_7, types_7, groupJodi);
                ScreenHelpers.setLinearLayout(1, groupJodi.recyclerView);
                groupJodi.recyclerView.setAdapter(adapter_7);
                adapter_7.notifyDataSetChanged();
                TextView amountView_1 = groupJodi.totalBidsText;
                ScreenHelpers.showSize(numbers_7, new StringBuilder(), "", amountView_1);
                // With the lists just cleared, the loop does not run and the total shown is 0.
                groupJodi.totalAmount = 0;
                for (int i8 = 0; i8 < amounts_7.size(); i8++) {
                    groupJodi.totalAmount += Integer.parseInt(amounts_7.get(i8));
                }
                TextView tvAmount_1 = groupJodi.totalAmountText;
                ScreenHelpers.showValue(new StringBuilder(), groupJodi.totalAmount, "", tvAmount_1);
                return;

            case 19: // halfsangam add bid
                halfsangam halfSangam = (halfsangam) target;
                int i9 = halfsangam.halfsangamRequestCode;
                // The "type" extra picks which field must be in validNumbers: the second field
                // when it is "1", the first field otherwise. In both branches any text containing
                // "Line" is rejected.
                if (halfSangam.getIntent().getStringExtra("type").equals("1") ?
                        (halfSangam.firstNumberInput.getText().toString().contains("Line") || halfSangam.secondNumberInput.getText().toString().contains("Line") || !halfSangam.validNumbers.contains(halfSangam.secondNumberInput.getText().toString())) :
                        (halfSangam.firstNumberInput.getText().toString().contains("Line") || halfSangam.secondNumberInput.getText().toString().contains("Line") || !halfSangam.validNumbers.contains(halfSangam.firstNumberInput.getText().toString()))) {
                    Toast.makeText(halfSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Helpers.isEmpty(halfSangam.amountInput)) {
                    halfSangam.amountInput.setError("Enter valid amount");
                    return;
                }
                if (halfSangam.firstNumberInput.getText().toString().isEmpty() || halfSangam.secondNumberInput.getText().toString().isEmpty()) {
                    Toast.makeText(halfSangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A three-character entry that is not in validNumbers ends the click with no
                // message, e.g. a three-digit first number that is not a valid panna.
                if ((halfSangam.firstNumberInput.getText().toString().length() == 3 && !halfSangam.validNumbers.contains(halfSangam.firstNumberInput.getText().toString())) || (halfSangam.secondNumberInput.getText().toString().length() == 3 && !halfSangam.validNumbers.contains(halfSangam.secondNumberInput.getText().toString()))) {
                    return;
                }
                // Here bids accumulate: each valid click appends one "first - second" entry, with
                // its amount and a blank type, to the existing lists.
                ArrayList numbers_9 = halfSangam.numberList;
                numbers_9.add(halfSangam.firstNumberInput.getText().toString() + " - " + halfSangam.secondNumberInput.getText().toString());
                ArrayList<String> amounts_9 = halfSangam.amountList;
                Helpers.addText(halfSangam.amountInput, amounts_9);
                ArrayList<String> types_9 = halfSangam.typeList;
                types_9.add("");
                BetListAdapter adapter_9 = new BetListAdapter(numbers_9, amounts_9, types_9, halfSangam);
                ScreenHelpers.setLinearLayout(1, halfSangam.betRecycler);
                halfSangam.betRecycler.setAdapter(adapter_9);
                TextView amountView_2 = halfSangam.bidsTextView;
                ScreenHelpers.showSize(numbers_9, new StringBuilder(), "", amountView_2);
                // The total is re-summed over every stored amount, e.g. earlier bids of 20 and 30
                // plus a new 50 give 100.
                halfSangam.totalAmount = 0;
                for (int i10 = 0; i10 < amounts_9.size(); i10++) {
                    halfSangam.totalAmount += Integer.parseInt(amounts_9.get(i10));
                }
                TextView tvAmount_2 = halfSangam.totalAmountView;
                ScreenHelpers.showValue(new StringBuilder(), halfSangam.totalAmount, "", tvAmount_2);
                halfSangam.amountInput.setText("");
                halfSangam.firstNumberInput.setText("");
                halfSangam.secondNumberInput.setText("");
                halfSangam.amountInput.clearFocus();
                halfSangam.firstNumberInput.requestFocus();
                return;

            case 20: // jodi_betting submit
                jodi_betting jodiBetting = (jodi_betting) target;
                // The amount is read from the screen's field, not from an input, and must lie
                // between AppHelper.MIN_AMOUNT and MAX_AMOUNT inclusive.
                int amount_2 = jodiBetting.amount;
                if (amount_2 < AppHelper.MIN_AMOUNT || amount_2 > AppHelper.MAX_AMOUNT) {
                    BetHelper.showMinBetError(jodiBetting);
                    return;
                }
                // The wallet is checked against that amount before any list work; the error dialog
                // closes through CloseDialogListener with case 14.
                if (!AppHelper.hasSufficientWallet(jodiBetting, amount_2)) {
                    AlertDialog.Builder alert_2 = new AlertDialog.Builder(jodiBetting);
                    View alertView_1 = LayoutInflater.from(jodiBetting).inflate(R.layout.msg_dialog_error, null);
                    TextView close_21 = alertView_1.findViewById(R.id.close);
                    TextView subTv_21 = alertView_1.findViewById(R.id.msg);
                    AlertDialog dlg_21 = ScreenHelpers.createDialog(alert_2, alertView_1, false);
                    close_21.setOnClickListener(new CloseDialogListener(dlg_21, 14));
                    dlg_21.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dlg_21.show();
                    return;
                }
                // The selected lists are rebuilt from scratch on each submit, so earlier
                // selections never leak into this one.
                ArrayList<String> selectedAmounts = jodiBetting.selectedAmounts;
                selectedAmounts.clear();
                ArrayList selectedNumbers = jodiBetting.selectedNumbers;
                selectedNumbers.clear();
                ArrayList<String> selectedTypes = jodiBetting.selectedTypes;
                selectedTypes.clear();
                for (int i11 = 0; i11 < jodiBetting.amountList.size(); i11++) {
                    // An entry of "0" means no bet and is skipped. Any other entry below
                    // AppHelper.currentAmount, or any entry above maxBalance, clears all three
                    // lists and aborts. With a minimum of 10, ["0","50","5"] aborts at the third
                    // entry, while ["0","50","10"] keeps indexes 1 and 2.
                    if ((!jodiBetting.amountList.get(i11).equals("0") && Integer.parseInt(jodiBetting.amountList.get(i11)) < AppHelper.currentAmount) || Integer.parseInt(jodiBetting.amountList.get(i11)) > AppHelper.maxBalance) {
                        selectedAmounts.clear();
                        selectedNumbers.clear();
                        selectedTypes.clear();
                        BetHelper.showMinBetError(jodiBetting);
                        return;
                    }
                    if (!jodiBetting.amountList.get(i11).equals("0")) {
                        selectedNumbers.add("" + jodiBetting.numberList.get(i11));
                        selectedAmounts.add(jodiBetting.amountList.get(i11));
                        // Jodi bets carry a blank type; other game types take the spinner's
                        // current selection for every kept entry.
                        if (jodiBetting.gameType.equals("jodi")) {
                            selectedTypes.add("");
                        } else {
                            selectedTypes.add(jodiBetting.typeSpinner.getSelectedItem().toString());
                        }
                    }
                }
                // The confirmation dialog is built by BetHelper from the filtered lists, the
                // market name, the amount and the game type.
                new BetHelper().showBetConfirm(jodiBetting, selectedNumbers, selectedAmounts, selectedTypes, jodiBetting.marketName, amount_2, jodiBetting.gameType);
                return;

            case 21: // jodi_bulk tab2
                jodi_bulk jodiBulk = (jodi_bulk) target;
                // Session 1 selects the close tab, styled the same way as the other tab switches.
                jodiBulk.session = 1;
                jodiBulk.closeTab.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                jodiBulk.closeTab.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
                jodiBulk.openTab.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                jodiBulk.openTab.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));
                return;

            case 22: // login register
                Context login = (login) target;
                login.getClass();
                // Opens the sign-up screen with NEW_TASK; the login screen stays open underneath.
                login.startActivity(new Intent(login, signup.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;

            case 23: // main_bulk select type "2"
                main_bulk mainBulk = (main_bulk) target;
                // Delegates to main_bulk's own type selection with "2".
                mainBulk.selectType("2");
                return;

            case 24: // signup submit
                signup signup = (signup) target;
                // Fields are checked in order: mobile, then name, then password. Only the first
                // failing field gets an error, and the mobile number must be exactly ten
                // characters.
                if (Helpers.isEmpty(signup.mobileInput) || signup.mobileInput.getText().toString().length() != 10) {
                    signup.mobileInput.setError("Enter valid mobile number");
                    return;
                } else if (Helpers.isEmpty(signup.nameInput)) {
                    signup.nameInput.setError("Enter name");
                    return;
                } else if (Helpers.isEmpty(signup.passwordInput)) {
                    signup.passwordInput.setError("Enter valid password");
                    return;
                } else {
                    // Sign-up continues in OTP verification, started through the screen's result
                    // launcher with the mobile number as the "mobile" extra, so the result returns
                    // to the sign-up screen.
                    signup.otpLauncher.launch(new Intent(signup, OTPVerification.class)
                            .putExtra("mobile", signup.mobileInput.getText().toString()));
                    return;
                }

            case 25: // single_bet addBet
                // Single-bet entry lives in its own method because of its length; it acts on the
                // same target.
                submitSingleBet();
                return;

            default: // starline_timings show view
                ((starline_timings) target).infoPopup.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Adds one single bet to the single-bet screen's lists, then redraws its list, count and
     * total. Each rejected input returns before any list is touched, so the lists never get a
     * partial row.
     */
    private void submitSingleBet() {
        single_bet singleBet = (single_bet) target;
        // The number must be non-empty and present in validNumbers, so anything outside that set
        // is rejected on the number field.
        if (singleBet.numberInput.getText().toString().isEmpty() ||
                !singleBet.validNumbers.contains(singleBet.numberInput.getText().toString())) {
            singleBet.numberInput.setError("Enter valid number");
            return;
        }
        if (Helpers.isEmpty(singleBet.amountInput)) {
            BetHelper.showMinBetError(singleBet);
            return;
        }
        int amount_3 = ScreenHelpers.intValue(singleBet.amountInput);
        // The minimum is read the same way as in the crossing jodi case: a string from the private
        // preferences that falls back to AppHelper.currentAmount and is parsed as an integer.
        if (amount_3 < Integer.parseInt(singleBet.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                .getString("min_single_bet_amount", "" + AppHelper.currentAmount))) {
            BetHelper.showMinBetError(singleBet);
            return;
        }
        // The number, the amount and the session are appended together, which keeps the three
        // parallel lists the same length for the adapter.
        ArrayList<String> nums = singleBet.numbers;
        nums.add(singleBet.numberInput.getText().toString());
        ArrayList<String> amounts_10 = singleBet.amounts;
        Helpers.addText(singleBet.amountInput, amounts_10);
        // Jodi bids get a blank type. Other games are tagged "OPEN" when session is 0 and
        // "CLOSE" for any other value.
        if (singleBet.gameType.equals("jodi")) {
            singleBet.sessions.add("");
        } else {
            singleBet.sessions.add(singleBet.session == 0 ? "OPEN" : "CLOSE");
        }
        // A new adapter is built over the live lists on each add rather than notifying the old
        // one.
        BetListAdapter betAdapter = new BetListAdapter(nums, amounts_10, singleBet.sessions, singleBet);
        ScreenHelpers.setLinearLayout(1, singleBet.betRecycler);
        singleBet.betRecycler.setAdapter(betAdapter);
        ScreenHelpers.showSize(nums, new StringBuilder(), "", singleBet.bidsTextView);
        // The total is re-summed over all amounts, e.g. earlier bets of 10 and 20 plus a new 5
        // give 35.
        singleBet.totalAmount = 0;
        for (int i15 = 0; i15 < amounts_10.size(); i15++) {
            singleBet.totalAmount += Integer.parseInt(amounts_10.get(i15));
        }
        ScreenHelpers.showValue(new StringBuilder(), singleBet.totalAmount, "", singleBet.totalAmountView);
        // Clearing both inputs and moving focus back to the number field readies the screen for
        // the next bet.
        singleBet.numberInput.setText("");
        singleBet.amountInput.setText("");
        singleBet.amountInput.clearFocus();
        singleBet.numberInput.requestFocus();
    }
}
