/*
 * Static helpers that fill and build dialogs, inflate layouts, assemble strings, maps and lists,
 * read EditText text, store SharedPreferences strings and turn small int codes into names. An
 * instance also acts as a Firebase ComponentFactory, a media ExtractorsFactory and a
 * ListenerSet.Event. The class has no fields, so calls share no state through it.
 */
package app.common;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;
import java.util.HashMap;

public final class Helpers implements ExtractorsFactory, ComponentFactory, ListenerSet.Event {
    /**
     * Fills messageView, sets view as the content and returns the built dialog unshown; the caller
     * still has to call show().
     */
    public static AlertDialog createDialog(TextView messageView, String message, AlertDialog.Builder builder, View view, boolean cancelable) {
        messageView.setText(message);
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /**
     * The context comes from parentView, but the parent passed to inflate is recyclerView. With
     * attachToRoot true, inflate returns that parent instead of the new view.
     */
    public static View inflate(android.view.ViewGroup parentView, int layoutId, android.view.ViewGroup recyclerView, boolean attachToRoot) {
        return LayoutInflater.from(parentView.getContext()).inflate(layoutId, recyclerView, attachToRoot);
    }

    public static StringBuilder builderOf(String first, String second) {
        // A null argument is appended as the text "null".
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Returns a new raw HashMap with the single entry type to factory.
     */
    public static HashMap mapOf(Class type, z8.a_2 factory) {
        HashMap map = new HashMap();
        map.put(type, factory);
        return map;
    }

    /**
     * Puts run in order, so a repeated key keeps the later value: key1 equal to key3 leaves
     * value3.
     */
    public static void putInts(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, Integer.valueOf(value1));
        map.put(key2, Integer.valueOf(value2));
        map.put(key3, Integer.valueOf(value3));
        map.put(key4, Integer.valueOf(value4));
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        preferences.edit().putString(key, value).apply();
    }

    public static void addText(EditText field, ArrayList list) {
        // Adds a snapshot of the text; later edits to field don't change the list.
        list.add(field.getText().toString());
    }

    public static void putText(EditText field, HashMap map, String key) {
        map.put(key, field.getText().toString());
    }

    public static void s(String str, int i, String str2) {
        // Joins str and i and passes the result with str2 to n_2.g: ("count=", 3, tag) gives
        // "count=3".
        m1.n_2.g(str2, new StringBuilder(str).append(i).toString());
    }

    public static void addAll(ArrayList list, String first, String second, String third) {
        list.add(first);
        list.add(second);
        list.add(third);
    }

    public static void addAll(ArrayList list, String first, String second, String third, String fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    public static boolean isEmpty(EditText field) {
        // True only for zero-length text; text of only spaces counts as non-empty.
        return field.getText().toString().isEmpty();
    }

    public static long a(int i) {
        // Maps 1 through 5 to one less, so 3 gives 2.
        switch (i) {
            case 1:
                return 0L;
            case 2:
                return 1L;
            case 3:
                return 2L;
            case 4:
                return 3L;
            case 5:
                return 4L;
            default:
                throw null;
        }
    }

    public Helpers() {
    }

    public Helpers(int i, long j, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Codes 1 to 4 give names; any other code, 0 included, gives the four-letter string "null",
     * not a null reference.
     */
    public static String resultName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return "null";
                    }
                    return "INVALID_PAYLOAD";
                }
                return "FATAL_ERROR";
            }
            return "TRANSIENT_ERROR";
        }
        return "OK";
    }

    public static String priorityName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return "null";
                    }
                    return "IMMEDIATE";
                }
                return "HIGH";
            }
            return "NORMAL";
        }
        return "LOW";
    }

    public static float d(float f, float f2, float f3, float f4) {
        // Scales the distance from f2 to f by f3 and adds f4: d(5, 2, 3, 1) = (5 - 2) * 3 + 1 =
        // 10.
        return ((f - f2) * f3) + f4;
    }

    public static void m(int i, int i2, Class cls) {
        throw null;
    }

    // Throws unless the argument is null
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void w(Object obj) {
        throw null;
    }

    /**
     * As in resultName, an unknown code gives the string "null"; here only 1 to 3 are named.
     */
    public static String stateName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return "null";
                }
                return "REMOVING";
            }
            return "ADDING";
        }
        return "NONE";
    }

    public static String commandName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return "null";
                }
                return "DECODE_DATA";
            }
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return "INITIALIZE";
    }

    /**
     * Only 1 and 2 are named; other codes give the string "null".
     */
    public static String statusName(int i) {
        if (i != 1) {
            if (i != 2) {
                return "null";
            }
            return "BAD_CONFIG";
        }
        return "OK";
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer container) {
        // Each call hands the container to FirebaseMessagingRegistrar.a and returns its result.
        return FirebaseMessagingRegistrar.a(container);
    }

    /**
     * The only work is the cast and getClass(), so a null listener throws and others are left
     * untouched.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Returns a new zero-length array each call, so this factory offers no extractors.
        return new Extractor[0];
    }

    public static String concat(String first, String second) {
        // new StringBuilder(first) throws NullPointerException for a null first, while a null
        // second is appended as "null".
        return new StringBuilder(first).append(second).toString();
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }
}
