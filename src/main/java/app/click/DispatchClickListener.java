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

/**
 * One click listener serves many screens. caseId picks the action, and target must be an instance
 * of the type that case casts to, or the click throws ClassCastException.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    /**
     * caseId and target are fixed at construction, so one instance always performs the same action
     * on the same screen.
     */
    public DispatchClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 0:
                ClickHandler.handleClick((ClickHandler) target, view);
                break;

            case 1: // AllinOne submit bet
                AllinOne owner_1 = (AllinOne) target;
                ArrayList numbers = owner_1.numbers;
                // With no numbers entered, the click does nothing.
                if (numbers.size() > 0) {
                    // The wallet is checked against the whole total, not against single rows.
                    if (AppHelper.hasSufficientWallet(owner_1, owner_1.totalAmount)) {
                        // The joined strings are stored on the screen before the dialog opens, so
                        // they already hold the current values when submit is tapped. Numbers 12
                        // and 34 become "12,34".
                        owner_1.numbersText = "";
                        owner_1.amountsText = "";
                        owner_1.numbersText = TextUtils.join(",", numbers);
                        ArrayList<String> types = owner_1.types;
                        TextUtils.join(",", types);
                        ArrayList<String> amounts = owner_1.amounts;
                        owner_1.amountsText = TextUtils.join(",", amounts);
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(owner_1);
                        View inflatedView = LayoutInflater.from(owner_1).inflate(R.layout.bet_confirm, null);
                        alertBuilder.setView(inflatedView);
                        alertBuilder.setCancelable(true);
                        AlertDialog betAlert = alertBuilder.create();
                        TextView title = (TextView) inflatedView.findViewById(R.id.title);
                        RecyclerView betRecycler = (RecyclerView) inflatedView.findViewById(R.id.recycler);
                        TextView totalBid = (TextView) inflatedView.findViewById(R.id.total_bid);
                        TextView totalAmount = (TextView) inflatedView.findViewById(R.id.total_amount);
                        TextView cancel = (TextView) inflatedView.findViewById(R.id.cancel);
                        TextView submit = (TextView) inflatedView.findViewById(R.id.submit);
                        TextView before_deduction = (TextView) inflatedView.findViewById(R.id.before_deduction);
                        TextView after_deduction = (TextView) inflatedView.findViewById(R.id.after_deduction);
                        Date date = Calendar.getInstance().getTime();
                        // The title shows the game name and today's date, as day, abbreviated
                        // month and year in the device locale.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        title.setText(owner_1.gameName + " - " + dateFormat.format(date));
                        totalBid.setText("" + numbers.size());
                        totalAmount.setText("" + owner_1.totalAmount);
                        before_deduction.setText(AppHelper.getWalletLabel(owner_1));
                        // The dialog shows the balance before and after deducting the total, so
                        // the user sees both figures before confirming.
                        after_deduction.setText(AppHelper.remainingWallet(owner_1, owner_1.totalAmount));
                        BetConfirmAdapter confirmAdapter = new BetConfirmAdapter(numbers, amounts, types);
                        betRecycler.setLayoutManager(new LinearLayoutManager(betRecycler.getContext()));
                        betRecycler.setAdapter(confirmAdapter);
                        submit.setOnClickListener(new CategoryClickListener(owner_1, 0, betAlert));
                        cancel.setOnClickListener(new DialogCancelListener(betAlert, 0));
                        betAlert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        betAlert.show();
                        return;
                    }
                    // This runs only when the wallet check fails and at least one number exists.
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner_1);
                    View inflatedView_1 = LayoutInflater.from(owner_1).inflate(R.layout.msg_dialog_error, null);
                    TextView close = (TextView) inflatedView_1.findViewById(R.id.close);
                    TextView subTv = (TextView) inflatedView_1.findViewById(R.id.msg);
                    AlertDialog dialog = ScreenHelpers.createDialog(builder, inflatedView_1, false);
                    close.setOnClickListener(new ErrorDismissListener(dialog, 0));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                return;

            case 2: // BottomBar myBids
                Context owner_2 = (Context) target;
                owner_2.startActivity(new Intent(owner_2, my_bids.class));
                // Only when launched from the funds screen is the caller finished, so funds is
                // replaced by my_bids instead of staying underneath it.
                if (owner_2 instanceof funds) {
                    ((Activity) owner_2).finish();
                }
                return;

            case 3: // ChatList launchNewChat
                ChatList owner_4 = (ChatList) target;
                owner_4.getClass();
                owner_4.startActivity(new Intent(owner_4, ChatStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;

            case 4: // ChatStart close
                ChatStart owner_5 = (ChatStart) target;
                int i3 = ChatStart.chatStartRequestCode;
                owner_5.onBackPressed();
                return;

            case 5: // CrossingJodi add bets for checked digits
                CrossingJodi owner_6 = (CrossingJodi) target;
                if (Helpers.isEmpty(owner_6.amountInput)) {
                    BetHelper.showMinBetError(owner_6);
                    return;
                }
                int amount_1 = ScreenHelpers.intValue(owner_6.amountInput);
                boolean chatInProgress = AppHelper.chatInProgress;
                // The minimum comes from the "cuevasoft" preferences under
                // "min_single_bet_amount", falling back to AppHelper.currentAmount. A stored value
                // that is not an integer makes parseInt throw.
                if (amount_1 < Integer.parseInt(owner_6.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_single_bet_amount", "" + AppHelper.currentAmount))) {
                    BetHelper.showMinBetError(owner_6);
                    return;
                }
                // Checked digits are added in ascending order 0 to 9. With no box checked, nothing
                // is added and no message is shown.
                if (owner_6.digit0CheckBox.isChecked()) { owner_6.addDigit("0"); }
                if (owner_6.digit1CheckBox.isChecked()) { owner_6.addDigit("1"); }
                if (owner_6.digit2CheckBox.isChecked()) { owner_6.addDigit("2"); }
                if (owner_6.digit3CheckBox.isChecked()) { owner_6.addDigit("3"); }
                if (owner_6.digit4CheckBox.isChecked()) { owner_6.addDigit("4"); }
                if (owner_6.digit5CheckBox.isChecked()) { owner_6.addDigit("5"); }
                if (owner_6.digit6CheckBox.isChecked()) { owner_6.addDigit("6"); }
                if (owner_6.digit7CheckBox.isChecked()) { owner_6.addDigit("7"); }
                if (owner_6.digit8CheckBox.isChecked()) { owner_6.addDigit("8"); }
                if (owner_6.digit9CheckBox.isChecked()) { owner_6.addDigit("9"); }
                return;

            case 6: // DelhiGames open group jodi
                DelhiGames owner_7 = (DelhiGames) target;
                ArrayList<String> numbers_1 = owner_7.numbers;
                // The list is cleared and refilled with the jodis before it is attached. group_jodi
                // is also told it is a Delhi market, with "open_av" set to "1".
                numbers_1.clear();
                owner_7.updateBets();
                owner_7.startActivity(new Intent(owner_7, group_jodi.class).putExtra("market", owner_7.market).putExtra("game", "jodi").putExtra("list", numbers_1).putExtra("is_delhi", "1").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;

            case 7: // FamilySangam add bids
                FamilySangam owner_8 = (FamilySangam) target;
                // Any entry containing the text "Line" is rejected before the amount or emptiness
                // checks run.
                if (owner_8.firstNumberInput.getText().toString().contains("Line") || owner_8.secondNumberInput.getText().toString().contains("Line")) {
                    Toast.makeText(owner_8, "Please enter A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The amount is checked before the numbers, so an empty amount is reported even
                // when the numbers are also empty.
                if (Helpers.isEmpty(owner_8.amountInput)) {
                    owner_8.amountInput.setError("Enter valid amount");
                    return;
                }
                if (owner_8.firstNumberInput.getText().toString().isEmpty() || owner_8.secondNumberInput.getText().toString().isEmpty()) {
                    Toast.makeText(owner_8, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                String probableOpenPanna1 = owner_8.firstNumberInput.getText().toString();
                String probableClosePanna1 = owner_8.secondNumberInput.getText().toString();
                ArrayList bids = owner_8.bids;
                // All three lists are cleared on every add, so each press replaces the earlier
                // bids rather than appending to them, unlike halfsangam and single_bet.
                bids.clear();
                ArrayList<String> amounts_1 = owner_8.amounts;
                amounts_1.clear();
                ArrayList<String> types_1 = owner_8.types;
                types_1.clear();
                String[] split_a = FamilySangam.splitNumbers(probableOpenPanna1);
                TextView focus = owner_8.firstNumberInput;
                // An empty split of the first input puts the error on the first field. An empty
                // split of the second input moves the error to the second field.
                if (split_a.length > 0) {
                    String[] split_a2 = FamilySangam.splitNumbers(split_a[0]);
                    String[] split_b = FamilySangam.splitNumbers(probableClosePanna1);
                    if (split_b.length > 0) {
                        String[] split_b2 = FamilySangam.splitNumbers(split_b[0]);
                        // Every entry from the first split is paired with every entry from the
                        // second, each pair getting the same amount and a blank type. For example,
                        // 2 entries times 3 entries gives 6 bids, and an amount of 10 then gives a
                        // total of 60.
                        for (String s : split_a2) {
                            for (String s1 : split_b2) {
                                bids.add(s + " - " + s1);
                                amounts_1.add(owner_8.amountInput.getText().toString());
                                types_1.add("");
                            }
                        }
                        BetListAdapter betListAdapter = new BetListAdapter(bids, amounts_1, types_1, owner_8);
                        ScreenHelpers.setLinearLayout(1, owner_8.betRecycler);
                        owner_8.betRecycler.setAdapter(betListAdapter);
                        TextView bidsTextView = owner_8.bidsTextView;
                        ScreenHelpers.showSize(bids, new StringBuilder(), "", bidsTextView);
                        owner_8.totalAmount = 0;
                        for (int i4 = 0; i4 < amounts_1.size(); i4++) {
                            owner_8.totalAmount += Integer.parseInt(amounts_1.get(i4));
                        }
                        TextView tvAmount = owner_8.totalAmountView;
                        ScreenHelpers.showValue(new StringBuilder(), owner_8.totalAmount, "", tvAmount);
                        owner_8.amountInput.setText("");
                        owner_8.firstNumberInput.setText("");
                        owner_8.secondNumberInput.setText("");
                        owner_8.amountInput.clearFocus();
                        owner_8.firstNumberInput.requestFocus();
                        return;
                    }
                    focus = owner_8.secondNumberInput;
                }
                focus.setError("Enter Valid Number");
                return;

            case 8: // LockScreenReset logout
                LockScreenReset owner_9 = (LockScreenReset) target;
                // Every preference in this file is wiped before returning to splash, so splash
                // starts with no stored settings.
                owner_9.preferences.edit().clear().apply();
                Intent intent2 = new Intent(owner_9.getApplicationContext(), splash.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner_9.startActivity(intent2);
                // Finishing this screen keeps back navigation from returning to the reset screen
                // after logout.
                owner_9.finish();
                return;

            case 9: // OTPVerification verify
                OTPVerification owner_10 = (OTPVerification) target;
                int i14 = OTPVerification.otpRequestCode;
                // Only a code of exactly 4 characters is sent to the server.
                if (owner_10.getOtp().isEmpty() || owner_10.getOtp().length() != 4) {
                    Toast.makeText(owner_10, "Enter OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading dialog is stored on the screen so the response and error listeners
                // can reach it after the request completes.
                owner_10.loadingDialog = new LoadingDialog(owner_10);
                owner_10.loadingDialog.show();
                com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(owner_10.getApplicationContext());
                com.android.volley.Request stringRequest = new OtpSignupRequest(owner_10,
                        StringHelper.concat(new StringBuilder(), AppHelper.API_URL, "verifyOTP"),
                        new OtpResponseListener(owner_10),
                        new OtpErrorListener(owner_10));
                stringRequest.setRetryPolicy( new com.android.volley.DefaultRetryPolicy(0, -1, 0f));
                requestQueue.add(stringRequest);
                return;

            case 10: // Settings open funds
                Settings owner_11 = (Settings) target;
                owner_11.getClass();
                Intent intent3 = new Intent(owner_11.getApplicationContext(), funds.class);
                owner_11.startActivity(intent3);
                // Settings is finished after opening funds, so back from funds does not return
                // here.
                owner_11.finish();
                return;

            case 11: // SpMotor submit
                SpMotor owner_12 = (SpMotor) target;
                ArrayList numbers_4 = owner_12.numbers;
                if (numbers_4.size() > 0) {
                    // The flow matches AllinOne: nothing happens on an empty list, an error dialog
                    // appears on an insufficient wallet, and otherwise the confirmation dialog
                    // opens.
                    if (AppHelper.hasSufficientWallet(owner_12, owner_12.totalAmount)) {
                        owner_12.numbersText = "";
                        owner_12.amountsText = "";
                        owner_12.numbersText = TextUtils.join(",", numbers_4);
                        ArrayList<String> types_4 = owner_12.types;
                        TextUtils.join(",", types_4);
                        ArrayList<String> amounts_4 = owner_12.amounts;
                        owner_12.amountsText = TextUtils.join(",", amounts_4);
                        AlertDialog.Builder betBuilder = new AlertDialog.Builder(owner_12);
                        View betView = LayoutInflater.from(owner_12).inflate(R.layout.bet_confirm, null);
                        betBuilder.setView(betView);
                        betBuilder.setCancelable(true);
                        AlertDialog betDialog = betBuilder.create();
                        TextView title_1 = (TextView) betView.findViewById(R.id.title);
                        RecyclerView recycler = (RecyclerView) betView.findViewById(R.id.recycler);
                        TextView bidsVal = (TextView) betView.findViewById(R.id.total_bid);
                        TextView totalVal = (TextView) betView.findViewById(R.id.total_amount);
                        TextView cancel_1 = (TextView) betView.findViewById(R.id.cancel);
                        TextView submit_1 = (TextView) betView.findViewById(R.id.submit);
                        TextView before_1 = (TextView) betView.findViewById(R.id.before_deduction);
                        TextView after_1 = (TextView) betView.findViewById(R.id.after_deduction);
                        Date date_1 = Calendar.getInstance().getTime();
                        SimpleDateFormat sdf_1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        title_1.setText(owner_12.gameName + " - " + sdf_1.format(date_1));
                        bidsVal.setText("" + numbers_4.size());
                        totalVal.setText("" + owner_12.totalAmount);
                        before_1.setText(AppHelper.getWalletLabel(owner_12));
                        after_1.setText(AppHelper.remainingWallet(owner_12, owner_12.totalAmount));
                        BetConfirmAdapter betAdapter = new BetConfirmAdapter(numbers_4, amounts_4, types_4);
                        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
                        recycler.setAdapter(betAdapter);
                        submit_1.setOnClickListener(new CategoryClickListener(owner_12, 7, betDialog));
                        cancel_1.setOnClickListener(new DialogCancelListener(betDialog, 8));
                        betDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        betDialog.show();
                        return;
                    }
                    AlertDialog.Builder builder_alert = new AlertDialog.Builder(owner_12);
                    View alertView_2 = LayoutInflater.from(owner_12).inflate(R.layout.msg_dialog_error, null);
                    TextView close_2 = (TextView) alertView_2.findViewById(R.id.close);
                    TextView subTv_12 = (TextView) alertView_2.findViewById(R.id.msg);
                    AlertDialog error = ScreenHelpers.createDialog(builder_alert, alertView_2, false);
                    close_2.setOnClickListener(new ErrorDismissListener(error, 9));
                    error.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    error.show();
                    return;
                }
                return;

            case 12: // SubmitIdea submit
                SubmitIdea owner_13 = (SubmitIdea) target;
                // An empty idea is rejected before the loading dialog appears or any request is
                // made.
                if (Helpers.isEmpty(owner_13.ideaInput)) {
                    owner_13.ideaInput.setError("Enter idea");
                    return;
                }
                owner_13.loadingDialog = new LoadingDialog(owner_13);
                owner_13.loadingDialog.show();
                com.android.volley.RequestQueue queue_8 = com.android.volley.toolbox.Volley.newRequestQueue(owner_13.getApplicationContext());
                com.android.volley.Request ideaRequest = new IdeaRequest(owner_13,
                        StringHelper.concat(new StringBuilder(), AppHelper.API_URL, "submit-idea"),
                        new ResponseSuccessListener(owner_13, 8, null),
                        new ResponseErrorListener(15, owner_13));
                ideaRequest.setRetryPolicy( new com.android.volley.DefaultRetryPolicy(0, -1, 0f));
                queue_8.add(ideaRequest);
                return;

            case 13: // WithdrawDetails close
                WithdrawDetails owner_14 = (WithdrawDetails) target;
                owner_14.finish();
                return;

            case 14: // ChatActivityChat send button
                ChatActivityChat owner_15 = (ChatActivityChat) target;
                // Trimming means a message of only spaces is treated as empty and nothing is sent.
                String msg = owner_15.messageInput.getText().toString().trim();
                if (msg.isEmpty()) return;
                try {
                    JSONObject post = new JSONObject();
                    post.put("action", "send");
                    post.put("chat_id", owner_15.chatId);
                    post.put("user_id", owner_15.userId);
                    post.put("message", msg);
                    com.evveza.androidmatkaa.chatSystem.ChatApi.post("chat.php", post, new com.evveza.androidmatkaa.chatSystem.SendMessageCallback(owner_15));
                } catch (Exception e3) {
                    Toast.makeText(owner_15, "Error: ", Toast.LENGTH_SHORT).show();
                }
                return;

            case 15: // choice_pana_spdp submit
                choice_pana_spdp owner_16 = (choice_pana_spdp) target;
                ArrayList numbers_5 = owner_16.numbers;
                if (numbers_5.size() > 0) {
                    // The flow matches AllinOne: nothing happens on an empty list, an error dialog
                    // appears on an insufficient wallet, and otherwise the confirmation dialog
                    // opens.
                    if (AppHelper.hasSufficientWallet(owner_16, owner_16.totalAmount)) {
                        owner_16.numbersText = "";
                        owner_16.amountsText = "";
                        owner_16.numbersText = TextUtils.join(",", numbers_5);
                        ArrayList<String> types_5 = owner_16.types;
                        TextUtils.join(",", types_5);
                        ArrayList<String> amounts_5 = owner_16.amounts;
                        owner_16.amountsText = TextUtils.join(",", amounts_5);
                        AlertDialog.Builder spdpBuilder = new AlertDialog.Builder(owner_16);
                        View spdpView = LayoutInflater.from(owner_16).inflate(R.layout.bet_confirm, null);
                        spdpBuilder.setView(spdpView);
                        spdpBuilder.setCancelable(true);
                        AlertDialog spdpDialog = spdpBuilder.create();
                        TextView title_spdp = (TextView) spdpView.findViewById(R.id.title);
                        RecyclerView recycler_spdp = (RecyclerView) spdpView.findViewById(R.id.recycler);
                        TextView bids_spdp = (TextView) spdpView.findViewById(R.id.total_bid);
                        TextView total_spdp = (TextView) spdpView.findViewById(R.id.total_amount);
                        TextView cancel_spdp = (TextView) spdpView.findViewById(R.id.cancel);
                        TextView submit_spdp = (TextView) spdpView.findViewById(R.id.submit);
                        TextView before_spdp = (TextView) spdpView.findViewById(R.id.before_deduction);
                        TextView after_spdp = (TextView) spdpView.findViewById(R.id.after_deduction);
                        Date date_spdp = Calendar.getInstance().getTime();
                        SimpleDateFormat sdf_spdp = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        title_spdp.setText(owner_16.gameName + " - " + sdf_spdp.format(date_spdp));
                        bids_spdp.setText("" + numbers_5.size());
                        total_spdp.setText("" + owner_16.totalAmount);
                        before_spdp.setText(AppHelper.getWalletLabel(owner_16));
                        after_spdp.setText(AppHelper.remainingWallet(owner_16, owner_16.totalAmount));
                        BetConfirmAdapter spdpAdapter = new BetConfirmAdapter(numbers_5, amounts_5, types_5);
                        recycler_spdp.setLayoutManager(new LinearLayoutManager(recycler_spdp.getContext()));
                        recycler_spdp.setAdapter(spdpAdapter);
                        submit_spdp.setOnClickListener(new CategoryClickListener(owner_16, 10, spdpDialog));
                        cancel_spdp.setOnClickListener(new DialogCancelListener(spdpDialog, 10));
                        spdpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        spdpDialog.show();
                        return;
                    }
                    AlertDialog.Builder alert_spdp = new AlertDialog.Builder(owner_16);
                    View alertSpdp = LayoutInflater.from(owner_16).inflate(R.layout.msg_dialog_error, null);
                    TextView close_spdp = (TextView) alertSpdp.findViewById(R.id.close);
                    TextView subTv_spdp = (TextView) alertSpdp.findViewById(R.id.msg);
                    AlertDialog dlg_spdp = ScreenHelpers.createDialog(alert_spdp, alertSpdp, false);
                    close_spdp.setOnClickListener(new ErrorDismissListener(dlg_spdp, 12));
                    dlg_spdp.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dlg_spdp.show();
                    return;
                }
                return;

            case 16: // digit_based_jodi tab2
                digit_based_jodi owner_17 = (digit_based_jodi) target;
                // Only the tab index and the button styling change here. No bid list is touched.
                owner_17.session = 1;
                owner_17.closeTab.setTextColor(owner_17.getResources().getColor(R.color.accent));
                owner_17.closeTab.setBackground(owner_17.getResources().getDrawable(R.drawable.login_button_round));
                owner_17.openTab.setTextColor(owner_17.getResources().getColor(R.color.md_white_1000));
                owner_17.openTab.setBackground(owner_17.getResources().getDrawable(R.drawable.button_gray_round));
                return;

            case 17: // funds depositHistory
                Context owner_18 = (funds) target;
                owner_18.getClass();
                // The transactions screen is opened with type "deposit".
                owner_18.startActivity(new Intent(owner_18, transactions.class).putExtra("type", "deposit").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;

            case 18: // group_jodi tab1
                group_jodi owner_19 = (group_jodi) target;
                owner_19.session = 0;
                owner_19.openButton.setTextColor(owner_19.getResources().getColor(R.color.accent));
                owner_19.openButton.setBackground(owner_19.getResources().getDrawable(R.drawable.login_button_round));
                owner_19.closeButton.setTextColor(owner_19.getResources().getColor(R.color.md_white_1000));
                owner_19.closeButton.setBackground(owner_19.getResources().getDrawable(R.drawable.button_gray_round));
                // Delhi markets keep their current bids when switching to this tab. Every other
                // market has its numbers, amounts and types cleared, and its count and total reset
                // to 0.
                if (owner_19.isDelhi.equals("1")) return;
                ArrayList<String> numbers_7 = owner_19.numbers;
                numbers_7.clear();
                ArrayList<String> amounts_7 = owner_19.amounts;
                amounts_7.clear();
                ArrayList<String> types_7 = owner_19.types;
                types_7.clear();
                BetListAdapter adapter_7 = new BetListAdapter(numbers_7, amounts_7, types_7, owner_19);
                ScreenHelpers.setLinearLayout(1, owner_19.recyclerView);
                owner_19.recyclerView.setAdapter(adapter_7);
                adapter_7.notifyDataSetChanged();
                TextView amountView_1 = owner_19.totalBidsText;
                ScreenHelpers.showSize(numbers_7, new StringBuilder(), "", amountView_1);
                // The amount list was just cleared, so this loop adds nothing and the total shown
                // becomes 0.
                owner_19.totalAmount = 0;
                for (int i8 = 0; i8 < amounts_7.size(); i8++) {
                    owner_19.totalAmount += Integer.parseInt(amounts_7.get(i8));
                }
                TextView tvAmount_1 = owner_19.totalAmountText;
                ScreenHelpers.showValue(new StringBuilder(), owner_19.totalAmount, "", tvAmount_1);
                return;

            case 19: // halfsangam add bid
                halfsangam owner_20 = (halfsangam) target;
                int i9 = halfsangam.halfsangamRequestCode;
                // The launching intent must carry a "type" extra. With type "1" the second number
                // must be in validNumbers, otherwise the first number must be.
                if (owner_20.getIntent().getStringExtra("type").equals("1") ?
                        (owner_20.firstNumberInput.getText().toString().contains("Line") || owner_20.secondNumberInput.getText().toString().contains("Line") || !owner_20.validNumbers.contains(owner_20.secondNumberInput.getText().toString())) :
                        (owner_20.firstNumberInput.getText().toString().contains("Line") || owner_20.secondNumberInput.getText().toString().contains("Line") || !owner_20.validNumbers.contains(owner_20.firstNumberInput.getText().toString()))) {
                    Toast.makeText(owner_20, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Helpers.isEmpty(owner_20.amountInput)) {
                    owner_20.amountInput.setError("Enter valid amount");
                    return;
                }
                if (owner_20.firstNumberInput.getText().toString().isEmpty() || owner_20.secondNumberInput.getText().toString().isEmpty()) {
                    Toast.makeText(owner_20, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A 3-character entry that is not in validNumbers returns silently, with no
                // message and nothing added.
                if ((owner_20.firstNumberInput.getText().toString().length() == 3 && !owner_20.validNumbers.contains(owner_20.firstNumberInput.getText().toString())) || (owner_20.secondNumberInput.getText().toString().length() == 3 && !owner_20.validNumbers.contains(owner_20.secondNumberInput.getText().toString()))) {
                    return;
                }
                // Unlike FamilySangam, bids here are appended to the existing list, so repeated
                // presses build up several rows. For example, a first "123" and second "45" add
                // the row "123 - 45".
                ArrayList numbers_9 = owner_20.numberList;
                numbers_9.add(owner_20.firstNumberInput.getText().toString() + " - " + owner_20.secondNumberInput.getText().toString());
                ArrayList<String> amounts_9 = owner_20.amountList;
                Helpers.addText(owner_20.amountInput, amounts_9);
                ArrayList<String> types_9 = owner_20.typeList;
                types_9.add("");
                BetListAdapter adapter_9 = new BetListAdapter(numbers_9, amounts_9, types_9, owner_20);
                ScreenHelpers.setLinearLayout(1, owner_20.betRecycler);
                owner_20.betRecycler.setAdapter(adapter_9);
                TextView amountView_2 = owner_20.bidsTextView;
                ScreenHelpers.showSize(numbers_9, new StringBuilder(), "", amountView_2);
                // The total is rebuilt from the whole amount list on every add, not incremented.
                // Amounts "10" and "20" give 30. A non-numeric entry makes parseInt throw.
                owner_20.totalAmount = 0;
                for (int i10 = 0; i10 < amounts_9.size(); i10++) {
                    owner_20.totalAmount += Integer.parseInt(amounts_9.get(i10));
                }
                TextView tvAmount_2 = owner_20.totalAmountView;
                ScreenHelpers.showValue(new StringBuilder(), owner_20.totalAmount, "", tvAmount_2);
                owner_20.amountInput.setText("");
                owner_20.firstNumberInput.setText("");
                owner_20.secondNumberInput.setText("");
                owner_20.amountInput.clearFocus();
                owner_20.firstNumberInput.requestFocus();
                return;

            case 20: // jodi_betting submit
                jodi_betting owner_21 = (jodi_betting) target;
                int amount_2 = owner_21.amount;
                // The total is range-checked before the wallet check. Only after both pass are the
                // individual rows examined.
                if (amount_2 < AppHelper.MIN_AMOUNT || amount_2 > AppHelper.MAX_AMOUNT) {
                    BetHelper.showMinBetError(owner_21);
                    return;
                }
                if (!AppHelper.hasSufficientWallet(owner_21, amount_2)) {
                    AlertDialog.Builder alert_2 = new AlertDialog.Builder(owner_21);
                    View alertView_1 = LayoutInflater.from(owner_21).inflate(R.layout.msg_dialog_error, null);
                    TextView close_21 = (TextView) alertView_1.findViewById(R.id.close);
                    TextView subTv_21 = (TextView) alertView_1.findViewById(R.id.msg);
                    AlertDialog dlg_21 = ScreenHelpers.createDialog(alert_2, alertView_1, false);
                    close_21.setOnClickListener(new CloseDialogListener(dlg_21, 14));
                    dlg_21.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dlg_21.show();
                    return;
                }
                ArrayList<String> selectedAmounts = owner_21.selectedAmounts;
                selectedAmounts.clear();
                ArrayList selectedNumbers = owner_21.selectedNumbers;
                selectedNumbers.clear();
                ArrayList<String> selectedTypes = owner_21.selectedTypes;
                selectedTypes.clear();
                for (int i11 = 0; i11 < owner_21.amountList.size(); i11++) {
                    // A row of "0" is skipped, but any other amount below AppHelper.currentAmount,
                    // or any amount above AppHelper.maxBalance, rejects the whole submission. The
                    // three selection lists are emptied first, so no partial selection survives.
                    if ((!owner_21.amountList.get(i11).equals("0") && Integer.parseInt(owner_21.amountList.get(i11)) < AppHelper.currentAmount) || Integer.parseInt(owner_21.amountList.get(i11)) > AppHelper.maxBalance) {
                        selectedAmounts.clear();
                        selectedNumbers.clear();
                        selectedTypes.clear();
                        BetHelper.showMinBetError(owner_21);
                        return;
                    }
                    if (!owner_21.amountList.get(i11).equals("0")) {
                        selectedNumbers.add("" + owner_21.numberList.get(i11));
                        selectedAmounts.add(owner_21.amountList.get(i11));
                        if (owner_21.gameType.equals("jodi")) {
                            selectedTypes.add("");
                        } else {
                            selectedTypes.add(owner_21.typeSpinner.getSelectedItem().toString());
                        }
                    }
                }
                new BetHelper().showBetConfirm(owner_21, selectedNumbers, selectedAmounts, selectedTypes, owner_21.marketName, amount_2, owner_21.gameType);
                return;

            case 21: // jodi_bulk tab2
                jodi_bulk owner_22 = (jodi_bulk) target;
                owner_22.session = 1;
                owner_22.closeTab.setTextColor(owner_22.getResources().getColor(R.color.accent));
                owner_22.closeTab.setBackground(owner_22.getResources().getDrawable(R.drawable.login_button_round));
                owner_22.openTab.setTextColor(owner_22.getResources().getColor(R.color.md_white_1000));
                owner_22.openTab.setBackground(owner_22.getResources().getDrawable(R.drawable.button_gray_round));
                return;

            case 22: // login register
                Context owner_23 = (login) target;
                owner_23.getClass();
                owner_23.startActivity(new Intent(owner_23, signup.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;

            case 23: // main_bulk select type "2"
                main_bulk owner_24 = (main_bulk) target;
                owner_24.selectType("2");
                return;

            case 24: // signup submit
                signup owner_25 = (signup) target;
                // Fields are checked in order: mobile, name, then password. Only the first failing
                // field gets an error. The mobile number must be exactly 10 characters.
                if (Helpers.isEmpty(owner_25.mobileInput) || owner_25.mobileInput.getText().toString().length() != 10) {
                    owner_25.mobileInput.setError("Enter valid mobile number");
                    return;
                } else if (Helpers.isEmpty(owner_25.nameInput)) {
                    owner_25.nameInput.setError("Enter name");
                    return;
                } else if (Helpers.isEmpty(owner_25.passwordInput)) {
                    owner_25.passwordInput.setError("Enter valid password");
                    return;
                } else {
                    // The OTP screen is started through the launcher so its result returns to
                    // signup. It receives the mobile number as the "mobile" extra.
                    owner_25.otpLauncher.launch(new Intent(owner_25, OTPVerification.class)
                            .putExtra("mobile", owner_25.mobileInput.getText().toString()));
                    return;
                }

            case 25: // single_bet addBet
                // Kept in its own method. It adds one bid per press after validating the number
                // and the amount.
                submitSingleBet();
                return;

            // Any caseId outside 0 to 25 lands here, so target must then be a starline_timings.
            default: // starline_timings show view
                ((starline_timings) target).infoPopup.setVisibility(View.VISIBLE);
                return;
        }
    }

    private void submitSingleBet() {
        single_bet owner_26 = (single_bet) target;
        // A number is accepted only if it appears in validNumbers. An empty input is rejected
        // first.
        if (owner_26.numberInput.getText().toString().isEmpty() ||
                !owner_26.validNumbers.contains(owner_26.numberInput.getText().toString())) {
            owner_26.numberInput.setError("Enter valid number");
            return;
        }
        if (Helpers.isEmpty(owner_26.amountInput)) {
            BetHelper.showMinBetError(owner_26);
            return;
        }
        int amount_3 = ScreenHelpers.intValue(owner_26.amountInput);
        boolean chatInProgress = AppHelper.chatInProgress;
        // The minimum comes from the same preference as CrossingJodi, with the same fallback and
        // the same parse failure on non-numeric values.
        if (amount_3 < Integer.parseInt(owner_26.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                .getString("min_single_bet_amount", "" + AppHelper.currentAmount))) {
            BetHelper.showMinBetError(owner_26);
            return;
        }
        ArrayList<String> nums = owner_26.numbers;
        nums.add(owner_26.numberInput.getText().toString());
        ArrayList<String> amounts_10 = owner_26.amounts;
        Helpers.addText(owner_26.amountInput, amounts_10);
        // Jodi bids get a blank type. Other games are tagged "OPEN" when session is 0 and
        // "CLOSE" for any other value.
        if (owner_26.gameType.equals("jodi")) {
            owner_26.sessions.add("");
        } else {
            owner_26.sessions.add(owner_26.session == 0 ? "OPEN" : "CLOSE");
        }
        BetListAdapter betAdapter = new BetListAdapter(nums, amounts_10, owner_26.sessions, owner_26);
        ScreenHelpers.setLinearLayout(1, owner_26.betRecycler);
        owner_26.betRecycler.setAdapter(betAdapter);
        ScreenHelpers.showSize(nums, new StringBuilder(), "", owner_26.bidsTextView);
        // The total is recomputed over all rows after each add. Adding 10 to an existing 20 shows
        // 30.
        owner_26.totalAmount = 0;
        for (int i15 = 0; i15 < amounts_10.size(); i15++) {
            owner_26.totalAmount += Integer.parseInt(amounts_10.get(i15));
        }
        ScreenHelpers.showValue(new StringBuilder(), owner_26.totalAmount, "", owner_26.totalAmountView);
        owner_26.numberInput.setText("");
        owner_26.amountInput.setText("");
        owner_26.amountInput.clearFocus();
        // Both inputs are cleared and focus returns to the number field, ready for the next entry.
        owner_26.numberInput.requestFocus();
    }
}
