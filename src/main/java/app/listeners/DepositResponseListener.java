/*
 * Handles the deposit screen's callbacks. One is an activity result that, on RESULT_OK, runs the
 * screen's payment-success step. The others are Volley string responses, handled according to
 * mode. Mode 0 parses a wallet top-up reply and then does one of three things: returns to the main
 * screen, shows a server-supplied title and message, or passes the object to the shared error
 * dialog. Any other mode parses a "data" array into a new DepositData that is stored on the
 * screen. Both response paths hide the progress dialog before parsing, so the spinner clears even
 * when the body is malformed.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.deposit_money;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DepositResponseListener implements com.android.volley.Response.Listener, ActivityResultCallback {

    /**
     * Fixed at construction. 0 routes responses to top-up reply handling, and every other value
     * routes them to deposit data loading.
     */
    public final int mode;

    public final deposit_money screen;

    public DepositResponseListener(deposit_money deposit_money, int n) {
        this.mode = n;
        this.screen = deposit_money;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        deposit_money deposit_money = this.screen;
        // Only RESULT_OK counts as a completed payment. Cancelled or failed results are ignored
        // without feedback.
        if (result.getResultCode() == Activity.RESULT_OK) {
            deposit_money.onPaymentSuccess();
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        deposit_money deposit_money = this.screen;
        switch (mode) {
            case 0:
                String res = (String) obj;
                Log.e("edsa", "efsdc" + res);
                deposit_money.progressDialog.hideDialog();
                try {
                    JSONObject jSONObject = new JSONObject(res);
                    // getBoolean throws JSONException when "success" is missing or cannot be read
                    // as a boolean. That lands in the catch below, not in the error dialog.
                    if (jSONObject.getBoolean("success")) {
                        Toast.makeText(deposit_money, "Coins added to wallet", Toast.LENGTH_SHORT).show();
                        Context applicationContext = deposit_money.getApplicationContext();
                        // NEW_TASK is set because the intent is built from the application
                        // context. finish() then removes the deposit screen, so Back does not
                        // return to it.
                        deposit_money.startActivity(new Intent(applicationContext, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        deposit_money.finish();
                        return;
                    }
                    // Without a "msg" key, the whole object goes to the shared error dialog. With
                    // one, "title" must also exist, or getString throws into the catch.
                    if (!jSONObject.has("msg")) {
                        AppHelper.showErrorDialog(deposit_money, jSONObject);
                        return;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(deposit_money)
                                .setTitle(jSONObject.getString("title"));
                        String string = jSONObject.getString("msg");
                        // The message and the Close button are written straight into the builder's
                        // AlertParams, which create() reads to build the dialog.
                        AlertController.AlertParams params = builder.P;
                        params.mMessage = string;
                        DepositCloseListener closeListener = new DepositCloseListener(deposit_money);
                        params.mPositiveButtonText = "Close";
                        params.mPositiveButtonListener = closeListener;
                        builder.create().show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    deposit_money.progressDialog.hideDialog();
                    return;
                }
            default:
                String res2 = (String) obj;
                Log.e("edsa", "efsdc" + res2);
                deposit_money.progressDialog.hideDialog();
                try {
                    // Expects a top-level object with a "data" array, such as {"data":[...]}. A
                    // missing key or a non-object body only logs the exception.
                    JSONArray jSONArray = new JSONObject(res2).getJSONArray("data");
                    DepositData depositData = new DepositData();
                    // Each response replaces the screen's previous depositData with a fresh
                    // instance rather than merging into it.
                    deposit_money.depositData = depositData;
                    depositData.load(jSONArray);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    deposit_money.progressDialog.hideDialog();
                    return;
                }
        }
    }
}
