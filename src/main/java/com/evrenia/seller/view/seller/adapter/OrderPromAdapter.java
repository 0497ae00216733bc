/*
 * Lists the promotions applied to an order, one OrderShopProm per row, using the dishes row
 * layout. getView fills in the title, then picks the label, count and price text from the
 * promotion type. Types 0 and 2 show the deduction as a negative amount, and type 1 shows a single
 * item at zero price.
 */
package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.OrderShopProm;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class OrderPromAdapter extends MyBaseAdapter<OrderShopProm> {
    public OrderPromAdapter(Context context, List<OrderShopProm> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_dishes_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final OrderShopProm orderProm = dataList.get(position);
        viewHolder.tvFoodName.setText(orderProm.getProm_title());
        // Each branch sets label, count and price together, so a recycled row shows nothing from
        // its previous promotion. A type other than 0, 1 or 2 sets none of them, and the row keeps
        // whatever the reused view last showed.
        if (orderProm.getProm_type() == 0) {
            viewHolder.tvFoodLabel.setText("满减");
            viewHolder.tvFoodCount.setText("");
            // Type 0 puts a space after the minus sign and type 2 does not, so a deduction of 5
            // shows "- ¥5" or "-¥5".
            viewHolder.tvDishesPrice.setText("- ¥" + orderProm.getDeduction_money());
        } else if (orderProm.getProm_type() == 1) {
            viewHolder.tvFoodLabel.setText("赠品");
            // This branch always shows a count of one and a zero price, whatever the promotion
            // record holds.
            viewHolder.tvFoodCount.setText("X 1");
            viewHolder.tvDishesPrice.setText("¥"+"0");
        } else if (orderProm.getProm_type() == 2) {
            viewHolder.tvFoodLabel.setText("优惠");
            viewHolder.tvFoodCount.setText("");
            viewHolder.tvDishesPrice.setText("-¥" + orderProm.getDeduction_money());
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_label)
        TextView tvFoodLabel;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;
        @BindView(R.id.tv_dishes_price)
        TextView tvDishesPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private HomeItemListener itemListener;

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
