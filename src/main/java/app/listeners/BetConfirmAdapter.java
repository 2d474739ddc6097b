/*
 * Lists the bets shown in the confirmation dialog. Three parallel string lists are read at the
 * same position to fill one row's date, remark and amount views, and the row count comes from the
 * dates list alone.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rana567.live.R;

import java.util.ArrayList;

import app.common.Helpers;

public final class BetConfirmAdapter extends RecyclerView.Adapter<BetConfirmAdapter.BetConfirmViewHolder> {
  public final ArrayList<String> amounts;

  public final ArrayList<String> dates;

  public final ArrayList<String> remarks;

  @NonNull
  @Override
  public final BetConfirmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = Helpers.inflate(parent, R.layout.single_bets_confirm, parent, false);
    return new BetConfirmViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(@NonNull BetConfirmViewHolder holder, int position) {
    String date = this.dates.get(position);
    holder.dateView.setText(date);

    String remark = this.remarks.get(position);
    holder.remarkView.setText(remark);

    String amount = this.amounts.get(position);
    holder.amountView.setText(amount);
  }

  @Override
  public final int getItemCount() {
    // Only dates is counted, so amounts and remarks must be at least as long, or binding a row
    // throws IndexOutOfBoundsException.
    return this.dates.size();
  }

  /**
   * Keeps references to the caller's lists, so later changes to them appear once the adapter is
   * notified.
   */
  public BetConfirmAdapter(ArrayList dates, ArrayList amounts, ArrayList remarks) {
    this.dates = dates;
    this.amounts = amounts;
    this.remarks = remarks;
  }

  public final class BetConfirmViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;

    public final TextView amountView;

    public final TextView remarkView;

    public BetConfirmViewHolder(View itemView) {
      super(itemView);
      this.dateView = itemView.findViewById(R.id.date);
      this.amountView = itemView.findViewById(R.id.amount);
      this.remarkView = itemView.findViewById(R.id.remark);
    }
  }
}
