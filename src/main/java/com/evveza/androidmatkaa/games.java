package com.evveza.androidmatkaa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;


import com.rana567.live.R;

import java.util.ArrayList;
import java.util.Collections;

import app.common.Helpers;
import app.listeners.BaseActivity;
import app.listeners.DialogDismissListener;
import app.listeners.MarketAdapter;
import app.listeners.NavClickListener;
import app.listeners.OpenBetScreenClickListener;

/**
 * The games of one market: each opens its bet screen with the market, the game and the numbers it
 * is played on, or, once the session it needs has closed, the closed dialog.
 */
public class games extends BaseActivity {
    /**
     * Label, bet screen, game, and the case of its closed dialog: 7 for the jodi games, 8 to 10 for
     * the sangams, which all need the open session; 11 for the others, which need the close session.
     */
    static final Object[][] GAMES = {
            {"Single Digit", single_bet.class, "single", 11}, {"Jodi Digit", jodi_betting.class, "jodi", 7},
            {"Single Pana", single_bet.class, "singlepatti", 11}, {"Double Pana", single_bet.class, "doublepatti", 11},
            {"Triple Pana", single_bet.class, "triplepatti", 11}, {"SP Motor", SpMotor.class, "singlepatti", 11},
            {"DP Motor", SpMotor.class, "doublepatti", 11}, {"SP DP TP", SpDpTp.class, "panna", 11},
            {"Choice Pana", choice_pana_spdp.class, "panna", 11}, {"Odd Even", OddEven.class, "single", 11},
            {"All in One", AllinOne.class, "panna", 11}, {"Single Bulk", main_bulk.class, "single", 11},
            {"Pana Bulk", single_panna_bulk.class, "singlepatti", 11}, {"Crossing", CrossingJodi.class, "single", 11},
            {"Jodi Crossing", crossing.class, "jodi", 7}, {"Red Bracket", RedBracket.class, "jodi", 7},
            {"Jodi Bulk", jodi_bulk.class, "jodi", 7}, {"Half Sangam", halfsangam.class, "halfsangam", 8},
            {"Full Sangam", fullsangam.class, "fullsangam", 9}, {"Family Sangam", FamilySangam.class, "fullsangam", 10}};
    public String market;
    public String isOpen;
    public String isClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_screen);
        market = getIntent().getStringExtra("market");
        isOpen = String.valueOf(getIntent().getStringExtra("is_open"));
        isClose = String.valueOf(getIntent().getStringExtra("is_close"));
        ((TextView) findViewById(R.id.title)).setText(market);
        findViewById(R.id.back).setOnClickListener(new NavClickListener(this, 1));
        for (Object[] game : GAMES) {
            addButton(this, (String) game[0], v -> play(game, v));
        }
    }

    void play(Object[] game, View button) {
        int closedCase = (Integer) game[3];
        if (!(closedCase == 11 ? isClose : isOpen).equals("1")) {
            View view = getLayoutInflater().inflate(R.layout.msg_dialog_error, null);
            AlertDialog dialog = Helpers.createDialog(view.findViewById(R.id.msg), game[0] + " is closed for today", new AlertDialog.Builder(this), view, true);
            view.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(dialog, closedCase));
            dialog.show();
            return;
        }
        String key = (String) game[2];
        if (game[1] == halfsangam.class || game[1] == fullsangam.class || game[1] == crossing.class) {
            // These three open as OpenBetScreenClickListener opens them for the market; its key for crossing is "crossing".
            MarketAdapter adapter = new MarketAdapter(this, new ArrayList<>(Collections.singletonList(market)), numbers(key),
                    game[1] == crossing.class ? "crossing" : key);
            new OpenBetScreenClickListener(adapter, 0).onClick(button);
            return;
        }
        Intent intent = new Intent(this, (Class<?>) game[1]).putExtra("market", market).putExtra("game", key)
                .putExtra("list", numbers(key)).putExtra("open_av", isOpen);
        startActivity(intent);
    }

    /** The numbers a game's bets may be on: digits, jodis, or the single, double, triple or all panas. */
    public static ArrayList<String> numbers(String game) {
        ArrayList<String> list = new ArrayList<>();
        if (game.equals("single") || game.equals("jodi")) {
            for (int n = 0; n < (game.equals("jodi") ? 100 : 10); n++) {
                list.add(game.equals("jodi") ? String.format("%02d", n) : "" + n);
            }
            return list;
        }
        // A pana's digits rise, 0 counting as 10: 3 different digits make a single pana, 2 a double, 1 a triple.
        String[] kinds = {"", "triplepatti", "doublepatti", "singlepatti"};
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    int kind = 1 + (a != b ? 1 : 0) + (b != c ? 1 : 0);
                    if (game.equals(kinds[kind]) || !game.endsWith("patti")) {
                        list.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
        return list;
    }

    /** Adds a button to the screen's list. */
    static Button addButton(Activity activity, String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        ((ViewGroup) activity.findViewById(R.id.games)).addView(button);
        return button;
    }
}
