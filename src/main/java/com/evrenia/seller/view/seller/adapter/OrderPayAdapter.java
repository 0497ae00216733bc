/*
 * Supplies rows for a list of strings using the pay-order row layout. It creates a row and its
 * ViewHolder once, then finds the holder again through the view's tag whenever the list recycles
 * that row.
 */
package com.evrenia.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;
import com.evrenia.seller.view.common.customview.ShowAllListView;

import java.util.List;

public class OrderPayAdapter extends MyBaseAdapter<String> {

    public OrderPayAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder stored as the tag. Otherwise the tag is cast back, which relies on every row
        // having come from this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_pay_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    /**
     * Holds the row views found by ButterKnife.bind, so the lookups by id happen once per inflated
     * row rather than on each getView.
     */
    class ViewHolder {
        @BindView(R.id.tv_seat_number)
        TextView tvSeatNumber;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(int position);
    }
}
