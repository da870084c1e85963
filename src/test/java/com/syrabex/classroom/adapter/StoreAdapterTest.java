/*
 * Robolectric tests for StoreAdapter, driven through a real RecyclerView. show() loads two beans,
 * attaches a linear layout manager, and forces an 800 by 800 measure and layout so the rows exist
 * as children. The tests then read each row's icon resource, the item count around setData calls,
 * and what reaches the click listener.
 */
package com.syrabex.classroom.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View.MeasureSpec;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.classroom.R;
import com.syrabex.classroom.bean.StoreBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoreAdapterTest {
    private final StoreAdapter adapter = new StoreAdapter();
    private final RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());

    private void show() {
        adapter.setData(Arrays.asList(new StoreBean("Maths", 23), new StoreBean("Art", 9)));
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        recyclerView.setAdapter(adapter);
        // An EXACTLY spec gives the list a fixed size without a window. Without measure and layout
        // there would be no children for getChildAt to return.
        int size = MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY);
        recyclerView.measure(size, size);
        recyclerView.layout(0, 0, 800, 800);
    }

    private int icon(int position) {
        ImageView icon = recyclerView.getChildAt(position).findViewById(R.id.iv_icon);
        // getCreatedFromResId reports the drawable resource given to the ImageView, so icons are
        // compared by resource id.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void iconIsTheOneThatTimeModNinePicks() {
        show();
        // 23 mod 9 is 5 and 9 mod 9 is 0, and the expected icon6 and icon1 match that remainder
        // plus one.
        assertEquals(R.drawable.icon6, icon(0));
        assertEquals(R.drawable.icon1, icon(1));
    }

    @Test
    public void noRowsBeforeDataOrAfterNull() {
        assertEquals(0, adapter.getItemCount());
        show();
        adapter.setData(null);
        // Passing null after real data leaves a count of 0, not the previous 2.
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void rowClickReachesTheListenerOnlyOnceSet() {
        show();
        Object[] click = new Object[3];
        recyclerView.getChildAt(1).performClick(); // no listener yet: dropped
        adapter.setOnItemClickListener(recyclerView, (type, view, position) -> {
            click[0] = type;
            click[1] = view;
            click[2] = position;
        });
        recyclerView.getChildAt(1).performClick();
        // The listener receives type 0, the clicked child view itself, and that row's position 1.
        assertArrayEquals(new Object[]{0, recyclerView.getChildAt(1), 1}, click);
    }
}
