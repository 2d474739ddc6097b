/*
 * Click handler that closes a given AlertDialog. The action code set at construction selects a
 * branch, but every branch does the same dismiss, including the default for values outside 0 to
 * 14. So any action value closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;


public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Code the creator uses to tell click sources apart; it does not change what onClick does.
     */
    public final int action;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 through 14 and the default each call dismiss, so a new action value needs a new
        // case only if it should do something different.
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                dialog.dismiss();
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8: {
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                dialog.dismiss();
                break;
            }
            case 11: {
                dialog.dismiss();
                break;
            }
            case 12: {
                dialog.dismiss();
                break;
            }
            case 13: {
                dialog.dismiss();
                break;
            }
            case 14: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
