/*
 * Shows StatisticalListBean rows with an order count, an amount, and a date formatted according to
 * the current type: "date", "month" or "year". setType stores the type and redraws the list.
 * getView reads the type for every row, and a tap passes it to the listener together with the
 * row's raw date. Rows are inflated once and their ButterKnife-bound holders are kept in the view
 * tag.
 */
package com.evrenia.seller.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.StatisticalListBean;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerStatisticsAdapter extends MyBaseAdapter<StatisticalListBean> {

    /**
     * Must be non-null before any row is drawn. getView switches on it, and a switch on a null
     * String throws NullPointerException.
     */
    private String type;
    private AdapterListener adapterListener;

    public ManagerStatisticsAdapter(Context context, List<StatisticalListBean> dataList) {
        super(context, dataList);
    }

    public void setType(String type){
        this.type = type;
        // Redraws so visible rows are formatted for the new type.
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_income_statistics_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StatisticalListBean bean = dataList.get(position);
        // The count and amount are shown as String.valueOf of the bean values, with no unit or
        // rounding added here.
        holder.tvOderCount.setText(String.valueOf(bean.getOrder_num()));
        holder.tvOrderMoney.setText(String.valueOf(bean.getTotal_amount()));
        // Picks the date layout. "date" shows the year plus month and day. "month" shows the year
        // plus the month with the 月 suffix. "year" hides the year view and puts the year in the
        // main field.
        switch (type){
            case "date":
                // Visibility is set again here because a recycled row may still be hidden from an
                // earlier "year" draw.
                holder.tvYear.setVisibility(View.VISIBLE);
                holder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(bean.getDate())));
                holder.tvMonthDay.setText(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(bean.getDate())));
                break;
            case "month":
                holder.tvYear.setVisibility(View.VISIBLE);
                // For a month, getYYMMLByString parses the date string first, and the year and
                // month are read from that result.
                holder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(MyTimeUtil.getYYMMLByString(bean.getDate()))));
                holder.tvMonthDay.setText(MyTimeUtil.getMonth(MyTimeUtil.getYYMMLByString(bean.getDate())) + "月");
                break;
            case "year":
                holder.tvYear.setVisibility(View.INVISIBLE);
                // Parses the date as a double and truncates it to an int, so "2023.0" shows as
                // 2023. A non-numeric string throws NumberFormatException.
                holder.tvMonthDay.setText(String.valueOf((int) Double.parseDouble(bean.getDate())));
                break;
                default:
        }

        // Replaced on every draw. The listener gets the bean, the type as it stands at tap time,
        // and the unformatted date.
        convertView.setOnClickListener(v -> {
            if (adapterListener != null){
                adapterListener.itemClick(bean,type,bean.getDate());
            }
        });

        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener){
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(StatisticalListBean bean,String type,String date);
    }

    class ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_oder_count)
        TextView tvOderCount;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
