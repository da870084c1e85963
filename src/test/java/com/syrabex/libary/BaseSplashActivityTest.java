/*
 * Tests BaseSplashActivity through a subclass that records every isPermission value passed to
 * onActivityStart. Without storage granted, creating the activity issues one request with code 1
 * for storage, camera and audio, and does not start yet. A later result with write storage denied
 * starts it with false, and an all-granted one starts it again with true. With both storage
 * permissions granted up front, it starts at once with true and asks nothing.
 */
package com.syrabex.libary;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseSplashActivityTest {

    public static class SplashActivity extends BaseSplashActivity {
        /**
         * Keeps the arguments in call order, so the list shows both how many times the base
         * started the subclass and with what value.
         */
        final List<Boolean> starts = new ArrayList<>();

        @Override
        protected void onActivityStart(boolean isPermission) {
            starts.add(isPermission);
        }
    }

    @Test
    public void asksForThePermissionsThenStartsWithTheAnswer() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO},
                request.requestedPermissions);
        // There is no start before an answer arrives, because the request alone does not call
        // onActivityStart.
        assertEquals(Arrays.asList(), activity.starts);
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(Arrays.asList(false, true), activity.starts);
    }

    @Test
    public void startsAtOnceWhenStorageIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No request is made here even though CAMERA and RECORD_AUDIO were never granted.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Arrays.asList(true), activity.starts);
    }
}
