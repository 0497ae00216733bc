package com.evrenia.seller.view.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.AccountInfo;
import com.evrenia.seller.mode.bean.ManagerInfo;
import com.evrenia.seller.mode.bean.UserInfo;
import com.evrenia.seller.mode.utils.DialogUtil;
import com.evrenia.seller.mode.utils.MyActivityGroup;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.myInterface.DataCallBack;
import com.evrenia.seller.presenter.myInterface.InitInter;
import com.evrenia.seller.presenter.myInterface.PickerBack;
import com.evrenia.seller.presenter.myInterface.XRefreshInter;
import com.evrenia.seller.view.common.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of every screen: a title bar over the subclass layout, ButterKnife binding, and empty
 * defaults for the callbacks subclasses override.
 */
public abstract class BaseActivity extends AppCompatActivity implements InitInter, DataCallBack, XRefreshInter,
        PickerBack, CommonDialog.DialogClickListener, View.OnClickListener, TextWatcher, TabLayout.OnTabSelectedListener {

    private Unbinder unbinder;
    private View titleBar;
    private TextView tvTitle;
    private TextView tvRight;

    /**
     * false: back (title bar or key, where the subclass checks it) calls dealDataThenFinishActivity instead of finish.
     */
    protected boolean isFinish = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.base_title_bar);
        tvTitle = findViewById(R.id.tv_base_title);
        tvRight = findViewById(R.id.tv_right);
        findViewById(R.id.img_base_back).setOnClickListener(v -> {
            if (isFinish) {
                finish();
            } else {
                dealDataThenFinishActivity();
            }
        });
        FrameLayout content = findViewById(R.id.base_content);
        LayoutInflater.from(this).inflate(getLayout(), content, true);
        unbinder = ButterKnife.bind(this);
        MyActivityGroup.addActivity(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        MyActivityGroup.removeActivity(this);
    }

    protected abstract int getLayout();

    @Override
    public abstract void initView();

    @Override
    public abstract void initData();

    @Override
    public void initListener() {
    }

    @Override
    public DataCallBack getCallBack() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void showTitleRightBt(String text, View.OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public void setFitsSystemWindows(boolean fits) {
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.setFitsSystemWindows(fits);
    }

    /**
     * Left and right margin (dp) of every tab in the bar.
     */
    public void setTabLayoutMargin(TabLayout tabLayout, int left, int right) {
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            params.leftMargin = (int) (left * density);
            params.rightMargin = (int) (right * density);
            tab.setLayoutParams(params);
        }
    }

    public void showInfo(String msg) {
        Tools.ShowInfo(msg);
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public AccountInfo getAccountInfo() {
        return PreferencesHelper.getInstance().getAccountInfo();
    }

    public ManagerInfo getMangerInfo() {
        return PreferencesHelper.getInstance().getManagerInfo();
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    /**
     * Subclasses save their pending change here and finish when the reply comes.
     */
    public void dealDataThenFinishActivity() {
    }

    @Override
    public void dataBack(Object result, int code) {
    }

    @Override
    public void dataBack(Object result, int code, Object tag) {
    }

    @Override
    public void failBack(Object result, int code) {
        if (result != null) {
            showInfo(result.toString());
        }
    }

    @Override
    public void errorBack(String msg) {
        showInfo(msg);
    }

    @Override
    public void finishBack() {
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void exitLogin() {
        MyActivityGroup.exitLogin(getActivity());
    }

    @Override
    public void XRefreshAddListener(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(layout -> onXRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> onXLoadMore());
    }

    @Override
    public void onXRefresh() {
    }

    @Override
    public void onXLoadMore() {
    }

    @Override
    public void XRefreshComplete(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void optionsBack(String res, int options) {
    }

    @Override
    public void optionsBack(String res, int options, int type) {
    }

    @Override
    public void optionsTimeBack(long date) {
    }

    @Override
    public void optionsTimeBack(long date, int type) {
    }

    @Override
    public void optionCancel(int type) {
    }

    @Override
    public void dialogSure() {
    }

    @Override
    public void dialogSure(Object data) {
    }

    @Override
    public void dialogSure(Object data, int order) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
