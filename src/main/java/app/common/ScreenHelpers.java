package app.common;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shared helpers for the bet screens and dialogs.
 */
public final class ScreenHelpers {
    /**
     * Creates the dialog without showing it.
     */
    public static AlertDialog createDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /**
     * Shows the list size followed by suffix, e.g. 3 entries and "" give "3".
     */
    public static void showSize(ArrayList list, StringBuilder builder, String suffix, TextView textView) {
        textView.setText(builder.append(list.size()).append(suffix).toString());
    }

    public static void showValue(StringBuilder builder, int value, String suffix, TextView textView) {
        textView.setText(builder.append(value).append(suffix).toString());
    }

    /**
     * The field's text as an int; text that is not a number throws NumberFormatException.
     */
    public static int intValue(EditText editText) {
        return Integer.parseInt(editText.getText().toString());
    }

    /**
     * Lists the rows of recyclerView in the given orientation (1 is vertical).
     */
    public static void setLinearLayout(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}
