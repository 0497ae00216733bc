/*
 * Lists ManagerRider items as rows showing the rider's real name and an order-count line, and
 * hands the tapped rider to a listener. The from value decides, on every draw, whether the count
 * line is shown. setFrom redraws the list, so a change also applies to rows already on screen.
 * Rows are inflated once and their ButterKnife-bound holders are cached in the view tag.
 */
package com.evrenia.seller.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerRider;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerRiderListAdapter extends MyBaseAdapter<ManagerRider> {
    private AdapterItemListener listener;
    /**
     * Null until setFrom is called. Null, or any value other than "riderOrder", keeps the count
     * line visible.
     */
    private String from;

    public ManagerRiderListAdapter(Context context, List<ManagerRider> dataList) {
        super(context, dataList);
    }

    /**
     * 设置来源，为 "riderOrder" 时隐藏背单量
     */
    public void setFrom(String from){
        this.from = from;
        // Redraws so visible rows pick up the new visibility rule.
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds only when no recycled view is offered. Otherwise the holder stored in
        // the view's tag is reused.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_rider_list_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ManagerRider rider = dataList.get(position);
        holder.tvRiderName.setText(rider.getRealname());

        // Visibility is set both ways on every draw, so a recycled row that was hidden becomes
        // visible again once from changes.
        holder.tvRiderOrderCount.setVisibility("riderOrder".equals(from) ? View.GONE : View.VISIBLE);
        // The text is filled even when the view is hidden. For a total of 12 it reads "背单量：12单".
        holder.tvRiderOrderCount.setText("背单量：" + rider.getTotal_num() + "单");

        // Replaced on every draw so a recycled row passes its current rider.
        convertView.setOnClickListener(v -> {
            if (listener != null){
                listener.itemClick(rider);
            }
        });
        return convertView;
    }

    public void setAdapterItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the whole ManagerRider of the tapped row.
     */
    public interface AdapterItemListener {
        void itemClick(ManagerRider rider);
    }

     class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_order_count)
        TextView tvRiderOrderCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
