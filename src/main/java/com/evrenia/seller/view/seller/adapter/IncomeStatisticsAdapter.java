/*
 * Lists income statistics rows, one StatisticalBean each, showing the order count, the amount and
 * a period label whose format depends on the type given to setType. getView reuses a recycled row
 * through the ViewHolder stored in its tag and fills the views from the bean. It also attaches a
 * click handler that passes the bean, the current type and the raw date string to the registered
 * AdapterListener.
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
import com.evrenia.seller.mode.bean.StatisticalBean;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class IncomeStatisticsAdapter extends MyBaseAdapter<StatisticalBean> {

    private String type;

    /**
     * Changing the type redraws every row, because each period label is formatted in getView.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public IncomeStatisticsAdapter(Context context, List<StatisticalBean> dataList) {
        super(context, dataList);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_income_statistics_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final StatisticalBean statisticalBean = dataList.get(position);
        viewHolder.tvOderCount.setText(String.valueOf(statisticalBean.getConut_shop()));
        viewHolder.tvOrderMoney.setText(String.valueOf(statisticalBean.getTotal_amount()));

        // Switching on a null String throws NullPointerException, so setType must be called before
        // any row is drawn. Any type other than the three cases leaves the year and period views
        // as the recycled row last had them.
        switch (type) {
            case "date":
                viewHolder.tvYear.setVisibility(View.VISIBLE);
                viewHolder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(statisticalBean.getDate())));
                viewHolder.tvMonthDay.setText(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(statisticalBean.getDate())));
                break;
            case "month":
                viewHolder.tvYear.setVisibility(View.VISIBLE);
                // For months the date string is first parsed by getYYMMLByString, and both the
                // year and the month are taken from that parsed value.
                viewHolder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(MyTimeUtil.getYYMMLByString(statisticalBean.getDate()))));
                viewHolder.tvMonthDay.setText(MyTimeUtil.getMonth(MyTimeUtil.getYYMMLByString(statisticalBean.getDate())) + "月");
                break;
            case "year":
                // INVISIBLE hides the year but still reserves its space in the row layout.
                viewHolder.tvYear.setVisibility(View.INVISIBLE);
                // The date is parsed as a double and truncated, so "7.9" shows 7. A non-numeric
                // string throws NumberFormatException.
                viewHolder.tvMonthDay.setText(String.valueOf((int) Double.parseDouble(statisticalBean.getDate())));
                break;
            default:
                break;
        }
        // The listener field and the type are read when the click happens, so a listener set after
        // the row was bound still receives the click.
        convertView.setOnClickListener(view -> {
            if (adapterListener != null) {
                adapterListener.itemClick(statisticalBean,type, statisticalBean.getDate());
            }
        });
        return convertView;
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

    private AdapterListener adapterListener;


    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        /**
         * Item点击
         */
        void itemClick(StatisticalBean bean, String type, String searchDate);

    }
}
