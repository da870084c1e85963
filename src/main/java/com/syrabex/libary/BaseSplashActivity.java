/*
 * Base splash screen that, right after creation, checks storage permissions and then hands control
 * to the subclass through onActivityStart, passing whether permissions are granted. If a request
 * dialog is needed, onActivityStart is called later from onRequestPermissionsResult instead of
 * from onOrderStart. Data loading and request hooks are fixed here as no-ops.
 */
package com.syrabex.libary;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 一个启动页面(基类)
 */
public abstract class BaseSplashActivity extends BasicActivity {
    private static final int REQUEST_PHONE_PERMISSIONS = 1; // 权限申请CODE

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onOrderStart();
    }

    // 检查权限
    protected void onOrderStart() {
        // Below Android 6 permissions are granted at install, so no runtime check happens and
        // startup proceeds with true.
        boolean requested = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadPermission = checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWritePermission = checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Only the two storage permissions decide whether to ask; when either is missing,
            // camera and audio are requested along with them.
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED
                    || hasWritePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA
                        , Manifest.permission.RECORD_AUDIO}, REQUEST_PHONE_PERMISSIONS);
                requested = true;
            }
        }
        if (!requested) onActivityStart(true);
    }

    protected abstract void onActivityStart(boolean isPermission);

    @Override
    protected final boolean onInitData() {
        return true;
    }

    @Override
    protected final void onRequestData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Startup continues with whether the user granted every permission that was asked for.
        boolean granted = grantResults.length > 0;
        // An empty result array counts as not granted; otherwise a single denial makes the result
        // false.
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        onActivityStart(granted);
    }
}
