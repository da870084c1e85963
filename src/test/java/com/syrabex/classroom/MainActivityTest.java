/*
 * Robolectric tests for MainActivity and its inherited permission helpers. setUp grants both
 * storage permissions before building the activity, so the splash base starts it straight away and
 * the list is laid out by the time each test runs.
 */
package com.syrabex.classroom;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // With storage granted first, BaseSplashActivityTest shows that onActivityStart runs
        // during setup without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listShowsTheTitlesAndAClickToastsItsTitle() {
        RecyclerView recyclerView = activity.findViewById(R.id.rv_store);
        String[] titles = activity.getResources().getStringArray(R.array.store_titles);
        // The child count equals the array length only while every row fits on screen, because
        // RecyclerView lays out just the visible children.
        assertEquals(titles.length, recyclerView.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = recyclerView.getChildAt(i).findViewById(R.id.tv_title);
            assertEquals(titles[i], title.getText().toString());
        }
        recyclerView.getChildAt(2).performClick();
        assertEquals(titles[2], ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkPermissionAsksOnlyWhenReportingAMissingOne() {
        assertTrue(activity.checkPermission(READ_EXTERNAL_STORAGE, true));
        assertFalse(activity.checkPermission(CAMERA, false));
        // With report false, the missing CAMERA permission leads to no request, so nothing has
        // been recorded yet.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertFalse(activity.checkPermission(CAMERA, true));
        // The report true call records a request for CAMERA alone.
        assertArrayEquals(new String[]{CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(activity.checkPermission(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE));
        // The varargs form needs every name granted, so one missing CAMERA makes it false.
        assertFalse(activity.checkPermission(READ_EXTERNAL_STORAGE, CAMERA));
    }
}
