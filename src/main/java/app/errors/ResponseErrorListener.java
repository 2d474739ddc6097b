/*
 * Reports a network failure of the SubmitIdea screen's request by printing the error, hiding the
 * screen's loading dialog and showing a connection toast.
 */
package app.errors;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.SubmitIdea;

/**
 * A failed idea request (kind 15).
 */
public final class ResponseErrorListener implements Response.ErrorListener {
    public final int kind;
    public final SubmitIdea owner;

    public ResponseErrorListener(int kind, SubmitIdea owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Hiding first means the screen is not left blocked behind the loading dialog after the
        // failure.
        owner.loadingDialog.hideDialog();
        Toast.makeText(owner, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
