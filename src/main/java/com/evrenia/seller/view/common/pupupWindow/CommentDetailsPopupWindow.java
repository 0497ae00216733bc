/*
 * Shows one customer evaluation in a popup: the shop's logo and name, the service and delivery
 * star ratings each with a text label, the ordered goods and the order's day number. Callers
 * construct it, call setEvaluationInfo to fill the bound views, then show it. The close icon
 * dismisses it.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.EvaluationInfo;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.customview.ShowAllListView;
import com.evrenia.seller.view.seller.adapter.CommentDishesAdapter;

import java.util.List;

public class CommentDetailsPopupWindow extends BasePopupWindow {

    //商家头像
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    //商家名称
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    //商品服务栏
    @BindView(R.id.goods_comment_bar)
    RatingBar goodsCommentBar;
    //服务等级
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;
    //配送栏
    @BindView(R.id.goods_send_bar)
    RatingBar goodsSendBar;
    //物流服务等级
    @BindView(R.id.tv_send_level)
    TextView tvSendLevel;
    //商品列表
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    //订单编号
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    public CommentDetailsPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * Call only after construction, because the bound views are set during the base constructor.
     * Missing parts are skipped rather than cleared. A null order, a null or empty shop list, or a
     * rank outside 1 to 5 leaves that view with whatever text it had before, which matters if the
     * same popup is reused.
     */
    @SuppressLint("SetTextI18n")
    public void setEvaluationInfo(EvaluationInfo evaluationInfo) {
        CommentDishesAdapter adapter = new CommentDishesAdapter(getContext(), evaluationInfo.getOrder_goods());
        lvData.setAdapter(adapter);
        if (evaluationInfo.getOrder() != null)
            tvOrderNumber.setText("订单编号：" + evaluationInfo.getOrder().getDay_num());
        //设置评价等级
        goodsCommentBar.setStar(evaluationInfo.getService_rank());//星星等级
        goodsSendBar.setStar(evaluationInfo.getDeliver_rank());
        //商品的评价等级
        int level = evaluationInfo.getService_rank();
        // Maps ranks 1 to 5 onto labels. For example, a service rank of 4 gives four stars and the
        // fourth label, while a rank of 0 sets zero stars and no label.
        switch (level) {
            case 1:
                tvGoodsLevel.setText("极差");
                break;
            case 2:
                tvGoodsLevel.setText("失望");
                break;
            case 3:
                tvGoodsLevel.setText("一般");
                break;
            case 4:
                tvGoodsLevel.setText("满意");
                break;
            case 5:
                tvGoodsLevel.setText("惊喜");
                break;
        }
        //物流服务评价等级
        level = evaluationInfo.getDeliver_rank();
        switch (level) {
            case 1:
                tvSendLevel.setText("极差");
                break;
            case 2:
                tvSendLevel.setText("失望");
                break;
            case 3:
                tvSendLevel.setText("一般");
                break;
            case 4:
                tvSendLevel.setText("满意");
                break;
            case 5:
                tvSendLevel.setText("惊喜");
                break;
        }
        //设置商家信息
        List<ShopBean> list = evaluationInfo.getShop();
        // Only the first shop in the list is shown.
        if (list != null && list.size() > 0) {
            //加载头像
            ImageUtil.getInstance().loadCircle(list.get(0).getLogo(), imgStoreLogo);
            //设置商家的名称
            tvStoreName.setText(list.get(0).getShop_name());
        }
    }


    /**
     * The binding class wires this to the close icon. Dismissing also restores the activity's
     * alpha through the base onDismiss.
     */
    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_comment_details;
    }
}
