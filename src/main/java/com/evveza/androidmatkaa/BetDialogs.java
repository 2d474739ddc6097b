package com.evveza.androidmatkaa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.function.Function;

import app.listeners.AppHelper;
import app.listeners.BetConfirmAdapter;
import app.listeners.BetHelper;
import app.listeners.BetListAdapter;

/**
 * The parts the bulk, crossing, red bracket and sangam screens share: the amount check, the bid
 * list with its totals, the tab styling, and the bet summary with the wallet error.
 */
final class BetDialogs {
    private BetDialogs() {
    }

    /** True when the amount is at least the stored minimum; otherwise shows the range error. */
    static boolean amountOk(Context context, EditText amountInput) {
        String amount = amountInput.getText().toString();
        if (amount.isEmpty() || Integer.parseInt(amount) < Integer.parseInt(context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                .getString("min_single_bet_amount", "" + AppHelper.currentAmount))) {
            BetHelper.showMinBetError(context);
            return false;
        }
        return true;
    }

    /** Shows the bids in the list and their count and total; returns the total. */
    static int showBids(Activity activity, RecyclerView recycler, TextView countView, TextView totalView,
                        ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types) {
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new BetListAdapter(numbers, amounts, types, activity));
        int total = 0;
        for (String amount : amounts) {
            total += Integer.parseInt(amount);
        }
        countView.setText("" + numbers.size());
        totalView.setText("" + total);
        return total;
    }

    /** Adds the key of a digit to keys, a grid of five columns that share the row's width. */
    static Button addKey(ViewGroup keys, String digit) {
        Button key = new Button(keys.getContext());
        key.setText(digit);
        GridLayout.LayoutParams cell = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        cell.width = 0;
        keys.addView(key, cell);
        return key;
    }

    /** Draws on as the selected tab and off as the other one. */
    static void selectTab(Context context, TextView on, TextView off) {
        on.setTextColor(context.getResources().getColor(R.color.accent));
        on.setBackground(context.getResources().getDrawable(R.drawable.login_button_round));
        off.setTextColor(context.getResources().getColor(R.color.md_white_1000));
        off.setBackground(context.getResources().getDrawable(R.drawable.button_gray_round));
    }

    /**
     * Shows the bet summary when the wallet covers total and the wallet error otherwise. Nothing
     * is shown while there are no bids.
     */
    static void confirm(Activity activity, String market, ArrayList<String> numbers, ArrayList<String> amounts,
                        ArrayList<String> types, int total, Function<AlertDialog, View.OnClickListener> submit,
                        Function<AlertDialog, View.OnClickListener> cancel) {
        if (numbers.isEmpty()) {
            return;
        }
        if (!AppHelper.hasSufficientWallet(activity, total)) {
            View view = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
            view.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(true).create();
        ((TextView) view.findViewById(R.id.title)).setText(market + " - "
                + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date()));
        ((TextView) view.findViewById(R.id.total_bid)).setText("" + numbers.size());
        ((TextView) view.findViewById(R.id.total_amount)).setText("" + total);
        ((TextView) view.findViewById(R.id.before_deduction)).setText(AppHelper.getWalletLabel(activity));
        ((TextView) view.findViewById(R.id.after_deduction)).setText(AppHelper.remainingWallet(activity, total));
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new BetConfirmAdapter(numbers, amounts, types));
        view.findViewById(R.id.submit).setOnClickListener(submit.apply(dialog));
        view.findViewById(R.id.cancel).setOnClickListener(cancel.apply(dialog));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /** The summary's submit for screens that place the bet themselves: closes it and sends the bids. */
    static Function<AlertDialog, View.OnClickListener> placeOnSubmit(Activity activity, ArrayList<String> numbers, ArrayList<String> amounts,
                                        ArrayList<String> types, String timing, String market) {
        return dialog -> v -> {
            dialog.dismiss();
            BetHelper.placeBet(activity, TextUtils.join(",", numbers), TextUtils.join(",", amounts),
                    TextUtils.join(",", types), timing, market, "");
        };
    }
}
