/*
 * Lists balance-change records. Each row shows the rider's name, how the balance changed, when it
 * changed and the amount. An order block is also shown when the record is tied to an order.
 * getView reuses recycled rows through the holder stored in the view tag, or inflates and binds a
 * new one. It then fills the row from the ManagerMoneyRecordBean at that position and switches the
 * order block on or off to match.
 */
package com.evrenia.seller.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerMoneyRecordBean;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderMoneyRecordAdapter extends MyBaseAdapter<ManagerMoneyRecordBean> {

    public RiderMoneyRecordAdapter(Context context, List<ManagerMoneyRecordBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Without a recycled view, the row is inflated and bound once. The holder kept in the tag
        // is reused by every later call that receives this view.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_money_record_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerMoneyRecordBean bean = dataList.get(position);
        // The name comes from the record's nested user, and the change type from the value of its
        // nested type object.
        viewHolder.tvRiderName.setText("配送员：" + bean.getUser().getRealname());
        viewHolder.tvType.setText("变动方式：" + bean.getType().getValue());
        viewHolder.tvTime.setText(bean.getCreated_at());
        viewHolder.tvRiderUpDateMoney.setText(bean.getMoney());

        // A null order hides the whole order block, and any order fills and shows it. The else
        // branch is needed because a recycled row may come from a record with an order and still
        // show that block.
        if (bean.getOrder() != null) {
            viewHolder.llOrder.setVisibility(View.VISIBLE);
            // Shows the order's day number followed by 号订单. For example, day_num 7 gives 7号订单.
            viewHolder.tvOrderNumber.setText(bean.getOrder().getDay_num() + "号订单");
            viewHolder.tvOrderMoney.setText("订单金额：" + bean.getOrder().getOrder_amount());
            // The income line shows ps_formula from the order after the label, as provided and
            // without further calculation.
            viewHolder.tvRiderIncome.setText("配送收益：" + bean.getOrder().getPs_formula());
        } else {
            viewHolder.llOrder.setVisibility(View.GONE);
        }
        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    /**
     * Caches the subviews of one record row. llOrder wraps the three order fields so they are
     * shown or hidden together.
     */
    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_rider_upDate_money)
        TextView tvRiderUpDateMoney;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_rider_income)
        TextView tvRiderIncome;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
