/*
 * When earn's referral request fails, it logs the error, closes earn's progress dialog and shows a
 * connection toast; kind is kept but not read here.
 */
package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.earn;

/**
 * A failed referral request on earn (kind 20).
 */
public final class ErrorHandler implements Response.ErrorListener {
    public final int kind;
    public final earn owner;

    public ErrorHandler(int kind, earn owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        owner.progress.hideDialog();
        Toast.makeText(owner, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
