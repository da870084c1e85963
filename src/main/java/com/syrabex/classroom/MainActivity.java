/*
 * Sets up the launcher screen once BaseSplashActivity calls onActivityStart. It initialises
 * SystemDefaults, turns the store_titles string array into StoreBean rows, and hands them to a
 * StoreAdapter inside a vertical RecyclerView. It then registers a click listener that shows the
 * clicked row's title.
 */
package com.syrabex.classroom;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.classroom.adapter.StoreAdapter;
import com.syrabex.classroom.bean.StoreBean;
import com.syrabex.libary.BaseSplashActivity;
import com.syrabex.libary.utils.SystemDefaults;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: shows the store_titles list, and a clicked row's title in a Toast.
 */
public class MainActivity extends BaseSplashActivity {

    @Override
    protected void onActivityStart(boolean isPermission) {
        SystemDefaults.init(this);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.rv_store);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each bean's time is its index in the array.
        String[] titles = getResources().getStringArray(R.array.store_titles);
        List<StoreBean> storeBeans = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) storeBeans.add(new StoreBean(titles[i], i));
        StoreAdapter adapter = new StoreAdapter();
        adapter.setData(storeBeans);
        recyclerView.setAdapter(adapter);
        // The listener is attached after setAdapter, and it looks the title up through
        // adapter.getData() by position. The test clicks row 2 and expects titles[2] in the Toast.
        adapter.setOnItemClickListener(recyclerView, (type, view, position) -> Toast.makeText(this,
                adapter.getData().get(position).getTitle(), Toast.LENGTH_SHORT).show());
    }
}
