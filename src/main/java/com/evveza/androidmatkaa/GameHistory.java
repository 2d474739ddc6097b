/*
 * Shows the bid history filtered by game and session. loadHistory joins the checked games into a
 * comma list and sends it with the session and page to bid-history, and the reply goes to
 * played.showBids. The filter dialog shows the stored flags and session each time it opens. Its
 * apply button goes to GameHistoryFilterListener, which is given the five boxes and the dialog.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rana567.live.R;

import app.listeners.BaseActivity;
import app.listeners.GameHistoryFilterListener;
import app.wallet.WalletHelper;

import java.util.HashMap;
import java.util.StringJoiner;

/** The bids, filtered by game and session (open or close) through the filter dialog. */
public class GameHistory extends BaseActivity {
    /** The games the five options stand for, in their order. */
    static final String[] GAMES = {"single", "jodi", "single_pana", "double_pana", "triple_pana"};

    /**
     * Flag N stands for GAMES[N - 1]; all start true, so the first load asks for every game.
     */
    public boolean optionChecked1 = true;
    public boolean optionChecked2 = true;
    public boolean optionChecked3 = true;
    public boolean optionChecked4 = true;
    public boolean optionChecked5 = true;
    /**
     * Compared without case against the session buttons' text when the dialog opens.
     */
    public String selectedFilter = "all";
    /**
     * Built anew on each opening of the dialog and seeded with the current selectedFilter.
     */
    public FilterSelector filterSelector;
    /**
     * Sent as the page field, 0 until something changes it.
     */
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);
        findViewById(R.id.filter).setOnClickListener(v -> {
            View view = getLayoutInflater().inflate(R.layout.game_filter, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
            CheckBox[] boxes = {view.findViewById(R.id.option1), view.findViewById(R.id.option2), view.findViewById(R.id.option3),
                    view.findViewById(R.id.option4), view.findViewById(R.id.option5)};
            // The boxes show the stored flags, not what was ticked in an earlier dialog closed
            // without applying.
            boolean[] checked = {optionChecked1, optionChecked2, optionChecked3, optionChecked4, optionChecked5};
            for (int i = 0; i < boxes.length; i++) {
                boxes[i].setChecked(checked[i]);
            }
            RadioGroup sessions = view.findViewById(R.id.sessions);
            filterSelector = new FilterSelector(selectedFilter);
            // A button is checked only when its text equals selectedFilter ignoring case, so "all"
            // checks a button reading "All"; if none match, none is checked.
            for (int i = 0; i < sessions.getChildCount(); i++) {
                RadioButton button = (RadioButton) sessions.getChildAt(i);
                button.setChecked(button.getText().toString().equalsIgnoreCase(selectedFilter));
            }
            // The listener is attached after the buttons are preset, so presetting does not change
            // the selection.
            sessions.setOnCheckedChangeListener(filterSelector);
            view.findViewById(R.id.apply).setOnClickListener(new GameHistoryFilterListener(this, boxes[0], boxes[1], boxes[2], boxes[3], boxes[4], dialog));
            dialog.show();
        });
        loadHistory();
    }

    /** Loads the page of bids of the checked games in the selected session. */
    public void loadHistory() {
        // For example, with only flags 1 and 3 set, games is "single,single_pana"; with none set
        // it is empty.
        StringJoiner games = new StringJoiner(",");
        boolean[] checked = {optionChecked1, optionChecked2, optionChecked3, optionChecked4, optionChecked5};
        for (int i = 0; i < GAMES.length; i++) {
            if (checked[i]) {
                games.add(GAMES[i]);
            }
        }
        HashMap<String, String> fields = new HashMap<>();
        fields.put("games", games.toString());
        fields.put("open_close", selectedFilter);
        fields.put("page", String.valueOf(page));
        WalletHelper.send(this, "bid-history", fields, response -> played.showBids(this, response), WalletHelper.offline(this));
    }

    /** The filter dialog's session choice: selection is the checked button's text in lower case. */
    public static final class FilterSelector implements RadioGroup.OnCheckedChangeListener {
        public String selection;

        public FilterSelector(String selection) {
            this.selection = selection;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Lower-cased so that "Open" becomes "open", which still matches its button when the
            // dialog reopens.
            selection = ((RadioButton) group.findViewById(checkedId)).getText().toString().toLowerCase();
        }
    }
}
