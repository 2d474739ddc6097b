/*
 * Click handler for both the odd/even betting screen and the generic bet summary. The
 * eight-argument constructor sets activity, and onClick then skips mode entirely: it closes the
 * summary dialog and sends the saved numbers, amounts and types through BetHelper.placeBet as
 * comma-joined strings. The two-argument constructor leaves activity null, so onClick falls to the
 * mode switch. That switch reads and writes the OddEven screen's shared digitList, amountList and
 * sessionList and its totalAmount. The confirmation in mode 0 lists whatever those lists hold when
 * it is tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;
import com.evveza.androidmatkaa.OddEven;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.common.Helpers;
import app.common.ScreenHelpers;

/**
 * Mode 0 shows the bet confirmation dialog; any other mode adds the odd or even digits with the entered amount.
 */
public final class BetSubmitClickListener implements View.OnClickListener {
    /**
     * Read only when activity is null.
     */
    public final int mode;
    public final OddEven oddEven;
    // Set only by the BetHelper.showBetConfirm constructor below.
    public final AlertDialog dialog;
    public final BaseActivity activity;
    /**
     * These three lists are joined in the same order at submit. Entry i of each describes one bid
     * only if the caller built them in step.
     */
    public final ArrayList numbers;
    public final ArrayList amounts;
    public final ArrayList types;
    public final String market;

    @Override
    public final void onClick(View view) {
        // The activity check, not mode, tells the two constructors apart, because the summary
        // constructor also sets mode to 0.
        if (activity != null) {
            // The summary's submit: closes it and sends the bids it listed.
            dialog.dismiss();
            // Compared with the bulk screen's placeBet call, the timing slot gets an empty string
            // here, and the market goes where that call passes the market name.
            BetHelper.placeBet(activity, TextUtils.join(",", numbers), TextUtils.join(",", amounts), TextUtils.join(",", types), "", market, "");
            return;
        }
        int n = this.mode;
        switch (n) {
            case 0: {
                // The wallet check comes first. If the balance cannot cover totalAmount, the error
                // dialog below is shown instead of the summary.
                if (AppHelper.hasSufficientWallet(oddEven, oddEven.totalAmount)) {
                    // Both joined strings are reset and then rebuilt from the current lists, so
                    // values from an earlier summary do not carry over.
                    oddEven.digitsJoined = "";
                    oddEven.sessionsJoined = "";
                    ArrayList arrayList = oddEven.digitList;
                    oddEven.digitsJoined = TextUtils.join(",", arrayList);
                    ArrayList<String> arrayList2 = oddEven.amountList;
                    TextUtils.join(",", arrayList2);
                    ArrayList<String> arrayList3 = oddEven.sessionList;
                    oddEven.sessionsJoined = TextUtils.join(",", arrayList3);
                    AlertDialog.Builder builder = new AlertDialog.Builder(oddEven);
                    View view2 = LayoutInflater.from(oddEven).inflate(R.layout.bet_confirm, null);
                    builder.setView(view2);
                    builder.setCancelable(true);
                    AlertDialog alertDialog = builder.create();
                    TextView textView = view2.findViewById(R.id.title);
                    RecyclerView recyclerView = view2.findViewById(R.id.recycler);
                    TextView textView2 = view2.findViewById(R.id.total_bid);
                    TextView textView3 = view2.findViewById(R.id.total_amount);
                    TextView textView4 = view2.findViewById(R.id.cancel);
                    TextView textView5 = view2.findViewById(R.id.submit);
                    TextView textView6 = view2.findViewById(R.id.before_deduction);
                    TextView textView7 = view2.findViewById(R.id.after_deduction);
                    Date date = Calendar.getInstance().getTime();
                    // The title date has the day, the short month name and a four-digit year,
                    // formatted in the device's default locale.
                    String dateString = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);
                    textView.setText(oddEven.marketName + " - " + dateString);
                    // The bid count is the number of digits. It matches the row count because each
                    // tap in the default branch adds five entries to each of the three lists.
                    textView2.setText(arrayList.size() + "");
                    textView3.setText(oddEven.totalAmount + "");
                    textView6.setText(AppHelper.getWalletLabel(oddEven));
                    // AppHelper gives the balance left after totalAmount is deducted. It is shown
                    // next to the current wallet label.
                    textView7.setText(AppHelper.remainingWallet(oddEven, oddEven.totalAmount));
                    BetConfirmAdapter confirmAdapter = new BetConfirmAdapter(arrayList, arrayList2, arrayList3);
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    recyclerView.setAdapter(confirmAdapter);
                    textView5.setOnClickListener(new ClickHandler(oddEven, 4, alertDialog));
                    textView4.setOnClickListener(new DialogDismissListener(alertDialog, 6));
                    // The transparent window background leaves only the inflated layout visible,
                    // without the default dialog frame.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    return;
                }
                // Insufficient-balance path: an error layout whose close button dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(oddEven);
                View view2 = LayoutInflater.from(oddEven).inflate(R.layout.msg_dialog_error, null);
                TextView textView = view2.findViewById(R.id.close);
                TextView textView8 = view2.findViewById(R.id.msg);
                AlertDialog alertDialog = ScreenHelpers.createDialog(builder, view2, false);
                textView.setOnClickListener(new DialogDismissListener(alertDialog, 3));
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                return;
            }
            default: {
                // An empty amount field goes straight to the minimum-bet error at the end, as does
                // an amount below the minimum.
                if (!Helpers.isEmpty(oddEven.amountInput)) {
                    int amount = ScreenHelpers.intValue(oddEven.amountInput);
                    // The minimum comes from the stored preference min_single_bet_amount, with
                    // AppHelper.currentAmount as the fallback when it is unset. Integer.parseInt
                    // throws NumberFormatException if the stored text is not an integer.
                    if (amount >= Integer.parseInt(oddEven.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                            .getString("min_single_bet_amount", AppHelper.currentAmount + ""))) {
                        // Odd adds 1, 3, 5, 7 and 9, and even adds 0, 2, 4, 6 and 8. Nothing here
                        // clears the list first, so a second tap adds another five entries.
                        if (oddEven.oddRadio.isChecked()) {
                            Helpers.addAll(oddEven.digitList, "1", "3", "5", "7");
                            oddEven.digitList.add("9");
                        } else {
                            Helpers.addAll(oddEven.digitList, "0", "2", "4", "6");
                            oddEven.digitList.add("8");
                        }
                        // Five calls, one for each digit just added, so the amount list stays
                        // row-aligned with the digits.
                        Helpers.addText(oddEven.amountInput, oddEven.amountList);
                        Helpers.addText(oddEven.amountInput, oddEven.amountList);
                        Helpers.addText(oddEven.amountInput, oddEven.amountList);
                        Helpers.addText(oddEven.amountInput, oddEven.amountList);
                        Helpers.addText(oddEven.amountInput, oddEven.amountList);
                        // sessionIndex 0 means OPEN and every other value means CLOSE. The value
                        // is repeated five times to match the digits.
                        String string = oddEven.sessionIndex == 0 ? "OPEN" : "CLOSE";
                        Helpers.addAll(oddEven.sessionList, string, string, string, string);
                        oddEven.sessionList.add(string);
                        BetListAdapter betListAdapter = new BetListAdapter(oddEven.digitList, oddEven.amountList, oddEven.sessionList, oddEven);
                        ArrayList<String> arrayList4 = oddEven.amountList;
                        ScreenHelpers.setLinearLayout(1, oddEven.betRecycler);
                        oddEven.betRecycler.setAdapter(betListAdapter);
                        ScreenHelpers.showSize(oddEven.digitList, new StringBuilder(), "", oddEven.totalBidsView);
                        // The total is recomputed from scratch over every stored amount rather
                        // than incremented. For example, an odd tap at 10 followed by an even tap
                        // at 20 gives 5×10 + 5×20 = 150.
                        oddEven.totalAmount = 0;
                        for (int index = 0; index < arrayList4.size(); index++) {
                            int n2 = oddEven.totalAmount;
                            oddEven.totalAmount = Integer.parseInt(arrayList4.get(index)) + n2;
                        }
                        ScreenHelpers.showValue(new StringBuilder(), oddEven.totalAmount, "", oddEven.totalAmountView);
                        return;
                    }
                }
                // Reached for an empty field or for an amount below the minimum.
                BetHelper.showMinBetError(oddEven);
            }
        }
    }

    /**
     * Screen-side constructor. activity stays null, so onClick uses the mode switch.
     */
    public BetSubmitClickListener(OddEven oddEven, int n) {
        this.mode = n;
        this.oddEven = oddEven;
        this.dialog = null;
        this.activity = null;
        this.numbers = this.amounts = this.types = null;
        this.market = null;
    }

    /**
     * showBetConfirm's submit. Its callers pass the market where showBetConfirm names the game, and
     * the game label where it names the market; the label is not sent.
     */
    public BetSubmitClickListener(BetHelper helper, AlertDialog dialog, BaseActivity activity, ArrayList numbers,
                                  ArrayList amounts, ArrayList types, String gameLabel, String market) {
        // Mode is fixed at 0 but never consulted, because the non-null activity sends onClick to
        // the summary branch first.
        this.mode = 0;
        this.oddEven = null;
        this.dialog = dialog;
        this.activity = activity;
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
        this.market = market;
    }
}
