package app.listeners;

import android.content.Intent;

/** A row that opens its own screen when tapped (DialogActionClickListener case 0). */
public final class IntentItem {
    public final Intent intent;

    public IntentItem(Intent intent) {
        this.intent = intent;
    }
}
