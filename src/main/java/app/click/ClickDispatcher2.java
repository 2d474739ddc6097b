/*
 * Handles a single click by running one of 24 branches, picked by the integer case id given at
 * construction, on a target object that the branch casts to the screen or player view it expects.
 * Some branches only open another activity or an external link, or close or go back on a screen.
 * Others read input fields, check them, and append a bet to three parallel lists (numbers,
 * amounts, sessions) kept on the activity, then rebuild that activity's list and totals. The rest
 * build dialogs for PIN changes, broadcast messages and bet confirmation. The case id and the
 * target type must match; a wrong pairing throws ClassCastException when the click arrives.
 */
package app.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.chatSystem.ChatActivityChat;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.common.Helpers;
import app.common.ScreenHelpers;
import app.listeners.AppHelper;
import app.listeners.BetConfirmAdapter;
import app.listeners.BetHelper;
import app.listeners.BetListAdapter;
import app.listeners.CloseDialogListener;
import app.listeners.DialogCancelListener;
import app.listeners.DialogDismissListener;
import app.listeners.ImageClickListener;
import app.listeners.LockApplication;
import app.listeners.OpenMainClickListener;
import app.listeners.SendToAllListener;

/**
 * One listener type shared by many screens; the screen-specific work lives in the switch, and the
 * instance holds no state beyond its two final fields.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 22 have their own case, and any other value falls
     * to the default branch, which expects a starline_timings target.
     */
    public final int caseId;
    /**
     * Held as Object and cast inside each branch, so its runtime type must be the one the chosen
     * case casts to.
     */
    public final Object target;

    public ClickDispatcher2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every branch ends in a return, so no case falls through into the next.
        switch (caseId) {
            case 0: {
                PlayerControlView.AudioTrackSelectionAdapter trackAdapter = (PlayerControlView.AudioTrackSelectionAdapter) target;
                PlayerControlView playerView = trackAdapter.this$0$;
                Player player = playerView.player;
                // Nothing happens when there is no player or it reports command 29 as unavailable;
                // the settings window then stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters = playerView.player.getTrackSelectionParameters();
                    int i = Util.SDK_INT;
                    // Overrides of track type 1 are cleared and that type is enabled in the same
                    // update. Slot 1 of settingsAdapter.subTexts is then set to the automatic
                    // label to match.
                    playerView.player.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                    // The label is read from resources so the settings row shows the localized
                    // automatic text.
                    String auto = playerView.getResources().getString(R.string.exo_track_selection_auto);
                    playerView.settingsAdapter.subTexts[1] = auto;
                    // The window is dismissed only after the parameters and label are updated, so
                    // it closes on the new state.
                    playerView.settingsWindow.dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                Context context = (Context) target;
                // The funds screen is started from whatever Context was passed, so this branch
                // works for any screen.
                context.startActivity(new Intent(context, funds.class));
                // Only when the caller is my_bids is it finished, so Back from funds does not
                // return to my_bids; for other callers the calling screen stays on the back stack.
                if (context instanceof my_bids) {
                    ((Activity) context).finish();
                    return;
                }
                return;
            }
            case 2: {
                ChatList activity = (ChatList) target;
                activity.getClass();
                // Builds a cancelable dialog from the send_to_all layout, so Back or a touch
                // outside also dismisses it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.send_to_all, null);
                alertDialogBuilder.setView(dialogView);
                alertDialogBuilder.setCancelable(true);

                AlertDialog alertDialog = alertDialogBuilder.create();
                EditText editText = dialogView.findViewById(R.id.message);
                TextView cancelButton = dialogView.findViewById(R.id.cancel);
                TextView addButton = dialogView.findViewById(R.id.submit);

                // The submit listener gets the activity, dialog and message field, so sending and
                // closing the dialog happen in SendToAllListener.
                addButton.setOnClickListener(new SendToAllListener(activity, alertDialog, editText));
                // The cancel button only closes the dialog; the typed message is discarded with
                // it.
                cancelButton.setOnClickListener(new CloseDialogListener(alertDialog, 0));

                // The transparent window background lets the layout's own shape and colours show
                // instead of the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                return;
            }
            case 3: {
                ChatScreen chatScreen = (ChatScreen) target;
                // Delegates to the screen's back handling, so Back and this button behave the
                // same.
                chatScreen.onBackPressed();
                return;
            }
            case 4: {
                DepositHistory depositHistory = (DepositHistory) target;
                // Same as the chat screen: the button follows the activity's own back logic.
                depositHistory.onBackPressed();
                return;
            }
            case 5: {
                GameSelection gameSelection = (GameSelection) target;
                // Closes the screen directly without going through back handling.
                gameSelection.finish();
                return;
            }
            case 6: {
                LockScreen lockScreen = (LockScreen) target;
                // The PIN is read at click time and checked in LockScreen.verifyPin; no length
                // check is done here.
                lockScreen.verifyPin(lockScreen.pinInput.getText().toString());
                return;
            }
            case 7: {
                LockScreenReset lockScreenReset = (LockScreenReset) target;
                // The old PIN is read once, while the new and confirm fields are read again at
                // each use.
                String oldPin = lockScreenReset.oldPinInput.getText().toString();

                // All three rules must hold: new and old PIN are exactly four characters and new
                // equals confirm. For example old "1234", new "5678", confirm "5678" passes;
                // confirm "5679" or new "567" ends at the toast below.
                if (lockScreenReset.newPinInput.getText().toString().length() == 4 && oldPin.length() == 4 && lockScreenReset.newPinInput.getText().toString().equals(lockScreenReset.confirmPinInput.getText().toString())){
                    // The old PIN is compared with the stored "mpin"; when none is stored the
                    // default is "", which never equals a four-character entry, so the error
                    // dialog is shown.
                    if (lockScreenReset.preferences.getString("mpin", "").equals(oldPin)) {
                        // The lock flag is cleared before the new PIN is stored, so the app counts
                        // as unlocked once the change succeeds.
                        LockApplication.locked = false;
                        // apply() writes the new PIN to preferences in the background without
                        // blocking the click.
                        lockScreenReset.preferences.edit().putString("mpin", lockScreenReset.newPinInput.getText().toString()).apply();
                        // Records that a PIN has been set, via the helper that writes "true" under
                        // "is_pin_asked".
                        Helpers.putString(lockScreenReset.preferences, "is_pin_asked", "true");
                        // Both PIN fields are emptied so the old and new values no longer sit on
                        // screen.
                        lockScreenReset.newPinInput.setText("");
                        lockScreenReset.oldPinInput.setText("");

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(lockScreenReset);
                        View dialogView = LayoutInflater.from(lockScreenReset).inflate(R.layout.msg_dialog_success, null);
                        TextView okbutten = dialogView.findViewById(R.id.close);
                        TextView textMsg = dialogView.findViewById(R.id.msg);

                        // The success dialog gets its text and layout from Helpers.createDialog;
                        // the last argument false is passed on unchanged.
                        AlertDialog alertDialogleert = Helpers.createDialog(textMsg, "MPIN Updated successfully", dialogBuilder, dialogView, false);

                        okbutten.setOnClickListener(new DialogCancelListener(alertDialogleert, 5));
                        alertDialogleert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialogleert.show();

                        // A view holds one click listener, so this replaces the
                        // DialogCancelListener set above; tapping the button runs
                        // OpenMainClickListener.
                        okbutten.setOnClickListener(new OpenMainClickListener(lockScreenReset));
                    } else {
                        // Wrong old PIN: an error dialog from the error layout is shown instead.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(lockScreenReset);
                        View dialogView = LayoutInflater.from(lockScreenReset).inflate(R.layout.msg_dialog_error, null);
                        TextView okbutten = dialogView.findViewById(R.id.close);

                        TextView textMsg = dialogView.findViewById(R.id.msg);
                        AlertDialog alertDialogleert = Helpers.createDialog(textMsg, "Wrong pin entered", dialogBuilder, dialogView, false);

                        okbutten.setOnClickListener(new CloseDialogListener(alertDialogleert, 5));
                        alertDialogleert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialogleert.show();
                        // Only the old PIN field is cleared; the new and confirm entries are kept
                        // for the next try.
                        lockScreenReset.oldPinInput.setText("");
                    }
                }else {
                    // Shown when any length or match rule fails; preferences and the lock flag
                    // stay unchanged.
                    Toast.makeText(lockScreenReset, "Please Enter The Currect Value", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 8: {
                OTPVerification otpVerification = (OTPVerification) target;
                // The button text doubles as a state flag: resending is allowed only when it
                // equals the resend_otp string, and any other text gives the toast.
                if (otpVerification.resendButton.getText().toString().equals(otpVerification.getString(R.string.resend_otp))) {
                    otpVerification.resendOtp();
                } else {
                    Toast.makeText(otpVerification, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 9: {
                OddEven oddEven = (OddEven) target;
                // Closes the screen directly.
                oddEven.finish();
                return;
            }
            case 10: {
                RedBracket redBracket = (RedBracket) target;
                // Only the look of the two tabs changes: the first turns grey with white text and
                // the second takes the accent colour and rounded background; no field on the
                // activity is updated.
                redBracket.firstTabButton.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                redBracket.firstTabButton.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                redBracket.secondTabButton.setTextColor(redBracket.getResources().getColor(R.color.accent));
                redBracket.secondTabButton.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
                return;
            }
            case 11: {
                Settings settings = (Settings) target;
                // Opens the Uri returned by AppHelper.whatsappLink with ACTION_VIEW, so the system
                // picks the app that handles it; the application context is passed to build the
                // link.
                settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelper.whatsappLink(settings.getApplicationContext()))));
                return;
            }
            case 12: {
                Wallet wallet = (Wallet) target;
                wallet.getClass();
                // FLAG_ACTIVITY_NEW_TASK is set on the intent that opens withdraw, as it is on the
                // other screen-opening intents below.
                wallet.startActivity(new Intent(wallet, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 13: {
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                // Same external link as the settings branch, opened with ACTION_VIEW.
                withdrawDetails.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelper.whatsappLink(withdrawDetails.getApplicationContext()))));
                return;
            }
            case 14: {
                ChatActivityChat chatActivityChat = (ChatActivityChat) target;
                boolean permissionGranted;

                // Check permissions based on SDK version
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        chatActivityChat.permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO};
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On API 29 to 32 only read access is required.
                        chatActivityChat.permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
                    } else {
                        // Below API 29 both read and write storage permissions are required.
                        chatActivityChat.permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    }

                    // Check if all required permissions are granted
                    permissionGranted = true;
                    // The loop stops at the first permission not granted, so one missing entry is
                    // enough to request permissions.
                    for (String permission : chatActivityChat.permissions) {
                        if (ContextCompat.checkSelfPermission(chatActivityChat, permission) != PackageManager.PERMISSION_GRANTED) {
                            permissionGranted = false;
                            break;
                        }
                    }
                } else {
                    chatActivityChat.getClass();
                    // On API 33 and above only the image media permission is checked.
                    permissionGranted = ContextCompat.checkSelfPermission(chatActivityChat, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
                }

                // If permission is granted, open the image picker; otherwise, request permission
                if (permissionGranted) {
                    chatActivityChat.getClass();
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 1 marks the chooser result, so the activity's result handler
                    // must use the same code to receive the picked image.
                    chatActivityChat.startActivityForResult(Intent.createChooser(intent, "Select Image"), 1);
                } else {
                    // Request code 2 identifies this permission request, and the static
                    // storagePermissions array is requested rather than the per-version list built
                    // above.
                    ActivityCompat.requestPermissions(chatActivityChat, ChatActivityChat.storagePermissions, 2);
                }

                return;
            }
            case 15: {
                digit_based_jodi activity = (digit_based_jodi) target;

                // An error is shown only when both digit fields are empty; a bet can be
                // placed with just one digit field filled.
                if (Helpers.isEmpty(activity.firstDigitInput) &&  Helpers.isEmpty(activity.secondDigitInput)){
                    activity.firstDigitInput.setError("Enter valid number");
                } else if (Helpers.isEmpty(activity.amountInput)
                        || ScreenHelpers.intValue(activity.amountInput) < Integer.parseInt(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_single_bet_amount", AppHelper.currentAmount+""))) {
                    BetHelper.showMinBetError(activity);
                } else {
                    // Each entry of jodiList is checked, and every match adds its own bet with the
                    // same amount, so one click can add many bets.
                    for (int i=0; i<activity.jodiList.size(); i++){

                        // Matches on the first character. With first digit "3", each listed jodi
                        // beginning with '3', such as "30" or "37", is added.
                        if(!Helpers.isEmpty(activity.firstDigitInput) && String.valueOf(activity.jodiList.get(i).charAt(0)).equals(activity.firstDigitInput.getText().toString())){
                            // numbers, amounts and sessions grow together, so index i in each list
                            // describes the same bet.
                            activity.numbers.add(activity.jodiList.get(i));
                            Helpers.addText(activity.amountInput, activity.amounts);

                            // Jodi games store an empty session; other game types store OPEN for
                            // session 0 and CLOSE for any other value.
                            if (activity.gameType.equals("jodi")){
                                activity.sessions.add("");
                            } else if (activity.session ==0){
                                activity.sessions.add("OPEN");
                            } else {
                                activity.sessions.add("CLOSE"); }

                            // The adapter is rebuilt after each match, so the list shows every bet
                            // added so far.
                            BetListAdapter itemAdapter = new BetListAdapter(activity.numbers, activity.amounts, activity.sessions, activity);
                            ScreenHelpers.setLinearLayout(1, activity.recyclerView);
                            activity.recyclerView.setAdapter(itemAdapter);

                            ScreenHelpers.showSize(activity.numbers, new StringBuilder(), "", activity.totalBidsText);
                            // The total is reset and summed again over all stored amounts rather
                            // than added to, so it stays equal to the list. Amounts "10" and "20"
                            // give 30.
                            activity.totalAmount =0;
                            for (int i1=0; i1< activity.amounts.size(); i1++){
                                activity.totalAmount += Integer.parseInt(activity.amounts.get(i1));
                            }

                            ScreenHelpers.showValue(new StringBuilder(), activity.totalAmount, "", activity.totalAmountText);

                        } else if (!Helpers.isEmpty(activity.secondDigitInput) && String.valueOf(activity.jodiList.get(i).charAt(1)).equals(activity.secondDigitInput.getText().toString())){
                            activity.numbers.add(activity.jodiList.get(i));
                            Helpers.addText(activity.amountInput, activity.amounts);

                            if (activity.gameType.equals("jodi")){
                                activity.sessions.add("");
                            } else if (activity.session ==0){
                                activity.sessions.add("OPEN");
                            } else {
                                activity.sessions.add("CLOSE"); }

                            BetListAdapter itemAdapter = new BetListAdapter(activity.numbers, activity.amounts, activity.sessions, activity);
                            ScreenHelpers.setLinearLayout(1, activity.recyclerView);
                            activity.recyclerView.setAdapter(itemAdapter);

                            ScreenHelpers.showSize(activity.numbers, new StringBuilder(), "", activity.totalBidsText);
                            activity.totalAmount =0;
                            for (int i1=0; i1< activity.amounts.size(); i1++){
                                activity.totalAmount += Integer.parseInt(activity.amounts.get(i1));
                            }

                            ScreenHelpers.showValue(new StringBuilder(), activity.totalAmount, "", activity.totalAmountText);


                        }


                    }

                    // All inputs are cleared after the loop even when nothing matched, and focus
                    // returns to the first digit.
                    activity.firstDigitInput.setText("");
                    activity.secondDigitInput.setText("");
                    activity.amountInput.setText("");
                    activity.firstDigitInput.requestFocus();
                }


                return;
            }
            case 16: {
                fullsangam fullSangam = (fullsangam) target;

                // Rejects either pana whose text contains "Line" or is not in panaList; a valid
                // pair must come from that list.
                if (fullSangam.firstPanaInput.getText().toString().contains("Line") || fullSangam.secondPanaInput.getText().toString().contains("Line") || !fullSangam.panaList.contains(fullSangam.secondPanaInput.getText().toString()) || !fullSangam.panaList.contains(fullSangam.firstPanaInput.getText().toString())) {
                    Toast.makeText(fullSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                } else if (Helpers.isEmpty(fullSangam.amountInput)) {
                    // Empty amount marks the field with an error; no minimum amount is checked in
                    // this branch.
                    fullSangam.amountInput.setError("Enter valid amount");
                    return;
                } else if (!fullSangam.firstPanaInput.getText().toString().isEmpty() && !fullSangam.firstPanaInput.getText().toString().isEmpty()) {
                    if (fullSangam.panaList.contains(fullSangam.firstPanaInput.getText().toString()) && fullSangam.panaList.contains(fullSangam.secondPanaInput.getText().toString())) {
                        // The pair is stored as one bet labelled "first - second", for example
                        // "123 - 456", with an empty session.
                        fullSangam.numbers.add(fullSangam.firstPanaInput.getText().toString() + " - " + fullSangam.secondPanaInput.getText().toString());
                        Helpers.addText(fullSangam.amountInput, fullSangam.amounts);
                        fullSangam.sessions.add("");
                        BetListAdapter betListAdapter = new BetListAdapter(fullSangam.numbers, fullSangam.amounts, fullSangam.sessions, fullSangam);
                        ScreenHelpers.setLinearLayout(1, fullSangam.recyclerView);
                        fullSangam.recyclerView.setAdapter(betListAdapter);

                        ScreenHelpers.showSize(fullSangam.numbers, new StringBuilder(), "", fullSangam.totalBidsText);
                        // Total recomputed over all amounts, as in the other bet branches.
                        fullSangam.totalAmount = 0;
                        for (int i = 0; i < fullSangam.amounts.size(); i++) {
                            fullSangam.totalAmount += Integer.parseInt(fullSangam.amounts.get(i));
                        }

                        ScreenHelpers.showValue(new StringBuilder(), fullSangam.totalAmount, "", fullSangam.totalAmountText);

                        // Fields are cleared and focus moves back to the first pana, ready for the
                        // next pair.
                        fullSangam.amountInput.setText("");
                        fullSangam.firstPanaInput.setText("");
                        fullSangam.secondPanaInput.setText("");

                        fullSangam.amountInput.clearFocus();
                        fullSangam.firstPanaInput.requestFocus();
                    }
                } else {
                    Toast.makeText(fullSangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 17: {
                funds funds = (funds) target;
                funds.getClass();
                funds.startActivity(new Intent(funds, WithdrawRequests.class).putExtra("type", "withdraw").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 18: {
                group_jodi groupJodi = (group_jodi) target;
                // Session 1 is the close session; the bet branches of the jodi screens read this
                // value as CLOSE.
                groupJodi.session = 1;
                // The close button takes the accent style and the open button the grey one, so the
                // highlight shows the chosen session.
                groupJodi.closeButton.setTextColor(groupJodi.getResources().getColor(R.color.accent));
                groupJodi.closeButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));
                groupJodi.openButton.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.openButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));

                // Counts and totals are recomputed from the unchanged lists, so switching session
                // does not add or remove bets.
                ScreenHelpers.showSize(groupJodi.numbers, new StringBuilder(), "", groupJodi.totalBidsText);

                groupJodi.totalAmount = 0;
                for (int i = 0; i < groupJodi.amounts.size(); i++) {
                    groupJodi.totalAmount += Integer.parseInt(groupJodi.amounts.get(i));
                }

                ScreenHelpers.showValue(new StringBuilder(), groupJodi.totalAmount, "", groupJodi.totalAmountText);
                return;
            }
            case 19: {
                jodi_bulk activity = (jodi_bulk) target;

                // The number must appear in validNumbers, not just be non-empty.
                if (Helpers.isEmpty(activity.numberInput) || !activity.validNumbers.contains(activity.numberInput.getText().toString())) {
                    activity.numberInput.setError("Enter valid number");

                } else if (Helpers.isEmpty(activity.amountInput)
                        || ScreenHelpers.intValue(activity.amountInput) < Integer.parseInt(activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("min_single_bet_amount", AppHelper.currentAmount+""))) {
                    BetHelper.showMinBetError(activity);
                } else {
                    // One bet per click: the typed number and amount are appended as text to the
                    // parallel lists.
                    Helpers.addText(activity.numberInput, activity.numbers);
                    Helpers.addText(activity.amountInput, activity.amounts);

                    // Session label chosen the same way as in the digit-based branch: empty for
                    // "jodi", otherwise OPEN or CLOSE from session.
                    if (activity.gameType.equals("jodi")) {
                        activity.sessions.add("");
                    } else if (activity.session == 0) {
                        activity.sessions.add("OPEN");
                    } else {
                        activity.sessions.add("CLOSE");
                    }

                    BetListAdapter itemAdapter = new BetListAdapter(activity.numbers, activity.amounts, activity.sessions, activity);
                    ScreenHelpers.setLinearLayout(1, activity.recyclerView);
                    activity.recyclerView.setAdapter(itemAdapter);

                    ScreenHelpers.showSize(activity.numbers, new StringBuilder(), "", activity.totalBidsText);

                    // Total summed again over all stored amounts so it matches the list after the
                    // append.
                    activity.totalAmount =0;
                    for (int i1=0; i1< activity.amounts.size(); i1++){
                        activity.totalAmount += Integer.parseInt(activity.amounts.get(i1));
                    }

                    ScreenHelpers.showValue(new StringBuilder(), activity.totalAmount, "", activity.totalAmountText);

                    // Only the number and amount are cleared; the session choice stays as it was.
                    activity.numberInput.setText("");
                    activity.amountInput.setText("");
                }
                return;
            }
            case 20: {
                login login = (login) target;
                login.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelper.whatsappLink(login.getApplicationContext()))));
                return;
            }
            case 21: {
                single_bet activity = (single_bet) target;

                // With no bets added the click does nothing: no dialog and no message.
                if (activity.numbers.size() > 0){
                    // The wallet check uses the activity's running total, so it covers every bet
                    // in the list, not just the last one.
                    boolean balanceHigh = AppHelper.hasSufficientWallet(activity, activity.totalAmount);

                    if (balanceHigh){
                    activity.numbersJoined = "";
                    activity.sessionsJoined = "";
                    // The lists are joined with commas for later use; ["12", "34"] gives "12,34".
                    // Sessions are joined the same way below.
                    activity.numbersJoined = TextUtils.join(",", activity.numbers);

                    TextUtils.join(",", activity.amounts);

                    activity.sessionsJoined = TextUtils.join(",", activity.sessions);

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
                    dialogBuilder.setView(dialogView);
                    dialogBuilder.setCancelable(true);

                    AlertDialog alertDialog = dialogBuilder.create();
                    TextView title =  dialogView.findViewById(R.id.title);
                    RecyclerView recycler = dialogView.findViewById(R.id.recycler);
                    TextView totalbid =  dialogView.findViewById(R.id.total_bid);
                    TextView totalamount =  dialogView.findViewById(R.id.total_amount);

                    TextView cancel = dialogView.findViewById(R.id.cancel);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                    TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);

                    // Get current date
                    Date currentDate = Calendar.getInstance().getTime();
                    // Format the date
                    String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(currentDate);
                    // Set the title text
                    String titleText = activity.marketName + " - " + formattedDate;
                    title.setText(titleText);

                    totalbid.setText(activity.numbers.size()+"");
                    totalamount.setText(activity.totalAmount+"");
                    // Shows the wallet before the bets and the amount left after subtracting
                    // totalAmount, both built by AppHelper.
                    beforeDeduction.setText(AppHelper.getWalletLabel(activity));
                    afterDeduction.setText(AppHelper.remainingWallet(activity, activity.totalAmount));

                    // The confirm list reads the same three lists, so it shows exactly the bets
                    // that will be sent.
                    BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(activity.numbers, activity.amounts, activity.sessions);
                    recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    recycler.setAdapter(betConfirmAdapter);
                    // Submitting is handled by ImageClickListener, which gets the activity, the
                    // code 14 and the dialog to close.
                    submit.setOnClickListener(new ImageClickListener(activity, 14, alertDialog));
                    // Cancel only dismisses the dialog; the bets stay in the lists so the user can
                    // edit them and confirm again.
                    cancel.setOnClickListener(new DialogDismissListener(alertDialog, 13));
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    } else {
                        // Not enough balance: an error dialog from the error layout is shown
                        // instead of the confirmation.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
                        TextView closebutton = dialogView.findViewById(R.id.close);
                        TextView textMessageerror = dialogView.findViewById(R.id.msg);

                        // Built by ScreenHelpers.createDialog with false as its last argument; the
                        // close button dismisses it.
                        AlertDialog alertDialogMsg = ScreenHelpers.createDialog(dialogBuilder, dialogView, false);
                        closebutton.setOnClickListener(new DialogDismissListener(alertDialogMsg, 14));
                        alertDialogMsg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialogMsg.show();
                    }

                }

                return;
            }
            case 22: {
                starline_games starlineGames = (starline_games) target;
                // The list is reset to the double panas before leaving.
                starlineGames.resetSelection();
                // Passes market, list and timing from the screen, with the game fixed to
                // "doublepatti", to SpMotor.
                starlineGames.startActivity(new Intent(starlineGames, SpMotor.class).putExtra("market", starlineGames.market).putExtra("list", starlineGames.list).putExtra("game", "doublepatti").putExtra("timing", starlineGames.timing).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            default: {
                starline_timings starlineTimings = (starline_timings) target;
                starlineTimings.getClass();
                // Default branch: any case id not listed above opens ResultHistory with type
                // "starline", so its target must be a starline_timings.
                starlineTimings.startActivity(new Intent(starlineTimings, ResultHistory.class).putExtra("type", "starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
    }
}
