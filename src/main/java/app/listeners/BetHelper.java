/*
 * Handles placing bets. showBetConfirm checks the wallet against the total, then shows either a
 * confirmation dialog or an error dialog. The confirmation dialog lists the bets with the balance
 * before and after deduction, and its submit button hands everything to BetSubmitClickListener.
 * placeBet sends a single bet as a form POST through Volley while a loading dialog is shown, and
 * showMinBetError shows the allowed amount range.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.rana567.live.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.common.Helpers;
import app.common.ScreenHelpers;

import text.StringHelper;

public final class BetHelper {
    /**
     * Posts one bet to the "place-bet" path under AppHelper.API_URL. The context must also be an
     * AppCompatActivity, or the cast for the loading dialog throws ClassCastException.
     */
    public static void placeBet(final Context context,
                                final String number,
                                final String amount,
                                final String types,
                                final String timing,
                                final String market,
                                final String specialGame) {

        // The loading dialog is shown before the request is queued. The error listener below
        // dismisses it, and the same dialog is also passed to the success callback.
        final LoadingDialog progress =
                new LoadingDialog((AppCompatActivity) context);
        progress.show();

        com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(Request.Method.POST,
                StringHelper.concat(new StringBuilder(),
                        AppHelper.API_URL, "place-bet"),
                new handlers.RequestCallback(progress, 6, context),
                new com.android.volley.Response.ErrorListener() {
            @Override
            public final void onErrorResponse(com.android.volley.VolleyError error) {
                error.printStackTrace();
                progress.dismiss();

                Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {

            // Volley calls this when it builds the form body, so the session is read from
            // preferences at send time, not when placeBet was called.
            @Override
            public final Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("number", number);
                params.put("amount", amount);

                params.put("market", market);

                params.put("types", types);
                params.put("specialGame", specialGame);

                // An empty timing leaves the key out of the form rather than sending a blank
                // value.
                if (!timing.isEmpty()) {
                    params.put("timing", timing);
                }
                SharedPreferences prefs = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);

                params.put("session", prefs.getString("session", null));
                // Added last, this copies the map's own toString of every pair above into one more
                // field, for example {number=12, amount=10, ...}. HashMap order is unspecified, so
                // the pair order in that string may vary.
                params.put("params", params.toString());

                return params;
            }
        };

        // With a negative retry count, Volley's retry check fails after the first attempt, so a
        // failed post is not resent and the same bet cannot go out twice.
        request.setRetryPolicy( new com.android.volley.DefaultRetryPolicy(0, -1, 0f));

        requestQueue.add(request);
    }

    public final void showBetConfirm(BaseActivity baseActivity,
                                     ArrayList numbers,
                                     ArrayList amounts,
                                     ArrayList journeyName,
                                     String game,
                                     int totalBiddingAmount,
                                     String market){
        // The total comes from the caller and is not summed from amounts here. The same figure
        // feeds the wallet check, the total label and the remaining balance.
        boolean isSufficient = AppHelper.hasSufficientWallet(baseActivity,totalBiddingAmount);
        if (isSufficient) {
            AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.bet_confirm, null);
            builder.setView(view);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();

            TextView title = view.findViewById(R.id.title);
            RecyclerView recyclerView = view.findViewById(R.id.recycler);
            TextView totalBid = view.findViewById(R.id.total_bid);
            TextView totalAmount = view.findViewById(R.id.total_amount);
            TextView closeBtn = view.findViewById(R.id.cancel);
            TextView submitBtn = view.findViewById(R.id.submit);
            TextView walletTxt = view.findViewById(R.id.before_deduction);
            TextView remaining = view.findViewById(R.id.after_deduction);

            // Get the current date
            Date currentDate = Calendar.getInstance().getTime();
            // Format the date
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            // The pattern gives a two-digit day, the abbreviated month name in the device locale
            // and a four-digit year, joined with dashes.
            String formattedDate = dateFormat.format(currentDate);
            title.setText(game + " - " + formattedDate);

            // Shows the bid count as the size of numbers, so three numbers show 3. Concatenating
            // with an empty string turns the int into text, because setText(int) would look up a
            // string resource instead.
            totalBid.setText(""+ numbers.size());
            totalAmount.setText(""+totalBiddingAmount);
            walletTxt.setText(AppHelper.getWalletLabel(baseActivity));
            remaining.setText(AppHelper.remainingWallet(baseActivity,totalBiddingAmount));

            // The lists go into the adapter's date, amount and remark slots in that order, so each
            // row shows a bet number, its amount and its journey name.
            BetConfirmAdapter adapter =  new BetConfirmAdapter(numbers,amounts,journeyName);
            RecyclerView.LayoutManager layoutManager = new
                    LinearLayoutManager(baseActivity);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter); // Set the adapter to the RecyclerView

            // Submit receives this helper, the dialog and the same lists, so placing the bets and
            // closing the dialog happen in that listener.
            submitBtn.setOnClickListener(new BetSubmitClickListener(this, dialog, baseActivity, numbers,  amounts,  journeyName, market, game));

            closeBtn.setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }else {
            // Handle insufficient balance scenario
            AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.msg_dialog_error, null);

            TextView closeBtn = view.findViewById(R.id.close);
            TextView msg = view.findViewById(R.id.msg);

            AlertDialog dialog = ScreenHelpers.createDialog(builder, view, false);

            closeBtn.setOnClickListener(new DialogDismissListener(dialog, 3));

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();

        }
    }


    /**
     * Shows the allowed single-bet range. The lower bound is the stored min_single_bet_amount
     * string, falling back to AppHelper.currentAmount when none is stored, and the upper bound is
     * AppHelper.maxBalance. A stored "10" and a max of 5000 give "Enter amount between 10 - 5000".
     */
    public static void showMinBetError(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.msg_dialog_error, null);
        TextView closeBtn = view.findViewById(R.id.close);
        TextView msg = view.findViewById(R.id.msg);
        SharedPreferences aas = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        msg.setText("Enter amount between " +
                        aas.getString("min_single_bet_amount",
                        "" + AppHelper.currentAmount)
                        + " - " + AppHelper.maxBalance);

        builder.setView(view);
        // Not cancelable, so back presses and outside taps leave the dialog open until the close
        // button is used.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        closeBtn.setOnClickListener(new DialogDismissListener(dialog, 2));

        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.show();
    }
}
