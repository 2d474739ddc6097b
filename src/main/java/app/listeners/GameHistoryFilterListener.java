/*
 * Applies the game-history filter dialog. On tap it copies the five checkbox states and the filter
 * selector's current selection into the history screen, then closes the dialog. It then resets
 * paging and reloads, so the history is fetched again from the first page with the new filters.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.evveza.androidmatkaa.GameHistory;

public final class GameHistoryFilterListener
        implements View.OnClickListener {
    public final GameHistory history;
    public final CheckBox optionBox1;
    public final CheckBox optionBox2;
    public final CheckBox optionBox3;
    public final CheckBox optionBox4;
    public final CheckBox optionBox5;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        this.history.optionChecked1 = this.optionBox1.isChecked();
        this.history.optionChecked2 = this.optionBox2.isChecked();
        this.history.optionChecked3 = this.optionBox3.isChecked();
        this.history.optionChecked4 = this.optionBox4.isChecked();
        this.history.optionChecked5 = this.optionBox5.isChecked();
        this.history.selectedFilter = this.history.filterSelector.selection;
        this.dialog.dismiss();
        // Paging must restart at 0 before the reload, or the new filter would be applied from
        // whatever page was last shown.
        this.history.page = 0;
        this.history.loadHistory();
    }

    public GameHistoryFilterListener(GameHistory gameHistory,
                                   CheckBox checkBox,
                                   CheckBox checkBox2,
                                   CheckBox checkBox3,
                                   CheckBox checkBox4,
                                   CheckBox checkBox5,
                                   AlertDialog alertDialog) {
        this.history = gameHistory;
        this.optionBox1 = checkBox;
        this.optionBox2 = checkBox2;
        this.optionBox3 = checkBox3;
        this.optionBox4 = checkBox4;
        this.optionBox5 = checkBox5;
        this.dialog = alertDialog;
    }
}
