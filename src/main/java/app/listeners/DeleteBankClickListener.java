/*
 * Adapter-row click handler that shows a delete prompt and, when yes is tapped, posts that row's
 * account id to the withdraw-details-delete endpoint. The adapter supplies both the context and
 * accountIds. The context must be a WithdrawDetails screen for the cast on yes to work, and
 * accountIds is indexed by the position captured when the listener was built. Replies go to
 * WithdrawDetailsResponseListener and WithdrawErrorListener, both built with that screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rana567.live.R;
import com.evveza.androidmatkaa.WithdrawDetails;

/**
 * Asks for confirmation and then deletes the bank details at the given position.
 */
public final class DeleteBankClickListener implements View.OnClickListener {
    public final BankAccountAdapter holder;
    /**
     * Index into adapter.accountIds. It is read only when yes is tapped, not when the prompt
     * opens.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        BankAccountAdapter adapter = this.holder;
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View view2 = LayoutInflater.from(adapter.context).inflate(R.layout.delete_bank, null);
        TextView closeView = view2.findViewById(R.id.close);
        TextView textView = view2.findViewById(R.id.yes);
        builder.setView(view2);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        closeView.setOnClickListener(new DismissClickListener(alertDialog));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The prompt closes first, and then a loading dialog covers the request.
                alertDialog.dismiss();
                DeleteBankClickListener outer = DeleteBankClickListener.this;
                BankAccountAdapter holder2 = outer.holder;
                WithdrawDetails activity2 = (WithdrawDetails) holder2.context;
                String string2 = holder2.accountIds.get(outer.position);
                // The loading dialog is stored in the screen's progressDialog field, where the
                // reply listeners built with that screen can reach it.
                activity2.getClass();
                (activity2.progressDialog = new LoadingDialog(activity2)).show();
                com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity2.getApplicationContext());
                com.android.volley.Request request = new DeleteBankRequest(activity2, AppHelper.API_URL + "withdraw-details-delete",
                        new WithdrawDetailsResponseListener(activity2), new WithdrawErrorListener(activity2), string2);
                // DefaultRetryPolicy gets a -1 retry count, so after the first failure Volley has
                // no attempt left and the delete is sent only once.
                request.setRetryPolicy( new com.android.volley.DefaultRetryPolicy(0, -1, 0f));
                queue.add(request);
            }
        });
        alertDialog.show();
    }

    public DeleteBankClickListener(BankAccountAdapter bankAccountAdapter, int n) {
        this.holder = bankAccountAdapter;
        this.position = n;
    }
}
