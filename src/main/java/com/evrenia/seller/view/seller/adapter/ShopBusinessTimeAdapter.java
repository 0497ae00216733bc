package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.TimesBean;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 营业时间段：点击时间设置，点击清除删除
 */
public class ShopBusinessTimeAdapter extends MyBaseAdapter<TimesBean> {
    /**
     * Must be set before rows are shown; both the time text and the delete button call it without
     * a null check.
     */
    private AdapterListener adapterListener;

    public ShopBusinessTimeAdapter(Context context, List<TimesBean> dataList) {
        super(context, dataList);
    }

    public interface AdapterListener {
        void delete(TimesBean bean, int position);

        void setTime(TimesBean bean, int position);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Returns the live list, so callers edit slots in place.
     */
    public List<TimesBean> getData() {
        return dataList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_business_time_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TimesBean bean = dataList.get(position);
        // The label is 1-based: position 0 reads as slot 1.
        holder.tvName.setText("营业时间段" + (position + 1));
        // A slot counts as set only when both ends are present; until then it offers setup and
        // hides delete.
        if (TextUtils.isEmpty(bean.getStart_time()) || TextUtils.isEmpty(bean.getEnd_time())) {
            holder.tvTime.setText("点击设置");
            holder.tvDelete.setVisibility(View.GONE);
        } else {
            holder.tvTime.setText(bean.getStart_time() + " - " + bean.getEnd_time());
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
        // The position is passed so the caller can update or remove this exact slot.
        holder.tvTime.setOnClickListener(v -> adapterListener.setTime(bean, position));
        holder.tvDelete.setOnClickListener(v -> adapterListener.delete(bean, position));
        return convertView;
    }

    class ViewHolder {
        TextView tvName, tvTime, tvDelete;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_time_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
