/*
 * Shows a list of StoreBean items as rows with a title and an icon, and reports row clicks to a
 * listener. The caller hands over the list with setData and, to receive clicks, registers both the
 * listener and the RecyclerView through setOnItemClickListener; each holder's click then asks that
 * RecyclerView for the row's current position.
 */
package com.syrabex.classroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.classroom.R;
import com.syrabex.classroom.bean.StoreBean;
import com.syrabex.classroom.protocol.OnItemClickListener;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreHolder> {

    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private List<StoreBean> storeBeans;
    /**
     * Each row's icon is picked by the bean's time modulo the array length, so the same time
     * always gets the same icon.
     */
    private int[] icons = {
            R.drawable.icon1
            , R.drawable.icon2
            , R.drawable.icon3
            , R.drawable.icon4
            , R.drawable.icon5
            , R.drawable.icon6
            , R.drawable.icon7
            , R.drawable.icon8
            , R.drawable.icon9
    };

    @NonNull
    @Override
    public StoreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreHolder holder, int position) {
        StoreBean bean = storeBeans.get(position);
        if (bean != null) {
            holder.tvTitle.setText(bean.getTitle());
            // For example a time of 20 gives 20 % 9 = 2, which selects icon3.
            holder.ivIcon.setImageResource(icons[(int) (bean.getTime() % icons.length)]);
        }
    }

    @Override
    public int getItemCount() {
        return storeBeans != null ? storeBeans.size() : 0;
    }

    /**
     * Keeps the given list reference itself; getData returns that same list.
     */
    public void setData(List<StoreBean> storeBeans) {
        this.storeBeans = storeBeans;
    }

    public List<StoreBean> getData() {
        return storeBeans;
    }

    class StoreHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView ivIcon;

        StoreHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            // Clicks from the whole row always report type 0.
            itemView.setOnClickListener(view -> onItemClick(0, StoreHolder.this, itemView));
        }
    }

    /**
     * Does nothing until both the RecyclerView and the listener are set; the position is read from
     * the RecyclerView at click time, not captured during binding.
     */
    private void onItemClick(int type, RecyclerView.ViewHolder vh, View view) {
        if (recyclerView != null && onItemClickListener != null) {
            int position = recyclerView.getChildAdapterPosition(vh.itemView);
            onItemClickListener.onItemClick(type, view, position);
        }
    }

    public void setOnItemClickListener(RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        this.recyclerView = recyclerView;
        this.onItemClickListener = onItemClickListener;
    }
}
