/*
 * Stores app flags in a private SharedPreferences file. The constructor opens the file and creates
 * one editor, which every setter shares, and each write is committed at once. Only a first-launch
 * flag is kept, and it reads as true until something sets it to false.
 */
package com.selmenia.sppjjagung.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    SharedPreferences pref;

    SharedPreferences.Editor editor;

    Context _context;

    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String PREF_NAME = "PakarJAgungRAtuPref";

    private static final String IS_FIRST_TIME_LAUNCH = "PakarJagungIsFirstTimeLaunch";

    // Constructor
    public SessionManager(Context context) {

        this._context = context;

        // Private mode lets only this app read and write the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);

        editor = pref.edit();
    }

    /*
     * Clear session details
     * */

    public void clearSession() {
        // Removes every key in the file, including the first-launch flag, so isFirstTimeLaunch
        // returns true again afterwards.
        editor.clear();
        editor.commit();
    }


    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
