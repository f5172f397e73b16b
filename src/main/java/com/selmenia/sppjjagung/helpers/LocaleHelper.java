package com.selmenia.sppjjagung.helpers;

import android.content.Context;

public class LocaleHelper {

    /**
     * The language code of the context's current locale, e.g. "en".
     */
    public static String getLanguage(Context context) {
        // This follows the resource configuration, so test qualifiers change it too.
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
