/*
 * Wraps a single private SharedPreferences file with typed getters and setters that tolerate being
 * called before the file is opened. Until init runs, writes are dropped, reads return the supplied
 * default and contains reports false.
 */
package com.syrabex.libary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 配置表基类
 */
public class SharedPreferencesBase {
    @Nullable
    private SharedPreferences sp;

    /**
     * Only the first call opens a file; later calls, even with another name, leave the existing
     * one in place.
     */
    synchronized void init(@NonNull Context context, @NonNull String spName) {
        if (sp == null)
            sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * apply writes in the background, so the call returns before the value reaches disk.
     */
    public void setValue(@NonNull String key, String value) {
        if (sp != null)
            sp.edit().putString(key, value).apply();
    }

    public void setValue(@NonNull String key, long value) {
        if (sp != null)
            sp.edit().putLong(key, value).apply();
    }

    public void setValue(@NonNull String key, boolean value) {
        if (sp != null)
            sp.edit().putBoolean(key, value).apply();
    }

    public String getValue(@NonNull String key, @NonNull String defValue) {
        return (sp != null) ? sp.getString(key, defValue) : defValue;
    }

    public long getValue(@NonNull String key, long defValue) {
        return (sp != null) ? sp.getLong(key, defValue) : defValue;
    }

    public boolean getValue(@NonNull String key, boolean defValue) {
        return (sp != null) ? sp.getBoolean(key, defValue) : defValue;
    }

    public boolean contains(@NonNull String key) {
        return (sp != null) && sp.contains(key);
    }

    public void remove(@NonNull String key) {
        if (sp != null)
            sp.edit().remove(key).apply();
    }

    public void removeAll() {
        if (sp != null)
            sp.edit().clear().apply();
    }
}
