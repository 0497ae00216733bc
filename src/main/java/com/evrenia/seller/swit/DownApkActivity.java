package com.evrenia.seller.swit;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.downapk.InstallUtils;
import com.evrenia.seller.view.common.activity.BaseActivity;

/**
 * Remote switch "openUp": downloads and installs the APK at data_key1.
 */
public class DownApkActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_down_apk;
    }

    @Override
    public void initView() {
        setTitle("版本更新");
    }

    @Override
    public void initData() {
        InstallUtils.updateApk(getActivity(), getIntent().getStringExtra("data_key1"));
    }
}
