/*
 * Abstract activity base that splits onCreate into two hooks and supplies the ControllerProtocol
 * permission checks. The single-permission check can ask the system for a missing permission with
 * request code 2, while the varargs form only checks.
 */
package com.syrabex.libary;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 基类: onCreate runs onInitData, then onRequestData when onInitData returned true.
 */
public abstract class BasicActivity extends Activity implements View.OnClickListener, ControllerProtocol {
    private static final int REQUEST_PERMISSION = 2; // 权限申请CODE

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onInitData()) onRequestData();
    }

    protected abstract boolean onInitData();

    protected abstract void onRequestData();

    @Override
    public boolean checkPermission(String permName, boolean report) {
        // Below Android 6.0, permissions are granted at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(permName) == PackageManager.PERMISSION_GRANTED) return true;
        // A granted permission has already returned true, so a request is only made for a missing
        // one and only when report is true.
        if (report) requestPermissions(new String[]{permName}, REQUEST_PERMISSION);
        return false;
    }

    @Override
    public boolean checkPermission(String... permName) {
        // Passes report false, so it never opens a request dialog. It stops at the first missing
        // name, and an empty argument list returns true.
        for (String name : permName)
            if (!checkPermission(name, false)) return false;
        return true;
    }
}
