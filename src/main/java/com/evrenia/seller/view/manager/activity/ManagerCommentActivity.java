/*
 * Runs the seller's comment-management screen: four rating tabs, a paged comment list with
 * pull-to-refresh and load-more, and a details popup. The `type` and `page` fields are shared
 * state, and every list request is built from them. Tab clicks, refresh and load-more change that
 * state and then call `getData`. Replies come back through `dataBack`, routed by request code: 1
 * for the list, 2 for one comment's details. `failBack` and `errorBack` step `page` back after a
 * failed load-more, and `finishBack` closes the refresh layout's state.
 */
package com.evrenia.seller.view.manager.activity;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.CommentBean;
import com.evrenia.seller.mode.bean.Evaluation;
import com.evrenia.seller.mode.bean.EvaluationInfo;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.evrenia.seller.view.manager.adapter.ManagerCommentAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerCommentActivity extends BaseActivity implements ManagerCommentAdapter.AdapterListener {
    @BindView(R.id.rbt_wait_deal)
    RadioButton rbtWaitDeal;
    @BindView(R.id.rbt_good_comment)
    RadioButton rbtGoodComment;
    @BindView(R.id.rbt_middle_comment)
    RadioButton rbtMiddleComment;
    @BindView(R.id.rbt_bad_comment)
    RadioButton rbtBadComment;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * 1-based page of the list request. It is reset to 1 on a tab switch or refresh, raised by one
     * on load-more, and stepped back when a load-more fails.
     */
    private int page = 1;
    /**
     * Filter sent with every list request. Only the four tab values are ever assigned, and the
     * start value is the same one the first tab sets.
     */
    private String type = "pending";
    private ManagerCommentAdapter commentAdapter;
    /**
     * Rows shown by the list. `dataBack` fills it in place and then calls `notifyDataSetChanged`.
     */
    private List<CommentBean> commentList;

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void initView() {
        setTitle("评论管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        // The adapter is created here, so `initListener` can only register its listener after this
        // method has run.
        commentAdapter = new ManagerCommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        //加载数据
        getData(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        // Relies on `commentAdapter` from `initData`; if it were still null, this line would throw
        // a NullPointerException.
        commentAdapter.setAdapterListener(this);
    }

    @OnClick({R.id.rbt_wait_deal, R.id.rbt_good_comment, R.id.rbt_middle_comment, R.id.rbt_bad_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_wait_deal:
                type = "pending";
                break;
            case R.id.rbt_good_comment:
                type = "good";
                break;
            case R.id.rbt_middle_comment:
                type = "medium";
                break;
            case R.id.rbt_bad_comment:
                type = "bad";
                break;
        }
        // A new filter restarts at page 1, so `dataBack` replaces the rows instead of adding
        // another category's rows to them. `true` shows the loading overlay while the request
        // runs.
        page = 1;
        getData(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        // The request code is the last argument given to `HttpClient`: 1 comes from `getData` and
        // 2 from `showDetails`.
        switch (requestCode) {
            case 1:
                //评论管理
                Evaluation evaluation = MyGsonUtil.getBeanByJson(object, Evaluation.class);
                List<CommentBean> comments = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(), new TypeToken<List<CommentBean>>() {
                });
                // Each list reply also carries the counts of all four categories, so every tab
                // label is rewritten with its count, not only the selected tab's.
                rbtWaitDeal.setText("待处理(" + evaluation.getCount().getPending() + ")");
                rbtGoodComment.setText("好评(" + evaluation.getCount().getGood() + ")");
                rbtMiddleComment.setText("中评(" + evaluation.getCount().getMedium() + ")");
                rbtBadComment.setText("差评(" + evaluation.getCount().getBad() + ")");

                // Page 1 (tab switch or refresh) replaces the list, and any later page is
                // appended. For example, a refresh after pages 1 to 3 were loaded drops them all
                // and shows only the new page 1.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(comments);
                commentAdapter.notifyDataSetChanged();
                // The overlay state is chosen from whether any rows remain after the merge.
                Tools.showLoading(loading, commentList.size() > 0);
                break;
            case 2:
                //评价详情
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(object, EvaluationInfo.class);
                // A new popup is built for each details reply and anchored to the bottom of the
                // root layout.
                CommentDetailsPopupWindow popupWindow = new CommentDetailsPopupWindow(this);
                popupWindow.setEvaluationInfo(evaluationInfo);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is raised before the request is sent; `failBack` and `errorBack` undo this if
        // the request fails.
        page++;
        getData(false);
    }

    @Override
    public void failBack(Object result, int code) {
        super.failBack(result, code);
        // a failed load-more asks for the same page again next time
        if (code == 1 && page > 1) {
            // Detail requests (code 2) leave the page alone, and the `page > 1` guard keeps it
            // from going below 1. For example, if page 3 fails the page drops back to 2, and the
            // next load-more asks for 3 again.
            page--;
        }
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        // only a load-more under way is asked for again; a failed action leaves the page
        if (refresh.isLoading() && page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Lets the refresh layout leave its refreshing or loading-more state once the request has
        // ended.
        XRefreshComplete(refresh);
    }

    /**
     * Sends the list request for the current `type` and `page` under code 1. Only a tab switch
     * passes `true` and shows the overlay.
     */
    private void getData(boolean isShowLoading) {
        if (isShowLoading) {
            loading.showLoading();
        }
        HttpClient.getInstance(getContext()).managerEvaluationList(type, page, this, 1);
    }

    @Override
    public void showDetails(CommentBean bean) {
        // Code 2 routes the reply to the popup branch of `dataBack`.
        HttpClient.getInstance(getContext()).managerEvaluationInfo(bean.getComment_id(), this, 2);
    }
}
