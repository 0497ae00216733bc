package com.evrenia.seller.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerCustomerBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 客户列表
 */
public class CustomerManagerAdapter extends MyBaseAdapter<ManagerCustomerBean> {

    public CustomerManagerAdapter(Context context, List<ManagerCustomerBean> dataList) {
        super(context, dataList);
    }

    /**
     * The row's views are found once per inflated row and kept in its tag. Every field is set on
     * each bind, so a reused row shows the current customer.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the row root's layout_* attributes are not applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_customer_manager_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerCustomerBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getHeadimgurl(), holder.imgHead, R.drawable.touxiang);
        holder.tvName.setText(bean.getNickname());
        holder.tvPhone.setText(bean.getMobile());
        // The registration time is shown as returned, after its label.
        holder.tvTime.setText("注册时间：" + bean.getCreated_at());
        // For example, order_num 5 reads "下单5次".
        holder.tvOrderNum.setText("下单" + bean.getOrder_num() + "次");
        return convertView;
    }

    class ViewHolder {
        ImageView imgHead;
        TextView tvName, tvPhone, tvTime, tvOrderNum;

        ViewHolder(View view) {
            imgHead = view.findViewById(R.id.img_head);
            tvName = view.findViewById(R.id.tv_customer_name);
            tvPhone = view.findViewById(R.id.tv_customer_phone);
            tvTime = view.findViewById(R.id.tv_customer_time);
            tvOrderNum = view.findViewById(R.id.tv_customer_order_num);
        }
    }
}
