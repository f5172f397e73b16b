package com.selmenia.sppjjagung;

import com.orm.SugarApp;
import com.orm.SugarRecord;
import com.selmenia.sppjjagung.helpers.SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Loads the knowledge base from assets/pakar_jagung.sql, one statement a line, on the first
 * launch. The file clears each table before filling it, so a second load adds no rows.
 */
public class App extends SugarApp {

    @Override
    public void onCreate() {
        super.onCreate();
        SessionManager sessionManager = new SessionManager(this);
        if (sessionManager.isFirstTimeLaunch()) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("pakar_jagung.sql"), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Blank lines, such as a trailing newline, are skipped and never sent as an
                    // empty statement.
                    if (!line.trim().isEmpty()) {
                        SugarRecord.executeQuery(line);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Knowledge base could not be read", e);
            }
            // The flag is cleared only after the whole file has run. A read failure throws before
            // this line, so the next launch tries the load again.
            sessionManager.setFirstTimeLaunch(false);
        }
    }
}
