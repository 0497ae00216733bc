package com.evrenia.seller.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.view.common.activity.OrderDetailsActivity;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 配送前的订单：标注、提醒商家、提醒配送员、指派配送员；点击进入订单详情
 */
public class ManagerOrderAdapter extends MyBaseAdapter<OrderBean> {
    /**
     * Must be set before any action button is tapped, because the four buttons call it directly.
     */
    private OrderListener orderListener;

    public ManagerOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    public interface OrderListener {
        void setOrderMark(OrderBean bean);

        void noticeSeller(OrderBean bean);

        void noticeRider(OrderBean bean);

        void appointRiderAgain(OrderBean bean);
    }

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the row root's layout_* attributes are not applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_order_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderBean bean = dataList.get(position);
        // For example, day_num 7 reads "7号".
        holder.tvOrderNumber.setText(bean.getDay_num() + "号");
        holder.tvShopName.setText(bean.getShop_name());
        holder.tvOrderTime.setText(bean.getCreated_at());
        holder.tvOrderMoney.setText("¥" + bean.getTotal_amount());
        // delivery_type 1 is self pickup. The pickup name falls back to the pickup mobile when
        // empty, and the address reads "买家自取". Any other type shows the consignee and address.
        if (bean.getDelivery_type() == 1) {
            holder.tvCustomerName.setText(TextUtils.isEmpty(bean.getPicked_up_name()) ? bean.getPicked_up_mobile() : bean.getPicked_up_name());
            holder.tvCustomerAddress.setText("买家自取");
        } else {
            holder.tvCustomerName.setText(bean.getConsignee());
            holder.tvCustomerAddress.setText(bean.getAddress());
        }
        // Shows the first goods name and the count; for example, three goods starting with tea
        // read "tea等3件商品". A null or empty list clears the text, so a reused row keeps nothing.
        if (bean.getOrder_goods() != null && bean.getOrder_goods().size() > 0) {
            holder.tvOrderContent.setText(bean.getOrder_goods().get(0).getGoods_name() + "等" + bean.getOrder_goods().size() + "件商品");
        } else {
            holder.tvOrderContent.setText("");
        }
        // A null order_ps means no rider is assigned. The row then shows "未指派", hides the rider
        // notice, and labels the button "assign" instead of "reassign".
        holder.tvRider.setText("配送员：" + (bean.getOrder_ps() == null ? "未指派" : bean.getOrder_ps().getRealname()));
        // The note is hidden when empty but its text is still rewritten on every bind.
        holder.tvAdminNote.setVisibility(TextUtils.isEmpty(bean.getAdmin_note()) ? View.GONE : View.VISIBLE);
        holder.tvAdminNote.setText("标注：" + bean.getAdmin_note());
        holder.tvNoticeRider.setVisibility(bean.getOrder_ps() == null ? View.GONE : View.VISIBLE);
        // The assign button shows only for delivery_type 0; type 1 and any other value hide it.
        holder.tvAppointRider.setVisibility(bean.getDelivery_type() == 0 ? View.VISIBLE : View.GONE);
        holder.tvAppointRider.setText(bean.getOrder_ps() == null ? "指派配送员" : "改派配送员");

        // Listeners are reset on every bind, so each captures this row's bean. A reused row never
        // acts on its previous order.
        holder.llContent.setOnClickListener(v -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, bean));
        holder.tvOrderMark.setOnClickListener(v -> orderListener.setOrderMark(bean));
        holder.tvNoticeSeller.setOnClickListener(v -> orderListener.noticeSeller(bean));
        holder.tvNoticeRider.setOnClickListener(v -> orderListener.noticeRider(bean));
        holder.tvAppointRider.setOnClickListener(v -> orderListener.appointRiderAgain(bean));
        return convertView;
    }

    class ViewHolder {
        View llContent;
        TextView tvOrderNumber, tvShopName, tvOrderTime, tvOrderMoney, tvCustomerName, tvCustomerAddress;
        TextView tvOrderContent, tvRider, tvAdminNote, tvOrderMark, tvNoticeSeller, tvNoticeRider, tvAppointRider;

        ViewHolder(View view) {
            llContent = view.findViewById(R.id.ll_content);
            tvOrderNumber = view.findViewById(R.id.tv_order_number);
            tvShopName = view.findViewById(R.id.tv_shop_name);
            tvOrderTime = view.findViewById(R.id.tv_order_time);
            tvOrderMoney = view.findViewById(R.id.tv_order_money);
            tvCustomerName = view.findViewById(R.id.tv_customer_name);
            tvCustomerAddress = view.findViewById(R.id.tv_customer_address);
            tvOrderContent = view.findViewById(R.id.tv_order_content);
            tvRider = view.findViewById(R.id.tv_rider);
            tvAdminNote = view.findViewById(R.id.tv_admin_note);
            tvOrderMark = view.findViewById(R.id.tv_order_mark);
            tvNoticeSeller = view.findViewById(R.id.tv_notice_seller);
            tvNoticeRider = view.findViewById(R.id.tv_notice_rider);
            tvAppointRider = view.findViewById(R.id.tv_appoint_rider);
        }
    }
}
