/*
 * RecyclerView adapter that shows one passbook transaction per row, using seven parallel string
 * lists plus a list of PassbookEntry details. Row i reads index i of every list, and the item
 * count comes from dates, so every list must be at least as long as dates. Binding fills the
 * summary line and colours the amount by credit or debit. For entries with details, it also fills
 * an expandable panel and gives its icon and top area click listeners that receive this adapter
 * and the holder.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;
import com.evveza.androidmatkaa.passbook;

import java.util.ArrayList;

import app.common.Helpers;

public final class PassbookAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * These initial empty lists are replaced by the constructor's arguments, which are kept by
     * reference, so later changes to those lists show up here.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> beforededuction = new ArrayList<>();
    public ArrayList<String> afterdeduction = new ArrayList<>();
    /**
     * Per-row detail records; each record's hasDetails flag decides whether the expandable panel
     * is offered.
     */
    public ArrayList<PassbookEntry> entry = new ArrayList<>();

    public PassbookAdapter(passbook context, ArrayList<String> date, ArrayList<String> amount, ArrayList<String> type, ArrayList<String> remark, ArrayList<String> before, ArrayList<String> after, ArrayList<PassbookEntry> entries) {
        this.context = context;
        this.dates = date;
        this.amounts = amount;
        this.types = type;
        this.remarks = remark;
        this.beforededuction = before;
        this.afterdeduction = after;
        this.entry = entries;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same passbook layout; viewType is not consulted.
        return new PassbookViewHolder(Helpers.inflate(parent, R.layout.passbook, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PassbookViewHolder holder = (PassbookViewHolder) viewHolder;
        holder.date.setText(dates.get(position));
        String remarkText = remarks.get(position);
        // Any remark containing "Deposit by" is shortened to "Deposit", so "Deposit by X" shows
        // simply as "Deposit".
        if (remarkText.contains("Deposit by")) remarkText = "Deposit";
        holder.remark.setText(remarkText);
        // Both balances show the server text with a rupee sign in front, without reformatting.
        holder.beforeDeduction.setText("₹" + beforededuction.get(position));
        holder.afterDeduction.setText("₹" + afterdeduction.get(position));

        // Only the exact type "credit" gets a plus sign and green text. Any other value, including
        // "Credit" in different case, is shown as a debit in red.
        if (types.get(position).equals("credit")) {
            holder.amount.setText("+" + amounts.get(position));
            holder.amount.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else {
            holder.amount.setText("-" + amounts.get(position));
            holder.amount.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        }

        // Holders are recycled, so both branches set the icon visibility and the top layout's
        // listener. Otherwise a row without details could keep the icon or listener of an earlier
        // row.
        if (entry.get(position).hasDetails) {
            holder.expIcon.setVisibility(View.VISIBLE);
            holder.exType.setText(entry.get(position).type);
            holder.exGame.setText(entry.get(position).game);
            holder.exMarket.setText(entry.get(position).market);
            holder.exDate.setText(dates.get(position));
            holder.exPlayed.setText(entry.get(position).played);
            holder.exWin.setText(entry.get(position).win);
            holder.exBid.setText(entry.get(position).bid);
            holder.exStatus.setText(entry.get(position).status);
            holder.exNumber.setText(entry.get(position).number);
            // Both listeners receive this adapter, a fixed action code and this row's holder, so
            // they act on the views of this row.
            holder.expIcon.setOnClickListener(new ImageClickListener(this, 5, holder));
            holder.topLayout.setOnClickListener(new DialogActionClickListener(this, 3, holder));
        } else {
            holder.expIcon.setVisibility(View.GONE);
            // The panel is explicitly hidden only in this branch; in the details branch its
            // visibility is left as it was.
            holder.expandView.setVisibility(View.GONE);
            holder.topLayout.setOnClickListener(null);
        }
    }

    @Override
    public final int getItemCount() {
        return dates.size();
    }

    /**
     * Holds the views of one passbook row. They are looked up by id once, when the holder is
     * created, so binding does not repeat findViewById.
     */
    public final class PassbookViewHolder extends RecyclerView.ViewHolder {
        public final TextView date;

        public final TextView amount;

        public final TextView remark;

        public final TextView beforeDeduction;

        public final TextView afterDeduction;
        public final ImageView expIcon;

        /**
         * Container for the detail fields, shown or hidden as one panel.
         */
        public final LinearLayout expandView;
        public final TextView exType;
        public final TextView exGame;
        public final TextView exMarket;
        public final TextView exPlayed;
        public final TextView exWin;
        public final TextView exBid;
        public final TextView exStatus;
        public final TextView exNumber;
        public final RelativeLayout topLayout;
        public TextView exDate;

        public PassbookViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            amount = view.findViewById(R.id.amount);
            remark = view.findViewById(R.id.remark);
            beforeDeduction = view.findViewById(R.id.before_deduction);
            afterDeduction = view.findViewById(R.id.after_deduction);
            expIcon = view.findViewById(R.id.exp_icon);
            topLayout = view.findViewById(R.id.topView);
            expandView = view.findViewById(R.id.ex_view);
            exType = view.findViewById(R.id.ex_type);
            exGame = view.findViewById(R.id.ex_game);
            exMarket = view.findViewById(R.id.ex_market);
            exDate = view.findViewById(R.id.ex_date);
            exDate = view.findViewById(R.id.ex_date);
            exPlayed = view.findViewById(R.id.ex_played);
            exWin = view.findViewById(R.id.ex_win);
            exBid = view.findViewById(R.id.ex_bid);
            exStatus = view.findViewById(R.id.ex_status);
            exNumber = view.findViewById(R.id.ex_number);
        }
    }
}
