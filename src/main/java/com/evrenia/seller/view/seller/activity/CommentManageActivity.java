/*
 * Lists the shop's comments of one type (pending, good, medium, bad) in pages, with pull to
 * refresh and load more. requestOnePageData sends the current type and page with action 2;
 * dataBack then appends to or replaces commentList and updates the tab counts, and it also handles
 * a posted reply (3), a deleted reply (4) and the details popup (5). Replies go through toReply,
 * which opens an InputPopupWindow holding the comment, and inputContent, which posts the text.
 * page is moved forward before a load-more and moved back when that load fails.
 */
package com.evrenia.seller.view.seller.activity;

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
import com.evrenia.seller.mode.bean.CommentReplyBean;
import com.evrenia.seller.mode.bean.Evaluation;
import com.evrenia.seller.mode.bean.EvaluationInfo;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.evrenia.seller.view.common.pupupWindow.InputPopupWindow;
import com.evrenia.seller.view.seller.adapter.CommentAdapter;
import com.evrenia.seller.view.seller.adapter.ReplyAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论管理
 */
@SuppressLint("SetTextI18n")
public class CommentManageActivity extends BaseActivity implements CommentAdapter.AdapterListener,
    ReplyAdapter.AdapterListener, InputPopupWindow.InputListener {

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

    private CommentAdapter commentAdapter;

    /**
     * Rows shown by commentAdapter; a page 1 response replaces them, later pages are appended.
     */
    private List<CommentBean> commentList; //评论实体集合

    /**
     * Page to ask for next; 1 means the response replaces the list.
     */
    private int page = 1;       //访问页码
    /**
     * Type string sent with each list request; onViewClicked switches it among pending, good,
     * medium and bad.
     */
    private String type = "pending"; //评论类型

    /**
     * Created anew by each toReply; dismissed once the reply is accepted.
     */
    private InputPopupWindow inputPopupWindow;



    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void initView() {
        setTitle("评论管理");
        // Layout that LoadingLayout uses for its empty state.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        // The first load shows the loading view.
        requestOnePageData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        // Both listener setters take this activity, which handles comment events and reply-delete
        // events.
        commentAdapter.setAdapterListener(this);
        commentAdapter.setDeleteAdapterListener(this);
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
        // Changing tab starts again at page 1 so the new type's comments replace the old ones
        // instead of being appended.
        page = 1;
        requestOnePageData(true);
    }

    @Override
    public void dataBack(Object data, int action) {
        super.dataBack(data, action);
        Evaluation evaluation;
        List<CommentBean> list;
        EvaluationInfo evaluationInfo;
        CommentDetailsPopupWindow detailsPopupWindow;
        switch (action) { //评论列表
            case 2:
                evaluation = MyGsonUtil.getBeanByJson(data, Evaluation.class);
                list = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(), new TypeToken<List<CommentBean>>() {
                });
                // Tab counts are refreshed from every list response, load-more pages included.
                rbtWaitDeal.setText("待处理(" + evaluation.getCount().getPending() + ")");
                rbtGoodComment.setText("好评(" + evaluation.getCount().getGood() + ")");
                rbtMiddleComment.setText("中评(" + evaluation.getCount().getMedium() + ")");
                rbtBadComment.setText("差评(" + evaluation.getCount().getBad() + ")");
                // Page 1 replaces the list and any later page appends; e.g. after two load-mores
                // page is 3 and its rows go after those of pages 1 and 2.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(list);
                commentAdapter.notifyDataSetChanged();
                // Tools.showLoading is given whether any rows exist after the merge.
                Tools.showLoading(loading, commentList.size() > 0);
                break;
            case 3:         //回复
                // Reloads from page 1 with the loading view, so the reply replaces the list;
                // inputPopupWindow was created in toReply before the reply was sent.
                page = 1;
                requestOnePageData(true);
                inputPopupWindow.dismiss();
                break;
            case 4:         //删除回复
                // After a reply is deleted the list is reloaded from page 1 with the loading view.
                page = 1;
                requestOnePageData(true);
                break;
            case 5:         //评论详情
                evaluationInfo = MyGsonUtil.getBeanByJson(data, EvaluationInfo.class);
                // Details come back as an EvaluationInfo and are shown in a new popup at the
                // bottom of llRoot.
                detailsPopupWindow = new CommentDetailsPopupWindow(this);
                detailsPopupWindow.setEvaluationInfo(evaluationInfo);
                detailsPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // A pull refresh reloads page 1 and passes false, so the loading view is not shown over
        // the list.
        page = 1;
        requestOnePageData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page is advanced before the request; the reply for it is appended to commentList, and a
        // failure steps it back.
        page++;
        requestOnePageData(false);
    }

    @Override
    public void failBack(Object result, int code) {
        super.failBack(result, code);
        // a failed load-more asks for the same page again next time
        if (code == 2 && page > 1) {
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
        // Stops the refresh layout's indicator when a request finishes.
        XRefreshComplete(refresh);
    }


    @Override
    public void showDetails(CommentBean commentBean) {
        // Action 5 makes dataBack show the details popup.
        HttpClient.getInstance(getContext()).getEvaluationInfo(commentBean.getComment_id(), this, 5);
    }

    @Override
    public void toReply(CommentBean commentBean) {
        inputPopupWindow = new InputPopupWindow(getActivity());
        inputPopupWindow.setDataBean(commentBean);
        inputPopupWindow.setInputListener(this);
        // The popup is anchored at the bottom of llRoot, and the soft keyboard is then opened for
        // typing.
        inputPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        inputPopupWindow.showSoftInput();
    }

    @Override
    public void inputContent(String content, Object data) {
        // data is cast to CommentBean, the type toReply stores in the popup with setDataBean;
        // action 3 handles the reply.
        CommentBean commentBean = (CommentBean) data;
        HttpClient.getInstance(getContext()).shopReply(commentBean.getComment_id(), content, commentBean.getShop_id(), this, 3);
    }


    private void requestOnePageData(boolean visible) {
        // visible chooses whether LoadingLayout shows its loading view; refresh and load-more pass
        // false.
        if (visible) {
            loading.showLoading();
        }
        // Sends the current type and page; action 2 routes the reply to the list branch of
        // dataBack.
        HttpClient.getInstance(getContext()).getShopEvaluation(type, page, this, 2);
    }

    @Override
    public void deleteReply(CommentReplyBean commentReplyBean) {
        // Action 4 reloads the list once the reply is deleted.
        HttpClient.getInstance(getContext()).deleteEvaluationReply(commentReplyBean.getShop_id(), commentReplyBean.getComment_id(),
            commentReplyBean.getReply_id(), this, 4);
    }

}
