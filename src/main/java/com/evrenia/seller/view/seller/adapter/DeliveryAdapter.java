/*
 * Shows reason strings as a single-choice list. selectList holds the one chosen text, and
 * getChecked returns it. The first reason is selected from construction, so getChecked returns it
 * until the user taps another row. A tap replaces the selection and redraws every row, which
 * updates the checked state and background of each row.
 */
package com.evrenia.seller.view.seller.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退单原因  页面展示列表
 */
public class DeliveryAdapter extends MyBaseAdapter<String> {
    /**
     * Holds one entry at a time, and the selection is stored as text, not position.
     */
    private List<String> selectList;

    private HomeItemListener itemListener;

    public DeliveryAdapter(Context context, List<String> dataList) {
        super(context, dataList);
        selectList = new ArrayList<>();
        // The first reason starts out selected. An empty dataList makes this get(0) throw.
        selectList.add(dataList.get(0));
    }

    /**
     * Always returns one reason because selectList is never left empty.
     */
    public String getChecked() {
        return selectList.get(0);
    }

    /**
     * setBackground needs API level 16, as the annotation states.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_delivery_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String deliveryText = dataList.get(position);

        holder.rbtReason.setText(deliveryText);

        holder.rbtReason.setOnClickListener(v -> {
            // Matching is by text, so two identical reason strings both show as checked. Tapping
            // the row that is already chosen changes nothing.
            if (!selectList.contains(deliveryText)) {
                selectList.clear();
                selectList.add(deliveryText);
                // Redraws all rows so the previously chosen row is unchecked.
                notifyDataSetChanged();
            }
        });
        // The checked state and background are set on every bind, so recycled rows never keep a
        // stale selection.
        if (selectList.contains(deliveryText)) {
            holder.rbtReason.setChecked(true);
            holder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.bg_color));
        } else {
            holder.rbtReason.setChecked(false);
            holder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.white));
        }
        return convertView;
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.rbt_reason)
        RadioButton rbtReason;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
