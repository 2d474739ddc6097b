/*
 * Handles the server's reply to a submitted idea: the loading dialog is closed, then the reply is
 * parsed as JSON and either passed to the shared error dialog or turned into a success dialog with
 * the input cleared. showResult is static and takes the screen and input as arguments, so it does
 * not depend on SubmitIdea.
 */
package app.responses;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;


import com.android.volley.Response;
import com.evveza.androidmatkaa.SubmitIdea;
import com.rana567.live.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.Helpers;
import app.listeners.AppHelper;
import app.listeners.DialogDismissListener;

/**
 * The reply to a submitted idea (kind 8; extra unused): a success shows its message and empties the
 * input, anything else shows the error.
 */
public final class ResponseSuccessListener implements Response.Listener<String> {
    public final SubmitIdea owner;
    public final int kind;
    public final Object extra;

    public ResponseSuccessListener(SubmitIdea owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onResponse(String response) {
        // Hidden before parsing, so the loading dialog closes even when the reply is an error or
        // unreadable.
        owner.loadingDialog.hideDialog();
        showResult(owner, response, owner.ideaInput);
    }

    /** Also used for the referral reply on earn. */
    public static void showResult(Activity screen, String response, EditText input) {
        try {
            JSONObject json = new JSONObject(response);
            // optBoolean reads a missing "success" key as false, so such a reply goes to the error
            // dialog.
            if (!json.optBoolean("success")) {
                AppHelper.showErrorDialog(screen, json);
                return;
            }
            // The input is emptied only on success, so after an error the typed text stays for
            // another try.
            input.setText("");
            View view = screen.getLayoutInflater().inflate(R.layout.msg_dialog_success, null);
            // If a successful reply lacks "message", getString throws after the input was already
            // cleared, and no dialog appears.
            AlertDialog dialog = Helpers.createDialog(view.findViewById(R.id.msg), json.getString("message"), new AlertDialog.Builder(screen), view, false);
            view.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(dialog, 4));
            dialog.show();
        } catch (JSONException e) {
            // Unparseable replies are only logged; the user sees nothing.
            e.printStackTrace();
        }
    }
}
