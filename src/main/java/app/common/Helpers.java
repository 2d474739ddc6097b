package app.common;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.ListenerSet;

/**
 * Most members are static helpers. An instance only serves the three interfaces.
 */
public final class Helpers implements ExtractorsFactory, ComponentFactory, ListenerSet.Event {
    /**
     * Creates the dialog without showing it. The text is set before the builder takes the view.
     */
    public static AlertDialog createDialog(TextView textView, String str, AlertDialog.Builder builder, View view, boolean z) {
        textView.setText(str);
        builder.setView(view);
        builder.setCancelable(z);
        return builder.create();
    }

    /**
     * The context comes from parentView, but the parent passed to inflate is recyclerView. With z
     * true, inflate returns that parent instead of the new view.
     */
    public static View inflate(android.view.ViewGroup parentView, int i, android.view.ViewGroup recyclerView, boolean z) {
        return LayoutInflater.from(parentView.getContext()).inflate(i, recyclerView, z);
    }

    public static StringBuilder builderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static HashMap mapOf(Class cls, z8.a_2 factory) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, factory);
        return hashMap;
    }

    /**
     * Each value comes before its key in the argument list. A repeated key keeps the last value
     * given.
     */
    public static void putInts(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i3));
        hashMap.put(str4, Integer.valueOf(i4));
    }

    /**
     * apply() writes in the background, so a read straight after still sees the new value in
     * memory.
     */
    public static void putString(SharedPreferences sharedPreferences, String str, String str2) {
        sharedPreferences.edit().putString(str, str2).apply();
    }

    public static void addText(EditText editText, ArrayList arrayList) {
        arrayList.add(editText.getText().toString());
    }

    public static void putText(EditText editText, HashMap hashMap, String str) {
        hashMap.put(str, editText.getText().toString());
    }

    /**
     * The second argument is str followed by i, for example "n" and 3 give "n3".
     */
    public static void s(String str, int i, String str2) {
        m1.n_2.g(str2, new StringBuilder(str).append(i).toString());
    }

    public static void addAll(ArrayList arrayList, String str, String str2, String str3) {
        arrayList.add(str);
        arrayList.add(str2);
        arrayList.add(str3);
    }

    public static void addAll(ArrayList arrayList, String str, String str2, String str3, String str4) {
        arrayList.add(str);
        arrayList.add(str2);
        arrayList.add(str3);
        arrayList.add(str4);
    }

    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * Maps 1..5 to 0..4. Any other input throws NullPointerException.
     */
    public static long a(int i) {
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
     * Codes outside 1..4 return the four-letter text "null", not a null reference.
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

    /**
     * Computes (f - f2) * f3 + f4, for example (5 - 1) * 2 + 3 = 11.
     */
    public static float d(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Always throws NullPointerException, whatever the arguments.
     */
    public static void m(int i, int i2, Class cls) {
        throw null;
    }

    // Throws unless the argument is null
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Always throws NullPointerException.
     */
    public static void w(Object obj) {
        throw null;
    }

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
        return FirebaseMessagingRegistrar.a(container);
    }

    @Override // app.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Returns an empty array, never null.
        return new Extractor[0];
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
    }
}
