/*
 * Holds app-wide constants and static state, plus static helpers that build dialogs and read
 * values kept in the app's private shared preferences. showCategoryDialog turns a JSON array of
 * categories into a list dialog, and dismissing that dialog runs ResetChatListener.
 * showErrorDialog turns a server error response into a message dialog. The wallet helpers read the
 * "wallet" string again on every call, so they see whatever value was stored last. chatInProgress
 * is read and set by ChatButtonClickListener to decide whether a chat request may be sent.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.CategoryItem;
import app.chat.ui.ChatCategoryAdapter;
import app.common.Helpers;

import com.rana567.live.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppHelper {
    
    /**
     * Read once when the class is initialized, from the "app.base_url" system property, falling
     * back to the concatenated scheme and host. Setting the property after this class has loaded
     * has no effect.
     */
    public static final String BASE_URL = System.getProperty("app.base_url", Helpers.concat("https://", "app-host.example")) ;
    public static final int MIN_AMOUNT = 1;
    public static final int MAX_AMOUNT = 1000000;
    /**
     * Copied from BetLimits.defaultAmount once, at class initialization. Later changes to that
     * field are not reflected here.
     */
    public static int currentAmount=BetLimits.defaultAmount;
    public static int maxBalance = 1000000;
    /**
     * While true, taps on the chat button send no new chat request.
     */
    public static boolean chatInProgress = false;
    /**
     * Derived from BASE_URL by appending "/api2/". Static initializers run in textual order, so
     * this declaration must stay after BASE_URL.
     */
    public static final String API_URL = Helpers.concat(BASE_URL, "/api2/") ;
    
    /**
     * Any element that lacks "id", "name" or "description" makes the JSON getters throw
     * JSONException before the dialog is built, so nothing is shown. An empty array still shows
     * the dialog, with an empty list.
     */
    public static void showCategoryDialog(Context context, JSONArray categoriesArray) throws JSONException {
        AlertDialog.Builder builder = new AlertDialog.Builder( context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.chat_category, null);


        RecyclerView recyclerView = dialogView.findViewById(R.id.categoryRecyclerView);

        ArrayList<CategoryItem> categoryList = new ArrayList<>();

        // Items are added in array order, so the list shows categories in the order the server
        // sent them.
        for (int i = 0; i < categoriesArray.length(); i++) {
            JSONObject category = categoriesArray.getJSONObject(i);
            int id = category.getInt("id");
            String name = category.getString("name");
            String description = category.getString("description");
            categoryList.add(new CategoryItem( name, id, description));
        }

        // A RecyclerView with no layout manager lays out no items, so this must be set for the
        // list to appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new ChatCategoryAdapter(categoryList, context));

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // The window exists once create() has run. Making its background transparent leaves only
        // the inflated layout visible, without the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        CardView cancel = dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new CloseDialogListener(dialog,6));
        dialog.show();

        // The listener is attached after show(), but it still runs on any later dismissal,
        // including one caused by the cancel card.
        dialog.setOnDismissListener(new ResetChatListener());
    }



    /**
     * Picks a context for the dialog, then builds the message text. The "error" key is used before
     * "errors". For two exact "error" values, only that text is shown and the close button gets
     * DialogActionClickListener. For example, {"errors":{"a":["x","y"],"b":"z"}} produces "• x\n•
     * y\nz\n", with keys in the order keys() yields them.
     */
    public static void showErrorDialog(Context context, JSONObject response) {
        StringBuilder errorMsg = new StringBuilder();
        
        // Dialogs need an Activity; unwrap the base context of a wrapper
        Context dialogContext;
        if (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                // Unwraps one level only. If the base context is itself a wrapper and not an
                // Activity, that base context is still what the dialog uses.
                dialogContext = ((ContextWrapper) context).getBaseContext();
            } else {
                // Not a wrapper: log a warning and use the given context
                Log.w("DialogHelper", "Attempting to show dialog with inappropriate context. This may cause errors.");
                dialogContext = context;
            }
        } else {
            dialogContext = context;
        }

        try {
            if (response.has("error")) {
                String errorValue = response.getString("error");
                // The comparison is case-sensitive and exact, so "session expired" falls through
                // to the general message path.
                if (errorValue.equals("Session expired") || errorValue.equals("User blocked")) {
                    // Show only this message and stop here
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                    LayoutInflater inflater = LayoutInflater.from(dialogContext);
                    View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                    TextView close = dialogView.findViewById(R.id.close);
                    TextView error = dialogView.findViewById(R.id.msg);
                    error.setText(response.getString("error"));
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    // This passes the original context, not the unwrapped dialogContext.
                    close.setOnClickListener(new DialogActionClickListener(dialog, 4,context));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                // Any other "error" value becomes the whole message, followed by a newline.
                errorMsg.append(response.getString("error")).append("\n");
            } else if (response.has("errors")) {
                JSONObject errors = response.getJSONObject("errors");

                Iterator<String> keys = errors.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = errors.get(key);

                    // A value that is neither an array nor a string, such as a number or a nested
                    // object, adds nothing to the message.
                    if (value instanceof JSONArray) {
                        JSONArray array = (JSONArray) value;
                        for (int i = 0; i < array.length(); i++) {
                            errorMsg.append("• ").append(array.getString(i)).append("\n");
                        }
                    } else if (value instanceof String) {
                        errorMsg.append(value).append("\n");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Text gathered before the failure is kept, and this sentence is appended after it.
            errorMsg.append("An error occurred while processing the response.");
        }

        // The message is empty when the response has neither key, or has an empty "errors" object.
        // For example, {} shows the unknown-error text.
        if (errorMsg.length() == 0) {
            errorMsg.append("An unknown error occurred.");
        }

        // Always show the error dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
        LayoutInflater inflater = LayoutInflater.from(dialogContext);
        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
        TextView close = dialogView.findViewById(R.id.close);
        TextView error = dialogView.findViewById(R.id.msg);
        error.setText(errorMsg.toString());
        builder.setView(dialogView);
        // A non-cancelable dialog ignores the back key and touches outside it, so the close button
        // is the way to dismiss it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        close.setOnClickListener(new DialogDismissListener(dialog,4));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }



    /**
     * Returns true when the stored wallet is at least amount. For example, "150.5" with 150 gives
     * true. A missing key reads as "0", so any positive amount gives false and 0 gives true. A
     * non-numeric stored value makes parseDouble throw NumberFormatException.
     */
    public static boolean hasSufficientWallet(Context context, int amount)
    {
        SharedPreferences sp = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        String wallet = sp.getString("wallet","0");
        return !(Double.parseDouble(wallet)<amount);

    }

    /**
     * The int cast truncates toward zero. "150.75" minus 100 gives "50", and "20.5" minus 50 gives
     * -29.5, returned as "-29". A shortfall therefore comes back as a negative string.
     */
    public static String remainingWallet(Context context, int amount)
    {
        SharedPreferences sp = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        String  wallet = sp.getString("wallet","0");


        return String.valueOf((int)(Double.parseDouble(wallet)-amount));

    }



    /**
     * The stored string is used exactly as saved, with no number formatting. A missing key gives
     * "₹0".
     */
    public static String getWalletLabel(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        String  wallet = sp.getString("wallet","0");

        return "₹"+wallet;
    }
    /**
     * Appends the stored "whatsapp" value to a fixed link prefix, adding "+91" in front unless the
     * value already contains a plus sign. A missing key yields the prefix plus "+91" with no
     * number after it.
     */
    public static String whatsappLink(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        String mobile = sp.getString("whatsapp","");
        String s = "http://wa.me/";

        // contains() matches a plus sign anywhere in the value, not only at the start.
        if(mobile.contains("+"))
        {
            s+= sp.getString("whatsapp","");
        // mobile contains +, keep as is
        }
        else
        {
            // mobile does not contain +, prepend +91
            s+="+91"+ sp.getString("whatsapp","");
        }
        return  s;

    }

}
