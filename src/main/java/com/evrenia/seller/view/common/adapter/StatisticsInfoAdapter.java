package com.evrenia.seller.view.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.StatisticsBody;

import java.util.List;

/**
 * Goods lines of one period's income: name, count, amount.
 */
public class StatisticsInfoAdapter extends MyBaseAdapter<StatisticsBody> {

    public StatisticsInfoAdapter(Activity activity, List<StatisticsBody> dataList) {
        super(activity, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_statistics_info_layout, parent, false);
        }
        // There is no holder, so the three views are looked up on every bind. All three are set
        // each time, so a reused row shows the current line.
        StatisticsBody body = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(body.getGoods_name());
        ((TextView) convertView.findViewById(R.id.tv_num)).setText("x" + body.getNum());
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText("¥" + body.getAmount());
        return convertView;
    }
}
