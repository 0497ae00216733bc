/*
 * Popup showing a title and a list of statistics entries.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.StatisticsBody;
import com.evrenia.seller.view.common.adapter.StatisticsInfoAdapter;

import java.util.List;

@SuppressLint("SetTextI18n")
public class StatisticsInfoPopupWindow extends BasePopupWindow {

    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //详情列表
    @BindView(R.id.lv_data)
    ListView lvData;

    public StatisticsInfoPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * Sets the title and gives the list a new adapter over infoList on each call, so earlier data
     * is replaced. Call after construction, either before the popup is shown or while it is
     * showing.
     */
    public void setDataBean(List<StatisticsBody> infoList, String title) {
        tvTitle.setText(title);
        StatisticsInfoAdapter adapter = new StatisticsInfoAdapter(getActivity(),infoList);
        lvData.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_statiscs_info;
    }
}
