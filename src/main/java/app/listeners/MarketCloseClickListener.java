/*
 * Shows a dialog for a market that is closed for the day. It fills the market title, open result
 * and name from the adapter's parallel lists at this row's position, and wires the submit view to
 * dismiss the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rana567.live.R;

public final class MarketCloseClickListener
        implements View.OnClickListener {
    public final MarketListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        LayoutInflater inflater = LayoutInflater.from(this.adapter.context);
        // Inflated with a null parent because the AlertDialog hosts the view, so layout params on
        // the root are ignored.
        View dialogView = inflater.inflate(R.layout.market_close_starline, null);

        TextView openSession = dialogView.findViewById(R.id.open_result);
        TextView closeSession = dialogView.findViewById(R.id.open_bid);
        TextView gameName = dialogView.findViewById(R.id.market_name);
        TextView closeButton = dialogView.findViewById(R.id.submit);

        // Each list is read at the same position, so all of them must hold an entry for this row.
        gameName.setText(this.adapter.marketTitles.get(this.position));
        openSession.setText(this.adapter.openResults.get(this.position));
        closeSession.setText(this.adapter.names.get(this.position));

        builder.setView(dialogView);
        builder.setCancelable(true);

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // The dismiss listener is attached after show(). This order works because the button
        // exists as soon as the layout is inflated.
        alertDialog.show();
        closeButton.setOnClickListener(new DialogDismissListener(alertDialog, 4));
    }

    public MarketCloseClickListener(MarketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
