/*
 * Dispatches clicks for many unrelated screens through one listener. The constructor stores a
 * context and an integer action id, and onClick switches on that id, casts the context to the
 * activity type the id expects, and runs that screen's handler. Handlers start or finish
 * activities, restyle tab buttons and reset bet lists, request runtime permissions, or build a bet
 * confirmation or error dialog. Each case casts without checking, so the id and context must
 * match, or the click throws ClassCastException. Any id not matched by cases 0 to 20 falls to the
 * default, which treats the context as a thankyou screen.
 */
package app.listeners;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.PermissionScreen;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.chatSystem.FullScreenImageActivity;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.thankyou;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.common.Helpers;
import app.common.ScreenHelpers;

/**
 * Each instance holds one fixed action id, so every button gets its own listener built with the id
 * of the handler it should trigger.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once at construction and final. Values 0 to 20 select a case, and any other value,
     * negatives included, selects the default.
     */
    public final int actionId;
    /**
     * Cast inside onClick to the activity the action id expects, so it must be that activity
     * itself and not a wrapper or the application context.
     */
    public final Context context;

    /**
     * Stores both arguments as given. Nothing here ties the id to the context type, so a mismatch
     * only shows up when the button is clicked.
     */
    public ActionClickListener(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    /**
     * Every case ends with return, so exactly one handler runs per click and no case falls through
     * into the next.
     */
    @Override
    public final void onClick(View v) {

        // each action id selects the click handler of one screen
        switch (actionId) {

            // First-tab selection on AllinOne marks session 0 and highlights the first tab. When
            // openAvailable is anything other than "1", it also empties the bet lists and shows
            // the empty list.
            case 0: {
                AllinOne allInOne = (AllinOne) context;

                // session 0 marks the first tab, and the button styles below show it as
                // active.
                allInOne.session = 0;

                // Accent text on the rounded login background marks the active tab, and white text
                // on the grey background marks the inactive one.
                allInOne.firstTabButton.setTextColor(allInOne.getResources().getColor(R.color.accent));
                allInOne.firstTabButton.setBackground(allInOne.getResources().getDrawable(R.drawable.login_button_round));
                allInOne.secondTabButton.setTextColor(allInOne.getResources().getColor(R.color.md_white_1000));
                allInOne.secondTabButton.setBackground(allInOne.getResources().getDrawable(R.drawable.button_gray_round));

                // A string compare: only exactly "1" keeps the current bets, while "0", an empty
                // string or any other value clears them. A null openAvailable would throw here.
                if (!allInOne.openAvailable.equals("1")) {
                    // numbers, amounts and types are parallel lists that BetListAdapter reads by
                    // index, so all three are cleared together to keep their lengths equal.
                    allInOne.numbers.clear();
                    allInOne.amounts.clear();
                    allInOne.types.clear();

                    // A fresh adapter over the now-empty lists replaces the old one, so the
                    // recycler shows no rows.
                    RecyclerView.Adapter<BetListAdapter.BetViewHolder> adapter = new BetListAdapter(allInOne.numbers, allInOne.amounts, allInOne.types, allInOne);
                    ScreenHelpers.setLinearLayout(1, allInOne.recyclerView);
                    allInOne.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            // The only case that uses the context without a cast, and the only navigation case
            // that does not set FLAG_ACTIVITY_NEW_TASK.
            case 1: {
                context.startActivity(new Intent(context, passbook.class));
                return;
            }

            // Starts ChatStart with FLAG_ACTIVITY_NEW_TASK and leaves the chat list open beneath
            // it.
            case 2: {
                ChatList chatList = (ChatList) context;

                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            // Closes the notifications screen, returning to the activity below it in the back
            // stack.
            case 3: {
                Notifications notifications = (Notifications) context;
                notifications.finish();
                return;
            }

            // POST_NOTIFICATIONS is only requested when the SDK level is above S_V2, which means
            // API 33 and later, where it is a runtime permission. On older versions the click does
            // nothing.
            case 4: {
                PermissionScreen permissionScreen = (PermissionScreen) context;

                // An exception thrown by the request is printed and swallowed rather than crashing
                // the screen. The cast above sits outside the try, so a wrong context still
                // throws.
                try {
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2){

                        // Request code 1 is handed back to the permission screen's result callback
                        // along with the user's answer.
                        androidx.core.app.ActivityCompat.requestPermissions(permissionScreen,new String[]{Manifest.permission.POST_NOTIFICATIONS},1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
                return;
            }

            // Only restyles RedBracket's tabs to show the first as active. Unlike cases 0, 6 and
            // 12, it sets no session and touches no bet list.
            case 5: {
                RedBracket redBracket = (RedBracket) context;
                redBracket.firstTabButton.setTextColor(redBracket.getResources().getColor(R.color.accent));
                redBracket.firstTabButton.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
                redBracket.secondTabButton.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                redBracket.secondTabButton.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }

            // SpMotor uses plain colours instead of drawables: white on primary for the active
            // first tab, and the font colour on grey for the inactive second tab.
            case 6: {
                SpMotor spMotor = (SpMotor) context;

                spMotor.session = 0;

                spMotor.firstTabButton.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                spMotor.firstTabButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                spMotor.secondTabButton.setTextColor(spMotor.getResources().getColor(R.color.font));
                spMotor.secondTabButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                // The submit button is reset to primary before the check below. It keeps that
                // colour when openAvailable is "1"; otherwise the block below turns it grey.
                spMotor.submitButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                // When openAvailable is not exactly "1", the bets are cleared and submission is
                // shown as closed.
                if (!spMotor.openAvailable.equals("1")) {
                    spMotor.numbers.clear();
                    spMotor.amounts.clear();
                    spMotor.types.clear();

                    RecyclerView.Adapter<BetListAdapter.BetViewHolder> adapter = new BetListAdapter(spMotor.numbers, spMotor.amounts, spMotor.types, spMotor);
                    ScreenHelpers.setLinearLayout(1, spMotor.recyclerView);
                    spMotor.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // The emptied list is passed to showSize with totalBidsView, so that view is
                    // refreshed from a list of size zero.
                    ScreenHelpers.showSize(spMotor.numbers, new StringBuilder(), "", spMotor.totalBidsView);
                    // The label and grey background replace the primary colour set a few lines
                    // above, so the closed state wins whenever this block runs.
                    spMotor.submitButton.setText("Bidding closed");
                    spMotor.submitButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                }
                return;
            }

            // Closes the video screen and returns to the previous activity.
            case 7: {
                Videos videos = (Videos) context;
                videos.finish();
                return;
            }

            // Opens the played screen from the wallet with FLAG_ACTIVITY_NEW_TASK, keeping the
            // wallet open underneath.
            case 8: {
                Wallet wallet = (Wallet) context;

                wallet.startActivity(new Intent(wallet, played.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            // Going through onBackPressed lets the withdraw screen leave by its normal back
            // handling, including any override it defines.
            case 9: {
                WithdrawRequests withdrawRequests = (WithdrawRequests) context;
                withdrawRequests.onBackPressed();
                return;
            }

            case 10: {
                ChatActivityChat chatActivityChat = (ChatActivityChat) context;
                // The ternary gives 1 only when the check result is PERMISSION_GRANTED, so
                // recording starts only when the first entry of RECORD_AUDIO_PERMISSIONS is
                // granted; any other result requests the whole array with request code 3.
                if ((androidx.core.content.ContextCompat.checkSelfPermission(chatActivityChat, ChatActivityChat.RECORD_AUDIO_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED ? 0 : 1) != 0) {
                    chatActivityChat.startRecording();
                    return;
                } else {
                    // Request code 3 marks this request in the activity's permission callback.
                    // This click does not record after a grant, but a later click finds the
                    // permission granted and records at once.
                    androidx.core.app.ActivityCompat.requestPermissions(chatActivityChat, ChatActivityChat.RECORD_AUDIO_PERMISSIONS, 3);
                    return;
                }
            }

            // Closes the full-screen image view and returns to the chat.
            case 11: {
                FullScreenImageActivity fullScreenImageActivity = (FullScreenImageActivity) context;
                fullScreenImageActivity.finish();
                return;
            }

            // choice_pana_spdp follows the same first-tab pattern as case 0. When the open session
            // is unavailable, it also refreshes the bid count and recomputes the total amount.
            case 12: {
                choice_pana_spdp choicePana = (choice_pana_spdp) context;

                choicePana.session = 0;

                choicePana.firstTabButton.setTextColor(choicePana.getResources().getColor(R.color.accent));
                choicePana.firstTabButton.setBackground(choicePana.getResources().getDrawable(R.drawable.login_button_round));
                choicePana.secondTabButton.setTextColor(choicePana.getResources().getColor(R.color.md_white_1000));
                choicePana.secondTabButton.setBackground(choicePana.getResources().getDrawable(R.drawable.button_gray_round));

                if (!choicePana.openAvailable.equals("1")) {
                    choicePana.numbers.clear();
                    choicePana.amounts.clear();
                    choicePana.types.clear();

                    RecyclerView.Adapter<BetListAdapter.BetViewHolder> adapter = new BetListAdapter(choicePana.numbers, choicePana.amounts, choicePana.types, choicePana);
                    ScreenHelpers.setLinearLayout(1, choicePana.recyclerView);
                    choicePana.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    ScreenHelpers.showSize(choicePana.numbers, new StringBuilder(), "", choicePana.totalBidsView);

                    // totalAmount is reset before summing so that earlier totals do not carry
                    // over.
                    choicePana.totalAmount = 0;

                    // amounts was just cleared, so the loop body never runs and totalAmount stays
                    // 0. showValue then writes that 0 into totalAmountView.
                    for (int i = 0; i < choicePana.amounts.size(); i++) {
                        choicePana.totalAmount = choicePana.totalAmount + Integer.parseInt(choicePana.amounts.get(i));
                    }
                    ScreenHelpers.showValue(new StringBuilder(), choicePana.totalAmount, "", choicePana.totalAmountView);
                }
                return;
            }

            // Submit on digit_based_jodi. With no bets nothing happens. With bets and enough
            // wallet balance for totalAmount, a confirmation dialog is shown; with bets but too
            // little balance, an error dialog is shown instead.
            case 13: {
                digit_based_jodi digitBasedJodi = (digit_based_jodi) context;
                ArrayList<String> numbers = digitBasedJodi.numbers;
                // An empty numbers list makes the click a no-op, so neither dialog appears.
                if (numbers.size() > 0) {
                    // The wallet check uses the running totalAmount kept by the screen, not a
                    // fresh sum of the amounts list.
                    if (AppHelper.hasSufficientWallet(digitBasedJodi,digitBasedJodi.totalAmount)) {
                        // The joined fields are stored on the activity as comma-separated strings:
                        // numbers 12 and 34 become "12,34". The types string is built from the
                        // sessions list.
                        digitBasedJodi.numbersJoined = "";
                        digitBasedJodi.typesJoined = "";
                        digitBasedJodi.numbersJoined = TextUtils.join(",", numbers);
                        ArrayList<String> amounts = digitBasedJodi.amounts;
                        TextUtils.join(",", amounts);
                        ArrayList<String> types = digitBasedJodi.sessions;
                        digitBasedJodi.typesJoined = TextUtils.join(",", types);

                        // The dialog uses the bet_confirm layout. setCancelable(true) lets back or
                        // an outside touch dismiss it without either button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(digitBasedJodi);
                        View dialogView = LayoutInflater.from(digitBasedJodi).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog confirmDialog = builder.create();
                        TextView titleText = dialogView.findViewById(R.id.title);
                        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                        TextView totalBidText = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmountText = dialogView.findViewById(R.id.total_amount);
                        TextView cancelButton = dialogView.findViewById(R.id.cancel);
                        TextView submitButton = dialogView.findViewById(R.id.submit);
                        TextView beforeText = dialogView.findViewById(R.id.before_deduction);
                        TextView afterText = dialogView.findViewById(R.id.after_deduction);

                        // The title pairs marketName with today's date: a two-digit day, the short
                        // month name in the default locale and a four-digit year, joined by
                        // hyphens.
                        Date currentTime = Calendar.getInstance().getTime();
                        String d1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(currentTime);

                        titleText.setText(digitBasedJodi.marketName + " - " + d1);
                        // Appending "" turns the int count into a String, so setText takes it as
                        // text. A bare int would be treated as a string resource id.
                        totalBidText.setText(numbers.size() + "");
                        totalAmountText.setText(digitBasedJodi.totalAmount + "");
                        // The before label shows the current wallet from AppHelper, and the after
                        // label shows what remains once totalAmount is taken off.
                        beforeText.setText(AppHelper.getWalletLabel(digitBasedJodi));
                        afterText.setText(AppHelper.remainingWallet(digitBasedJodi,digitBasedJodi.totalAmount));

                        // BetConfirmAdapter reads the same numbers and amounts lists plus the
                        // sessions list, so the dialog rows match the bets on screen.
                        BetConfirmAdapter adapter = new BetConfirmAdapter(numbers, amounts, types);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        recyclerView.setAdapter(adapter);
                        // Submit passes the dialog to DialogActionClickListener under action 5, and
                        // cancel uses DialogDismissListener under 5. These ids select the
                        // digit_based_jodi handling in those listeners.
                        submitButton.setOnClickListener(new DialogActionClickListener(digitBasedJodi,5,confirmDialog));
                        cancelButton.setOnClickListener(new DialogDismissListener(confirmDialog,5));
                        // A transparent window background lets the layout's own shape show instead
                        // of the default dialog frame.
                        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        confirmDialog.show();
                        return;
                    }
                    // Reached only when the wallet check fails. The error dialog's close button
                    // gets CloseDialogListener with id 7.
                    AlertDialog.Builder builder = new AlertDialog.Builder(digitBasedJodi);
                    View dialogView = LayoutInflater.from(digitBasedJodi).inflate(R.layout.msg_dialog_error, null);
                    TextView close = dialogView.findViewById(R.id.close);
                    TextView msgText = dialogView.findViewById(R.id.msg);
                    AlertDialog dialog = ScreenHelpers.createDialog(builder, dialogView, false);
                    close.setOnClickListener(new CloseDialogListener(dialog,7));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                }
                return;
            }


            // Closes the earn screen and returns to the previous activity.
            case 14: {
                earn earn = (earn) context;
                earn.finish();
                return;
            }

            // Adds bets on group_jodi. The typed number must be in validNumbers and the amount at
            // least the stored minimum; then every number in the matching group is added to the
            // bet lists, each with the typed amount.
            case 15: {
                group_jodi groupJodi = (group_jodi) context;
                // The empty check runs before the text is looked up in validNumbers. Failing
                // either check puts "Enter valid number" on the number field.
                if (!Helpers.isEmpty(groupJodi.numberInput) && groupJodi.validNumbers.contains(groupJodi.numberInput.getText().toString())) {
                    // The minimum comes from the min_single_bet_amount preference, falling back to
                    // AppHelper.currentAmount as a string. With a minimum of 10, an amount of 5
                    // shows the min-bet error and 10 passes; a stored value that is not an integer
                    // makes parseInt throw.
                    if (!Helpers.isEmpty(groupJodi.amountInput) && ScreenHelpers.intValue(groupJodi.amountInput) >= Integer.parseInt(groupJodi.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_single_bet_amount", "" + AppHelper.currentAmount))) {
                        // addAmount refers to the numbers list, amount to amounts, and pana to
                        // types. Adding to them changes the activity's own bet data.
                        ArrayList<String> addAmount = groupJodi.numbers;
                        ArrayList<String> amount = groupJodi.amounts;
                        ArrayList<String> pana = groupJodi.types;
                        List<String> panelGroup;
                        // panel_group and Two Digit Panel look the number up as a key in
                        // panelGroups. Any other game type searches numberGroups for a group that
                        // contains it.
                        if (groupJodi.gameType.equals("panel_group")) {
                            HashMap<String,ArrayList<String>> adapterPanelGroup = groupJodi.panelGroups;
                            // check the number is available in hashmap
                            if (adapterPanelGroup.get(groupJodi.numberInput.getText().toString()) != null) {
                                panelGroup = adapterPanelGroup.get(groupJodi.numberInput.getText().toString());
                                // Each group member gets one entry in all three lists, so their
                                // lengths stay equal. A group of 4 numbers with amount 10 adds 4
                                // rows and raises the total by 40.
                                for (int i = 0; i < panelGroup.size(); i++) {
                                    addAmount.add(panelGroup.get(i));
                                    // Helpers.addText appends the amount input's text to amounts
                                    // once per group member.
                                    Helpers.addText(groupJodi.amountInput,amount);
                                    if (groupJodi.gameType.equals("jodi")) {
                                        pana.add("");
                                    } else {
                                        pana.add(groupJodi.session == 0 ? "OPEN" : "CLOSE");
                                    }
                                    // The adapter, bid count and total are refreshed inside the
                                    // loop, so after the last member they reflect every row added.
                                    RecyclerView.Adapter<BetListAdapter.BetViewHolder> adapter = new BetListAdapter(addAmount, amount, pana, groupJodi);
                                    ScreenHelpers.setLinearLayout(1, groupJodi.recyclerView);
                                    groupJodi.recyclerView.setAdapter(adapter);
                                    ScreenHelpers.showSize(addAmount, new StringBuilder(), "", groupJodi.totalBidsText);

                                    // The total is recomputed from scratch by parsing every amount
                                    // string, so after this loop it equals the sum of the list
                                    // rather than a running increment.
                                    groupJodi.totalAmount = 0;

                                    for (int i2 = 0; i2 < amount.size(); i2++) {

                                        groupJodi.totalAmount = groupJodi.totalAmount + Integer.parseInt(amount.get(i2));
                                    }

                                    groupJodi.totalAmountText.setText(groupJodi.totalAmount + "");
                                }

                                // Focus returns to the number field so the next entry can be typed
                                // straight away.
                                groupJodi.numberInput.requestFocus();
                            }
                        } else if (groupJodi.gameType.equals("Two Digit Panel")) {
                            // Same flow as panel_group over the same panelGroups map; only the
                            // game type string that leads here differs.
                            HashMap<String,ArrayList<String>> adapterTwoDigitPanel = groupJodi.panelGroups;

                            // check the number is available in hashmap
                            if (adapterTwoDigitPanel.get(groupJodi.numberInput.getText().toString()) != null) {

                                panelGroup = adapterTwoDigitPanel.get(groupJodi.numberInput.getText().toString());
                                for (int i3 = 0; i3 < panelGroup.size(); i3++) {
                                    addAmount.add(panelGroup.get(i3));
                                    Helpers.addText(groupJodi.amountInput,amount);

                                    if (groupJodi.gameType.equals("jodi")) {
                                        pana.add("");
                                    } else {
                                        pana.add(groupJodi.session == 0 ? "OPEN" : "CLOSE");
                                    }
                                    RecyclerView.Adapter<BetListAdapter.BetViewHolder> adapter = new BetListAdapter(addAmount, amount, pana, groupJodi);
                                    ScreenHelpers.setLinearLayout(1, groupJodi.recyclerView);
                                    groupJodi.recyclerView.setAdapter(adapter);
                                    ScreenHelpers.showSize(addAmount, new StringBuilder(), "", groupJodi.totalBidsText);

                                    groupJodi.totalAmount = 0;

                                    for (int i4 = 0; i4 < amount.size(); i4++) {

                                        groupJodi.totalAmount = groupJodi.totalAmount + Integer.parseInt(amount.get(i4));
                                    }
                                    groupJodi.totalAmountText.setText(groupJodi.totalAmount + "");
                                }
                                groupJodi.numberInput.requestFocus();
                            }
                        } else  {


                            // The search does not stop at the first match. A number that appears
                            // in two groups adds the members of both, and focus is requested after
                            // each match.
                            for (int i5 = 0; i5 < groupJodi.numberGroups.size(); i5++) {

                                if (groupJodi.numberGroups.get(i5).contains(groupJodi.numberInput.getText().toString()

                                )) {
                                    panelGroup = groupJodi.numberGroups.get(i5);

                                    for (int i6 = 0; i6 < panelGroup.size(); i6++) {
                                        // Each member is added with the same amount and session
                                        // type, and the list view and totals are refreshed after
                                        // every addition.
                                        addAmount.add(panelGroup.get(i6));

                                        Helpers.addText(groupJodi.amountInput,amount);
                                        if (groupJodi.gameType.equals("jodi")) {
                                            pana.add("");
                                        } else {
                                            pana.add(groupJodi.session == 0 ? "OPEN" : "CLOSE");
                                        }
                                        RecyclerView.Adapter<BetListAdapter.BetViewHolder> adapter = new BetListAdapter(addAmount, amount, pana, groupJodi);
                                        ScreenHelpers.setLinearLayout(1, groupJodi.recyclerView);
                                        groupJodi.recyclerView.setAdapter(adapter);
                                        ScreenHelpers.showSize(addAmount, new StringBuilder(), "", groupJodi.totalBidsText);

                                        groupJodi.totalAmount = 0;

                                        for (int i7 = 0; i7 < amount.size(); i7++) {

                                            groupJodi.totalAmount = groupJodi.totalAmount + Integer.parseInt(amount.get(i7));
                                        }
                                        groupJodi.totalAmountText.setText(groupJodi.totalAmount + "");
                                    }
                                    groupJodi.numberInput.requestFocus();
                                }
                            }
                        }

                        // Both inputs are cleared on every path that passed validation, including
                        // when no group matched the number.
                        groupJodi.numberInput.setText("");
                        groupJodi.amountInput.setText("");
                        return;
                    }
                    // Reached when the amount is empty or below the minimum. The number input is
                    // kept so only the amount needs correcting.
                    BetHelper.showMinBetError(groupJodi);
                    return;
                }
                groupJodi.numberInput.setError("Enter valid number");
                return;
            }

            // Same confirmation flow as case 13, applied to jodi_bulk.
            case 16: {
                jodi_bulk jodiBulk = (jodi_bulk) context;
                ArrayList<String> numbers = jodiBulk.numbers;

                if (numbers.size() > 0) {
                    if (AppHelper.hasSufficientWallet(jodiBulk,jodiBulk.totalAmount)) {

                        jodiBulk.numbersJoined = "";
                        jodiBulk.typesJoined = "";
                        jodiBulk.numbersJoined = TextUtils.join(",", numbers);
                        ArrayList<String> amounts = jodiBulk.amounts;
                        TextUtils.join(",", amounts);
                        ArrayList<String> types = jodiBulk.sessions;
                        jodiBulk.typesJoined = TextUtils.join(",", types);
                        AlertDialog.Builder builder = new AlertDialog.Builder(jodiBulk);
                        View dialogView = LayoutInflater.from(jodiBulk).inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog confirmDialog = builder.create();
                        TextView titleText = dialogView.findViewById(R.id.title);
                        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                        TextView totalBidText = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmountText = dialogView.findViewById(R.id.total_amount);
                        TextView cancelButton = dialogView.findViewById(R.id.cancel);
                        TextView submitButton = dialogView.findViewById(R.id.submit);
                        TextView beforeText = dialogView.findViewById(R.id.before_deduction);
                        TextView afterText = dialogView.findViewById(R.id.after_deduction);

                        // The wallet labels are set before the title here. The order has no
                        // effect, because the dialog is only shown at the end.
                        beforeText.setText(AppHelper.getWalletLabel(jodiBulk));
                        afterText.setText(AppHelper.remainingWallet(jodiBulk,jodiBulk.totalAmount));

                        // The title uses the same day, short month and year pattern as case 13, in
                        // the default locale.
                        Date currentTime = Calendar.getInstance().getTime();
                        String d1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(currentTime);
                        titleText.setText(jodiBulk.marketName + " - " + d1);
                        totalBidText.setText(numbers.size() + "");
                        totalAmountText.setText(jodiBulk.totalAmount + "");
                        BetConfirmAdapter adapter = new BetConfirmAdapter(numbers, amounts, types);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        recyclerView.setAdapter(adapter);
                        // Unlike case 13, submit uses DialogActionClickListener id 8 and cancel
                        // uses DialogDismissListener id 12, which select the jodi_bulk handling in
                        // those listeners.
                        submitButton.setOnClickListener(new DialogActionClickListener(jodiBulk,8,confirmDialog));
                        cancelButton.setOnClickListener(new DialogDismissListener(confirmDialog,12));
                        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        confirmDialog.show();
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(jodiBulk);
                    View dialogView = LayoutInflater.from(jodiBulk).inflate(R.layout.msg_dialog_error, null);
                    TextView close = dialogView.findViewById(R.id.close);
                    TextView msgText = dialogView.findViewById(R.id.msg);

                    AlertDialog dialog = ScreenHelpers.createDialog(builder, dialogView, false);
                    // The error dialog's close button uses CloseDialogListener id 15 here, not the
                    // 7 used for digit_based_jodi.
                    close.setOnClickListener(new CloseDialogListener(dialog,15));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                }
                return;
            }

            // Opens ForgotPassword on a new task flag. The login screen is not finished, so it
            // stays underneath.
            case 17: {
                login login = (login) context;
                login.startActivity(new Intent(login, ForgotPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }

            // Leaves the manual deposit screen through its own back handling, including any
            // override it defines.
            case 18: {
                manual_deposit manualDeposit = (manual_deposit) context;
                manualDeposit.onBackPressed();
                return;
            }

            // Leaves the passbook screen through its own back handling, the same way case 18 does.
            case 19: {
                passbook passbook = (passbook) context;
                passbook.onBackPressed();
                return;
            }

            // onGameSelected runs first. main_bulk then opens with game fixed to "single", open_av
            // set to "0", and the screen's market, list and timing.
            case 20: {
                starline_games starlineGames = (starline_games) context;
                starlineGames.onGameSelected();
                // Intent's putExtra and setFlags return the same Intent, so the chain builds one
                // intent; the order of the extras and the flag does not matter.
                starlineGames.startActivity(new Intent(starlineGames, main_bulk.class).putExtra("market", starlineGames.market).putExtra("game", "single").putExtra("list", starlineGames.list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("timing", starlineGames.timing).putExtra("open_av", "0"));
                return;
            }

            // Any id outside 0 to 20, negatives included, lands here and treats the context as the
            // thank-you screen.
            default: {
                thankyou thankYou = (thankyou) context;
                Intent intent;

                // An empty market opens MainActivity with no extras. Otherwise games opens for
                // that market with its open and close flags. A null market would throw here.
                if (thankYou.market.equals("")) {
                    intent = new Intent(thankYou, MainActivity.class);
                } else {
                    intent = new Intent(thankYou, games.class);
                    intent.putExtra("is_open", thankYou.isOpen);
                    intent.putExtra("is_close", thankYou.isClose);
                    intent.putExtra("market", thankYou.market);
                }

                // FLAG_ACTIVITY_NEW_TASK is set on whichever of the two intents was chosen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                thankYou.startActivity(intent);
                // Finishing after starting removes the thank-you screen from the back stack, so
                // pressing back on the next screen does not return to it.
                thankYou.finish();
                return;
            }
        }
    }
}
