/*
 * TextWatcher for the withdraw amount field. It clears an entry that is exactly "0" or "-", and
 * hides the field's icon while there is text, showing it again when the field is empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evveza.androidmatkaa.withdraw;

public final class WithdrawAmountWatcher implements TextWatcher {

    public final withdraw withdrawScreen;

    public WithdrawAmountWatcher(withdraw withdraw2) {
        this.withdrawScreen = withdraw2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        withdraw withdraw = this.withdrawScreen;

        // Only the exact strings "0" and "-" are cleared, so "05" or "-5" stay. setText("")
        // re-enters this method with empty text, which skips this check.
        if (charSequence != null && charSequence.length() > 0 && (charSequence.toString().equals("0") || charSequence.toString().equals("-"))) {
            withdraw.amountInput.setText("");
        }

        // Reads the field rather than charSequence, so the icon reappears right after the clear
        // above.
        if (!withdraw.amountInput.getText().toString().equals("")) {
            withdraw.amountIcon.setVisibility(View.GONE);
        } else {
            withdraw.amountIcon.setVisibility(View.VISIBLE);
        }
    }
}
