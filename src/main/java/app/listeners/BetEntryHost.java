package app.listeners;

import java.util.ArrayList;

/**
 * A screen whose numbers each take their own amount (BetEntryAdapter rows).
 */
public interface BetEntryHost {
    /** Called after any row's amount changes; amounts holds every row's amount, "0" when empty. */
    void updateTotal(ArrayList<String> amounts);
}
