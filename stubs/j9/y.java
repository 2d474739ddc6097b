// Stands in for Firebase's SharedPreferencesQueue (compile level): d is written to a under key b, items ending in c.
package j9;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class y {
    public final ArrayDeque<String> d = new ArrayDeque<>();
    public SharedPreferences a;
    public String b;
    public String c;
}
