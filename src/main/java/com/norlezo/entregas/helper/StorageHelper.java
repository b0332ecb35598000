package com.norlezo.entregas.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlezo.entregas.application.AppController;

/**
 * Key-value store of the app over one SharedPreferences file. It takes no Context, so it reads the
 * application's one (AppController) and can be used before any screen exists.
 */
public class StorageHelper {

    private static final String PREFERENCES_NAME = "entregas_preferences";
    private static StorageHelper instance;
    private final SharedPreferences mPreferences;

    private StorageHelper(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized StorageHelper getInstance() {
        if (instance == null) {
            instance = new StorageHelper(AppController.getInstance());
        }
        return instance;
    }

    /**
     * Returns null when the key was never stored.
     */
    public String getPreferences(String key) {
        return mPreferences.getString(key, null);
    }

    public String getPreferences(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void putPreferences(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolPreferences(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void putBoolPreferences(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public long getLongPreferences(String key) {
        return mPreferences.getLong(key, 0L);
    }

    public void putLongPreferences(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
