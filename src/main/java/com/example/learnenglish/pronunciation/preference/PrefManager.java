/*
 * Reads and writes five string values in one private SharedPreferences file named by PREF_NAME.
 * The constructor opens the file once and keeps a single Editor. Every setter reuses that Editor
 * and commits synchronously, so each write is on disk when the setter returns. Getters return a
 * per-key default when the key is absent, and clearSession removes every key in the file.
 */
package com.example.learnenglish.pronunciation.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    //Change Details From Here

    public static final String PREF_NAME = "PinScreen_shared_preferences";
    // Shared preferences file name

    public static final String Check_Active_Lock = "CheckActiveLock";

    public static final String Choose_Pin_Password = "ChoosePinPassword";
    public static final String Confirm_Pin_Password = "ConfirmPinPassword";
    public static final String Pattern_Lock = "PatternLock";
    public static final String Call_State ="callstate";
    // End


    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    /**
     * Constructor
     */
    public PrefManager(Context context) {
        this._context = context;
        // Mode 0 equals Context.MODE_PRIVATE, so the file belongs to this app. The editor is
        // created once here and shared by all setters and clearSession.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    //Perform Set and get Here...
    public String Check_ActiveLock() {
        // When no lock was stored, this returns the four-letter text "Null" rather than a null
        // reference, so callers must compare against that string.
        return pref.getString(Check_Active_Lock, "Null");
    }

    public void set_ActiveLock(String name) {
        editor.putString(Check_Active_Lock, name);
        editor.commit();

    }

    public String Get_ChoosePinPassword() {

        // The default here is four spaces, unlike the "0" default of the other pin, pattern and
        // call-state getters. A caller checking for an unset choose-pin value must test for that
        // text.
        return pref.getString(Choose_Pin_Password, "    ");
    }

    public void set_ChoosePinPassword(String name) {
        editor.putString(Choose_Pin_Password, name);
        editor.commit();

    }

    public String Get_ConfirmPinPassword() {

        // Returns "0" when nothing has been stored under this key.
        return pref.getString(Confirm_Pin_Password, "0");

    }

    public void set_ConfirmPinPassword(String name) {
        editor.putString(Confirm_Pin_Password, name);
        editor.commit();

    }

    public String Get_PatternPassword() {
        return pref.getString(Pattern_Lock, "0");
    }

    public void set_PatternPassword(String name) {
        editor.putString(Pattern_Lock, name);
        editor.commit();
    }

    public String Get_CallState() {
        return pref.getString(Call_State, "0");
    }

    public void Set_CallState(String name) {
        editor.putString(Call_State, name);
        editor.commit();
    }

    //Method for Clear All
    public void clearSession() {
        // On commit, clear() is applied before any puts made in the same edit, so this empties the
        // whole file, not just the keys named above.
        editor.clear();
        editor.commit();
    }
}
