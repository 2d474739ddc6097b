package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner dialog shown while a request runs; it cannot be cancelled by the user.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }

    public final void hideDialog() {
        dismiss();
    }

    public final void hideLoading() {
        dismiss();
    }
}
