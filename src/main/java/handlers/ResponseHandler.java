/*
 * Reply handler for a referral code sent from earn. It closes earn's progress dialog, then hands
 * the raw reply and earn's referral input to ResponseSuccessListener.showResult.
 */
package handlers;

import com.android.volley.Response;
import com.evveza.androidmatkaa.earn;

import app.responses.ResponseSuccessListener;

/**
 * The reply to a referral code applied on earn (kind 21).
 */
public final class ResponseHandler implements Response.Listener<String> {
    public final int kind;
    public final earn owner;

    public ResponseHandler(int kind, earn owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResponse(String response) {
        // Hidden before the result is shown, so the dialog is gone even if showing the result
        // throws.
        owner.progress.hideDialog();
        ResponseSuccessListener.showResult(owner, response, owner.referralInput);
    }
}
