/*
 * Holds the bank and wallet form fields and the shared "cuevasoft" preferences in public fields,
 * used by the request and listener classes built with this activity. onCreate shows a loading
 * dialog and fetches withdraw-details. showDetails either lists a reply's data array through
 * BankAccountAdapter or shows the error dialog. Save first opens a confirmation dialog, and
 * saveBankDetails posts the form to withdraw-details-add behind a fresh loading dialog.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.toolbox.Volley;
import com.rana567.live.R;

import app.click.ClickDispatcher2;
import app.click.DispatchClickListener;
import app.common.Helpers;
import app.listeners.AddBankRequest;
import app.listeners.AddBankResponseListener;
import app.listeners.AppHelper;
import app.listeners.BankAccountAdapter;
import app.listeners.BaseActivity;
import app.listeners.ClickHandler;
import app.listeners.DialogActionClickListener;
import app.listeners.LetterDigitInputFilter;
import app.listeners.LoadingDialog;
import app.listeners.WithdrawDetailsRequest;
import app.listeners.WithdrawDetailsResponseListener;
import app.listeners.WithdrawErrorListener;
import app.wallet.WalletHelper;

import org.json.JSONException;
import org.json.JSONObject;

/** The bank details withdrawals are paid to: the saved ones, each deletable, and a form to add more. */
public class WithdrawDetails extends BaseActivity {
    public SharedPreferences prefs;
    public EditText nameInput;
    public EditText accountNumberInput;
    public EditText ifscInput;
    public EditText bankInput;
    public EditText branchInput;
    public EditText paytmInput;
    public EditText phonepeInput;
    public EditText gpayInput;
    public EditText upiInput;
    public LoadingDialog progressDialog;
    public ActivityResultLauncher lockScreenLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        prefs = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        nameInput = findViewById(R.id.name);
        accountNumberInput = findViewById(R.id.acno);
        ifscInput = findViewById(R.id.ifsc);
        bankInput = findViewById(R.id.bank);
        branchInput = findViewById(R.id.branch);
        paytmInput = findViewById(R.id.paytm);
        phonepeInput = findViewById(R.id.phonepe);
        gpayInput = findViewById(R.id.gpay);
        upiInput = findViewById(R.id.upi);
        // accountNumberInput, paytmInput, phonepeInput and gpayInput share
        // LetterDigitInputFilter(1); setFilters replaces any filters the layout set on them.
        for (EditText digits : new EditText[] {accountNumberInput, paytmInput, phonepeInput, gpayInput}) {
            digits.setFilters(new InputFilter[] {new LetterDigitInputFilter(1)});
        }
        findViewById(R.id.save).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.support).setOnClickListener(new ClickDispatcher2(13, this));
        findViewById(R.id.close).setOnClickListener(new DispatchClickListener(13, this));
        // Registered in onCreate, before the activity starts, as registerForActivityResult
        // requires; its callback ignores the result.
        lockScreenLauncher = registerForActivityResult(result -> { });
        WalletHelper.lockPrompt(this, dialog -> new ClickHandler(this, 7, dialog));
        (progressDialog = new LoadingDialog(this)).show();
        // The request is queued after the loading dialog is shown and stored in progressDialog.
        Volley.newRequestQueue(getApplicationContext()).add(new WithdrawDetailsRequest(this, AppHelper.API_URL + "withdraw-details",
                new WithdrawDetailsResponseListener(this), new WithdrawErrorListener(this)));
    }

    /** Lists the saved details a reply holds in data; a reply without data goes to the error dialog. */
    public void showDetails(JSONObject response) throws JSONException {
        // has only checks that the key exists; getJSONArray below still throws JSONException,
        // passed on to the caller, if data is not an array.
        if (!response.has("data")) {
            AppHelper.showErrorDialog(this, response);
            return;
        }
        WalletHelper.showList(this, new BankAccountAdapter(this, response.getJSONArray("data")));
    }

    /** Sends the form's details to be saved. */
    public static void saveBankDetails(WithdrawDetails details) {
        (details.progressDialog = new LoadingDialog(details)).show();
        // progressDialog now points at the new dialog, replacing the one from onCreate.
        Volley.newRequestQueue(details.getApplicationContext()).add(new AddBankRequest(details, AppHelper.API_URL + "withdraw-details-add",
                new AddBankResponseListener(details), new WithdrawErrorListener(details)));
    }

    /** The save button: asks for confirmation first. */
    public static final class ConfirmClickListener implements View.OnClickListener {
        /**
         * The activity whose inflater, builder context and dialog this listener uses.
         */
        public final WithdrawDetails this$0;

        public ConfirmClickListener(WithdrawDetails details) {
            this.this$0 = details;
        }

        @Override
        public final void onClick(View v) {
            // Inflated with a null parent, since the dialog supplies the window.
            View view = this$0.getLayoutInflater().inflate(R.layout.msg_dialog_success, null);
            AlertDialog dialog = Helpers.createDialog(view.findViewById(R.id.msg), "Save these bank details?", new AlertDialog.Builder(this$0), view, true);
            // The dialog's close button gets DialogActionClickListener case 2, built with this
            // listener and the dialog.
            view.findViewById(R.id.close).setOnClickListener(new DialogActionClickListener(this, 2, dialog));
            dialog.show();
        }
    }
}
