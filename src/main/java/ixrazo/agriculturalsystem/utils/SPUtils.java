/*
 * Stores and reads strings and ints in a private SharedPreferences file chosen by name. The file
 * is fetched from the application context on every call, so MyApplication's context must exist
 * before any use.
 */
package ixrazo.agriculturalsystem.utils;

import android.content.Context;
import android.content.SharedPreferences;

import ixrazo.agriculturalsystem.app.MyApplication;

/**
 * SharedPreferences 的简单封装
 */
public class SPUtils {

    private final String name;

    public SPUtils(String name) {
        this.name = name;
    }

    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply() commits to memory at once and writes to disk in the background. A read right
        // afterwards already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, never null.
        return sp().getString(key, "");
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
