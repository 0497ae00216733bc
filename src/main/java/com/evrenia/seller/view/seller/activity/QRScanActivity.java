/*
 * Hosts a QR scanner and routes each decoded text by what it contains. initView hides the title
 * bar and lets the content run under a transparent status bar. It then places a CaptureFragment
 * with the custom scan layout into fl_my_container, with analyzeCallback receiving its results. A
 * code that starts with the order prefix ends the screen, returning the order id as its result;
 * any other text is handed to ScanResultActivity.
 */
package com.evrenia.seller.view.seller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.ImmersionBarUtil;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRScanActivity extends BaseActivity {


    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());

        CaptureFragment fragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(fragment, R.layout.my_scan_camera);

        // analyzeCallback is set by a field initializer, so it already exists when initView runs
        // after construction.
        fragment.setAnalyzeCallback(analyzeCallback);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, fragment).commit();
    }

    @Override
    public void initData() {

    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if (result.startsWith("disubang_seller_cc_orderId=")){
                // Removing the prefix and trimming turns "disubang_seller_cc_orderId= 42 " into
                // "42"; replace removes every occurrence of the prefix text, not only the leading
                // one.
                String orderId=result.replace("disubang_seller_cc_orderId=","").trim();
                Intent intent = new Intent();
                // The caller reads the order id under "data_key1" together with RESULT_OK.
                intent.putExtra("data_key1",orderId);
                setResult(RESULT_OK, intent);
                finish();
            }else {
                SkipUtil.getInstance(QRScanActivity.this.getContext()).startNewActivityWithData(ScanResultActivity.class,result);
            }


        }

        @Override
        public void onAnalyzeFailed() {
            showInfo("扫描失败请重试");
        }
    };

    @OnClick({R.id.img_left_back, R.id.bt_open})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_left_back:
                finish();
                break;
            case R.id.bt_open:
                // Only true is ever passed here, so nothing in this screen turns the light back
                // off.
                CodeUtils.isLightEnable(true);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qrscan;
    }


}
