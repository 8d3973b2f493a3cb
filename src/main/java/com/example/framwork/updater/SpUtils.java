/*
 * Singleton wrapper around a dedicated SharedPreferences file for string and int values, opened
 * once through the application context.
 */
package com.example.framwork.updater;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单键值存储（一个独立的 SharedPreferences 文件）
 */
public class SpUtils {
    private static final String FILE_NAME = "framwork_updater";
    private static SpUtils instance;
    private final SharedPreferences sp;

    /**
     * Using the application context keeps the singleton from holding on to an activity.
     */
    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked creation: only the first caller's context is used, and later contexts are
     * ignored.
     */
    public static SpUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes asynchronously, so the value is readable at once but may not be on disk
        // yet.
        sp.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
