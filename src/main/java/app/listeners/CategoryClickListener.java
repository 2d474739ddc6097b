package app.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.choice_pana_spdp;

import app.chat.model.CategoryItem;
import app.chat.ui.CategoryListAdapter;

/**
 * Shared click listener: kinds 0, 7 and 10 are the submit of the AllinOne, SpMotor and
 * choice_pana_spdp confirm dialogs (target the screen, extra the dialog); 9 is a tapped chat
 * category (target the selection listener, extra the item).
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public CategoryClickListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 9) {
            ((CategoryListAdapter.CategorySelectionListener) target).onCategorySelected((CategoryItem) extra);
            return;
        }
        // The confirm dialog closes before the bids are sent with the joined strings the screen
        // stored when it opened the dialog.
        ((AlertDialog) extra).dismiss();
        switch (kind) {
            case 0: {
                AllinOne screen = (AllinOne) target;
                BetHelper.placeBet(screen, screen.numbersText, screen.amountsText, TextUtils.join(",", screen.types), "", screen.gameName, "");
                return;
            }
            case 7: {
                SpMotor screen = (SpMotor) target;
                BetHelper.placeBet(screen, screen.numbersText, screen.amountsText, TextUtils.join(",", screen.types), screen.timing, screen.gameName, "");
                return;
            }
            default: {
                choice_pana_spdp screen = (choice_pana_spdp) target;
                BetHelper.placeBet(screen, screen.numbersText, screen.amountsText, TextUtils.join(",", screen.types), "", screen.gameName, "");
            }
        }
    }
}
