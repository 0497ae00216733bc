package com.evrenia.seller.view.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
 * Base of every fragment: inflates getLayout(), binds it, then initView, initData, initListener.
 */
public abstract class BaseFragment extends Fragment implements InitInter, DataCallBack, XRefreshInter,
        PickerBack, CommonDialog.DialogClickListener, View.OnClickListener, TextWatcher {

    private Unbinder unbinder;
    private Context mContext;

    /**
     * The context is kept from onAttach, so getMContext returns null before the first attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Views are bound before initView, so injected fields are ready there. initListener runs last,
     * after initData. All three run before the view is returned, and it is not yet attached to the
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    /**
     * Unbinding clears the injected view fields, so subclasses must not touch them after the view
     * is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int getLayout();

    @Override
    public abstract void initView();

    @Override
    public abstract void initData();

    @Override
    public void initListener() {
    }

    /**
     * The fragment receives its own data callbacks; subclasses override dataBack as needed.
     */
    @Override
    public DataCallBack getCallBack() {
        return this;
    }

    public Context getMContext() {
        return mContext;
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public void showInfo(String msg) {
        Tools.ShowInfo(msg);
    }

    @Override
    public void dataBack(Object result, int code) {
    }

    @Override
    public void dataBack(Object result, int code, Object tag) {
    }

    /**
     * Shows the result's text only when it is non-null; a null result is silent.
     */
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

    /**
     * Each finished request dismisses the shared loading dialog.
     */
    @Override
    public void finishBack() {
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void exitLogin() {
        MyActivityGroup.exitLogin(getActivity());
    }

    /**
     * Pull and load-more are routed to onXRefresh and onXLoadMore, which do nothing unless
     * overridden.
     */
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

    /**
     * Ends both the refresh and the load-more state, whichever was running.
     */
    @Override
    public void XRefreshComplete(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The callbacks from here on are empty defaults, so subclasses override only the ones they
     * use.
     */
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
}
