package app.click;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener whose kind picks the action: 16 closes the chat error dialog.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ((Dialog) target).dismiss();
    }
}
