package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.StoreActivity;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 满减活动列表
 */
public class StoreActivityAdapter extends MyBaseAdapter<StoreActivity.Type0Bean> {
    /**
     * Must be set before rows are shown; the edit and delete buttons call it without a null check.
     */
    private AdapterListener adapterListener;

    public StoreActivityAdapter(Activity activity, List<StoreActivity.Type0Bean> dataList) {
        super(activity, dataList);
    }

    public interface AdapterListener {
        void editStoreActivity(StoreActivity.Type0Bean bean, int position);

        void deleteStoreActivity(StoreActivity.Type0Bean bean, int position);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Returns the live list; removing an entry here and notifying the adapter updates the rows.
     */
    public List<StoreActivity.Type0Bean> getDataList() {
        return dataList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_activity_layout, null);
        }
        StoreActivity.Type0Bean bean = dataList.get(position);
        TextView tvTitle = convertView.findViewById(R.id.tv_activity_title);
        // A value that prints as 20.0 shows as 20, so a condition 20.0 with money 5.0 reads 满20减5.
        tvTitle.setText("满" + String.valueOf(bean.getCondition()).replace(".0", "") + "减" + String.valueOf(bean.getMoney()).replace(".0", ""));
        // Bean and position are captured per bind and replaced when the row is reused.
        convertView.findViewById(R.id.tv_edit).setOnClickListener(v -> adapterListener.editStoreActivity(bean, position));
        convertView.findViewById(R.id.tv_delete).setOnClickListener(v -> adapterListener.deleteStoreActivity(bean, position));
        return convertView;
    }
}
