/*
 * Application-wide preferences store: a single lazily created instance bound to a fixed file name
 * once init is called with a Context.
 */
package com.syrabex.libary.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 自定义SP文件
 */
public class SystemDefaults extends SharedPreferencesBase {
    private static final String SP_NAME = "ycz";
    private static volatile SystemDefaults sSystemDefaults;

    private SystemDefaults() {
    }

    public synchronized static void init(@NonNull Context context) {
        getInstance().init(context, SP_NAME);
    }

    public static SystemDefaults getInstance() {
        // Double-checked locking; the volatile field makes the created instance visible to other
        // threads once assigned.
        if (sSystemDefaults == null) {
            synchronized (SystemDefaults.class) {
                if (sSystemDefaults == null)
                    sSystemDefaults = new SystemDefaults();
            }
        }
        return sSystemDefaults;
    }
}
