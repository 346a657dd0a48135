/*
 * Reads and writes four settings, two tutorial-seen flags and two spinner positions, opening the
 * same SharedPreferences file on each call. Writes use commit(), which stores synchronously and
 * blocks the calling thread until done, so a value is saved before the next read, even on a later
 * start.
 */
package com.example.learnenglish.speaktranslate.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.learnenglish.speaktranslate.classes.Constants;

/**
 * Static access to one private preferences file, under the keys of Constants. The default
 * language positions index the language list: 15 is English, 17 is French.
 */
public class PreferenceClass {

    /**
     * Every read and write opens this file by name, so a new name would start from an empty file
     * and all defaults.
     */
    public static final String PREFS_NAME = "speak_translate_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setTutorialScreenPreference(Context context, boolean value) {
        getPreferences(context).edit().putBoolean(Constants.PREF_TUTORIAL, value).commit();
    }

    public static boolean getTutorialScreenPreference(Context context) {
        // Defaults to false, so MainActivity sends a fresh install to the tutorial.
        return getPreferences(context).getBoolean(Constants.PREF_TUTORIAL, false);
    }

    public static void setTutorialScreen2Preference(Context context, boolean value) {
        getPreferences(context).edit().putBoolean(Constants.PREF_TUTORIAL2, value).commit();
    }

    public static boolean getTutorialScreen2Preference(Context context) {
        // False until set, so the word game opens PlayTutorialScreenActivity first.
        return getPreferences(context).getBoolean(Constants.PREF_TUTORIAL2, false);
    }

    public static void setInputLangPosition(Context context, int position) {
        getPreferences(context).edit().putInt(Constants.PREF_INPUT_LANG_POSITON, position).commit();
    }

    public static int getInputLangPosition(Context context) {
        return getPreferences(context).getInt(Constants.PREF_INPUT_LANG_POSITON, 15);
    }

    public static void setOutputLangPosition(Context context, int position) {
        getPreferences(context).edit().putInt(Constants.PREF_OUTPUT_LANG_POSITON, position).commit();
    }

    public static int getOutputLangPosition(Context context) {
        return getPreferences(context).getInt(Constants.PREF_OUTPUT_LANG_POSITON, 17);
    }
}
