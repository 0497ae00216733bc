/*
 * Shows a scanned text: initView sets the title, and initData puts the launching intent's string
 * extra "data_key1" into tvResult, which shows nothing when that extra is absent.
 */
package com.evrenia.seller.view.seller.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.evrenia.seller.R;
import com.evrenia.seller.view.common.activity.BaseActivity;

public class ScanResultActivity extends BaseActivity {
    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    public void initView() {
        setTitle("扫描结果");

    }

    @Override
    public void initData() {
        tvResult.setText(getIntent().getStringExtra("data_key1"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_result;
    }
}
