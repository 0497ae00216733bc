package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.WithdrawalBean;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 提现记录
 */
public class GetCashAdapter extends MyBaseAdapter<WithdrawalBean> {

    public GetCashAdapter(Context context, List<WithdrawalBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a holder stored in its tag, and a recycled row reads the holder back
        // instead of looking up its views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_get_cash_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WithdrawalBean bean = dataList.get(position);
        holder.tvStoreName.setText(bean.getShop_name());
        // The amount is shown as returned, prefixed with ¥, and is not reformatted.
        holder.tvMoney.setText("¥" + bean.getMoney());
        holder.tvTime.setText(bean.getCreated_at());
        holder.tvType.setText("提现方式：" + bean.getBank_name());
        // The text and the colour are both set in every branch, so a recycled row keeps no colour
        // from its previous item.
        switch (bean.getStatus()) {
            case 1:
                holder.tvStatus.setText("提现成功");
                holder.tvStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 2:
                holder.tvStatus.setText("提现失败");
                holder.tvStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
                break;
            // Any status other than 1 or 2 is shown as still in progress.
            default:
                holder.tvStatus.setText("提现中");
                holder.tvStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvStoreName, tvMoney, tvTime, tvStatus, tvType;

        ViewHolder(View view) {
            tvStoreName = view.findViewById(R.id.tv_store_name);
            tvMoney = view.findViewById(R.id.tv_withdraw_money);
            tvTime = view.findViewById(R.id.tv_withdraw_time);
            tvStatus = view.findViewById(R.id.tv_withdraw_status);
            tvType = view.findViewById(R.id.tv_withdraw_type);
        }
    }
}
