package com.evsarel.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private store of the S3 keys (see S3DataWrapper): the app's "<package>.secure" preferences file.
 */
public class SecurePreferencesHandler {

    private final SharedPreferences preferences;

    public SecurePreferencesHandler(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + ".secure", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
