/*
 * Base class for the app's popup windows. The constructor inflates the layout named by getLayout
 * and makes the window full-width, wrap-content and focusable. It then binds the annotated views
 * with ButterKnife and runs initData, initView and initListener in that order. showAtLocation dims
 * the host activity's window, and dismissal restores it through the popup's own dismiss listener.
 * Empty DataCallBack defaults let a subclass pass itself to network calls and override only the
 * replies it handles.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.evrenia.seller.mode.utils.DialogUtil;
import com.evrenia.seller.presenter.myInterface.DataCallBack;
import com.evrenia.seller.presenter.myInterface.InitInter;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, DataCallBack, InitInter {

    private Activity activity;

    /**
     * This runs before any subclass field initializer, so getLayout and the init hooks must not
     * depend on subclass fields. A field assigned in initData keeps its value only if it has no
     * initializer of its own.
     */
    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(getLayout(), null);
        init(view);
    }

    public Activity getActivity() {
        return activity;
    }

    protected abstract int getLayout();

    /**
     * 改变整个屏幕透明度
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }

    /**
     * 设置灰色半透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just the popup: 0.5 greys the screen
        // behind the popup and 1 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 初始化
     *
     */
    private void init(View mView) {
        super.setFocusable(true);
        super.setBackgroundDrawable(new BitmapDrawable());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);//设置显示宽度
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);//设置显示高度
        setContentView(mView);
        setOnDismissListener(this);
        ButterKnife.bind(this, mView);
        initData();
        initView();
        initListener();
    }

    /**
     * 透明度恢复原样
     */
    public void onDismiss() {
        backgroundAlpha(1f);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    public Context getContext(){
        return activity;
    }

    @Override
    public void dataBack(Object data, int type) {

    }

    @Override
    public void dataBack(Object data, int type, Object object) {

    }

    @Override
    public void failBack(Object data, int type) {

    }

    @Override
    public void errorBack(String error) {

    }

    @Override
    public void exitLogin() {

    }

    @Override
    public void finishBack() {
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public DataCallBack getCallBack() {
        return this;
    }
}
