/*
 * Shows the home menu as rows, each with an icon and a name, and reports taps by position to an
 * optional listener. getView reuses a recycled row through the ViewHolder in its tag, or inflates
 * and binds a new one. It then writes the HomeItem at that position and attaches a click handler.
 */
package com.evrenia.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.HomeItem;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class HomeItemAdapter extends MyBaseAdapter<HomeItem> {

    public HomeItemAdapter(Context context, List<HomeItem> dataList) {
        super(context, dataList);
    }

    private HomeItemListener itemListener;

    public interface HomeItemListener {
        void itemSellerClick(int position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeItem item = dataList.get(position);
        holder.tvItemName.setText(item.getName());
        // The icon is a drawable resource id stored in the item, set directly with no image
        // loading.
        holder.imgItemIcon.setImageResource(item.getIcon());
        // The listener is checked when the tap happens, not when the row is bound. A listener set
        // after the rows are shown still receives taps, and a tap with no listener does nothing.
        convertView.setOnClickListener(view -> {
            if (itemListener != null) {
                // The position is captured when the row is bound. It reports which data item was
                // tapped, and it is refreshed each time a recycled row is bound again.
                itemListener.itemSellerClick(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The listener may be replaced or set to null at any time, and taps on rows already shown use
     * the current value.
     */
    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
