/*
 * Builds one text label per saved bank account from the JSON array at construction and shows them
 * in a list, each row's delete button getting a DeleteBankClickListener for its position.
 * accountIds and labels are filled together, so index i of each refers to the same account, and
 * the row count comes from accountIds.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.WithdrawDetails;
import com.rana567.live.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The saved bank details, one row each with a delete button; accountIds holds each row's id. */
public final class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.AccountViewHolder> {
    public final Context context;
    public final ArrayList<String> accountIds = new ArrayList<>();
    public final ArrayList<String> labels = new ArrayList<>();

    public BankAccountAdapter(WithdrawDetails context, JSONArray accounts) throws JSONException {
        this.context = context;
        // An account missing "id" or "name" makes getString throw JSONException out of the
        // constructor, so no adapter is created.
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            accountIds.add(account.getString("id"));
            StringBuilder label = new StringBuilder(account.getString("name"));
            // Only keys with a non-empty value are added, each on its own line; optString gives ""
            // for a missing key, so absent keys are skipped rather than throwing. For example name
            // "A", acno "123" and ifsc "X1" give "A\nacno: 123\nifsc: X1".
            for (String key : new String[] {"acno", "ifsc", "bank", "branch", "paytm", "phonepe", "gpay", "upi"}) {
                if (!account.optString(key).isEmpty()) {
                    label.append('\n').append(key).append(": ").append(account.getString(key));
                }
            }
            labels.add(label.toString());
        }
    }

    @Override
    public final AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout params; the RecyclerView
        // attaches the row itself.
        return new AccountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_account, parent, false));
    }

    @Override
    public final void onBindViewHolder(AccountViewHolder holder, int position) {
        holder.details.setText(labels.get(position));
        // A new listener replaces the one left on a recycled row, so the button always refers to
        // the position now bound.
        holder.delete.setOnClickListener(new DeleteBankClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return accountIds.size();
    }

    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        public final TextView details;
        public final View delete;

        public AccountViewHolder(View view) {
            super(view);
            details = view.findViewById(R.id.details);
            delete = view.findViewById(R.id.delete);
        }
    }
}
