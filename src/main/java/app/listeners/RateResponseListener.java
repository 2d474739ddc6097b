/*
 * Runs when rate's rates reply arrives: it closes the progress dialog, then passes the raw reply
 * and rate's text view to GameRatesResponseListener.showRates for display.
 */
package app.listeners;

import com.android.volley.Response;
import com.evveza.androidmatkaa.rate;

public final class RateResponseListener implements Response.Listener<String> {
    public final rate rateActivity;

    public RateResponseListener(rate rateActivity) {
        this.rateActivity = rateActivity;
    }

    @Override
    public final void onResponse(String response) {
        rateActivity.progressDialog.hideDialog();
        GameRatesResponseListener.showRates(rateActivity, rateActivity.ratesText, response);
    }
}
