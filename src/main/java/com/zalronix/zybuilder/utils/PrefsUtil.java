/*
 * Reads and writes one private preferences file, choosing the typed SharedPreferences call from
 * the runtime class of the value or the default. put and get must agree on that type for each key.
 */
package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: values are read back with the type of the default given.
 */
public class PrefsUtil {
    private static final String FILE_NAME = "zybuilder";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Integer, Boolean, Float and Long keep their types; anything else, such as a Double 1.5,
        // is stored as the text "1.5" and must be read back with a String default.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // put sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        // SharedPreferences throws ClassCastException when the stored type differs from the
        // default's, so reading an Integer key with a Long default fails.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A String or null default reaches this line; with a null default, an absent key returns
        // null.
        return sp.getString(key, (String) defaultValue);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
