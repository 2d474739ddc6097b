package app.listeners;

import android.content.Context;

/** Holds the context that DialogActionClickListener case 0 starts an IntentItem's intent from. */
public final class IntentItemAdapter {
    public final Context context;

    public IntentItemAdapter(Context context) {
        this.context = context;
    }
}
