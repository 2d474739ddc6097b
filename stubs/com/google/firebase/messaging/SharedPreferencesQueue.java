// Stands in for Firebase's SharedPreferencesQueue (compile level): internalQueue is written to sharedPreferences under queueName, items ending in itemSeparator.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class SharedPreferencesQueue {
    public final ArrayDeque<String> internalQueue = new ArrayDeque<>();
    public SharedPreferences sharedPreferences;
    public String queueName;
    public String itemSeparator;
}
