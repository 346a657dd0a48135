/*
 * Stores a database version number and a user counter as ints in the private SharedPreferences
 * file PREFS_NAME, plus a purchased flag kept only in memory. The constructor sets a static
 * context field, so an instance must exist before the static setDbVersion or chkDbVersion is
 * called. Each new instance replaces that context for all callers. Every write commits
 * synchronously.
 */
package com.example.learnenglish.pronunciation.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsSharedPref {

    public static final String PREFS_NAME = "learnIslam";
    public static final String PREFS_KEY = "DBVersion";
    public static final String USER_COUNTER = "user_counter";
    /**
     * Shared by all instances and by the static methods. It stays null until the first constructor
     * call, so a static call before that throws NullPointerException.
     */
    private static Context context;
    /**
     * Held only in this object and never written to preferences, so each new instance starts with
     * false.
     */
    private boolean Purchased;

    public SettingsSharedPref(Context context) {
        SettingsSharedPref.context = context;
    }

    public static void setDbVersion(int scale) {

        SharedPreferences mSharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putInt(PREFS_KEY, scale);
        prefsEditor.commit();

    }

    public static int chkDbVersion() {
        SharedPreferences mSharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when setDbVersion has never committed a value.
        return mSharedPref.getInt(PREFS_KEY, 0);
    }

    public boolean isPurchased() {
        return Purchased;
    }

    public void setPurchased(boolean purchased) {
        Purchased = purchased;
    }

    public void setUserCounter(int counter) {
        SharedPreferences mSharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putInt(USER_COUNTER, counter);
        prefsEditor.commit();
    }

    public int getUserCounter() {
        SharedPreferences mSharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to 1, not 0, when no counter has been stored.
        return mSharedPref.getInt(USER_COUNTER, 1);
    }
}
