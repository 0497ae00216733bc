/*
 * Shows one order's full details to a seller or manager account. initView reads the caller's
 * OrderBean, and initData relies on it to request the details from HttpClient, picking the
 * endpoint by the stored identity. Responses come back through dataBack keyed by request code: 1
 * stores orderDetails and fills every view, while 2 and 3 only confirm printing and message
 * sending. The click handlers open phone, input and confirm dialogs, which call back into this
 * activity. All handlers except back and the rider call return early while orderDetails is still
 * null.
 */
package com.evrenia.seller.view.common.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.permissions.RxPermissions;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.mode.bean.OrderDetails;
import com.evrenia.seller.mode.bean.OrderGoodsBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.OrderUtil;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.customview.ShowAllListView;
import com.evrenia.seller.view.common.dialog.CallPhoneDialog;
import com.evrenia.seller.view.common.dialog.CommonDialog;
import com.evrenia.seller.view.common.dialog.CommonInputDialog;
import com.evrenia.seller.view.seller.adapter.OrderGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
@SuppressLint("SetTextI18n")
public class OrderDetailsActivity extends BaseActivity implements CommonInputDialog.DialogClickListener, CallPhoneDialog.DialogClickListener {


    /**
     * Shows the income formula text, prefixed with a label, once details load.
     */
    @BindView(R.id.tv_gs)
    TextView tvGs;
    @BindView(R.id.tv_seller_income)
    TextView tvSellerIncome;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_custom_label)
    TextView tvCustomLabel;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.tv_custom_address)
    TextView tvCustomAddress;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.img_bottom)
    ImageView imgBottom;
    @BindView(R.id.tv_rider_phone)
    TextView tvRiderPhone;
    @BindView(R.id.ll_order_number)
    RelativeLayout llOrderNumber;
    @BindView(R.id.tv_order_pay_state)
    TextView tvOrderPayState;
    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_seller_jd_time)
    TextView tvSellerJdTime;
    @BindView(R.id.tv_seller_cc_time)
    TextView tvSellerCcTime;
    @BindView(R.id.tv_seller_sd_time)
    TextView tvSellerSdTime;
    @BindView(R.id.tv_out_meal_time)
    TextView tvOutMealTime;
    @BindView(R.id.tv_send_use_time)
    TextView tvSendUseTime;
    @BindView(R.id.tv_yd_time)
    TextView tvYdTime;
    @BindView(R.id.ll_yd_time)
    LinearLayout llYdTime;
    @BindView(R.id.tv_zq_time)
    TextView tvZqTime;
    @BindView(R.id.ll_zq_time)
    LinearLayout llZqTime;
    @BindView(R.id.tv_all_use_time)
    TextView tvAllUseTime;
    /**
     * The three time-row labels keep their layout text except for pick-up orders, where dataBack
     * relabels them as order, estimated pick-up and actual pick-up times.
     */
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    /**
     * Delivery-person block; hidden for pick-up orders, which have no rider.
     */
    @BindView(R.id.rl_ps_info)
    RelativeLayout rlPsInfo;
    @BindView(R.id.ll_xd_time)
    LinearLayout llXdTime;
    @BindView(R.id.tv_print)
    TextView tvPrint;

    /**
     * Order handed in by the caller under "data_key1"; only its order id is read, to fetch the
     * details.
     */
    private OrderBean dataBean;
    /**
     * Null until the request-code-1 response arrives, so click handlers test it before reading any
     * order field.
     */
    private OrderDetails orderDetails;

    /**
     * Backing list shared with orderGoodsAdapter; dataBack appends the goods here and then
     * notifies the adapter.
     */
    private List<OrderGoodsBean> goodsBeanList;
    private OrderGoodsAdapter orderGoodsAdapter;

    /**
     * Number the rider call button dials. It is null when no delivery person is assigned, and it
     * holds the shop's mobile for seller-delivered completed orders.
     */
    private String riderPhone;

    /**
     * Runs before initData, which reads dataBean.getOrder_id(), so the intent extra must be read
     * here first.
     */
    @Override
    public void initView() {
        hideTitleBar();
        dataBean = (OrderBean) getIntent().getSerializableExtra("data_key1");
    }

    /**
     * Builds the empty goods list and adapter before the request, so dataBack can append to them.
     * If the identity is neither the manager nor the seller value, no request is sent and the
     * screen keeps its layout defaults.
     */
    @Override
    public void initData() {
        goodsBeanList = new ArrayList<>();
        orderGoodsAdapter = new OrderGoodsAdapter(getContext(), goodsBeanList);
        lvData.setAdapter(orderGoodsAdapter);
        // Calling equals on the literal means a null stored identity simply fails the check. Both
        // branches use request code 1, so dataBack treats manager and seller responses alike.
        if ("manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            HttpClient.getInstance(getContext()).managerOrderInfo(dataBean.getOrder_id(), this, 1);
        } else if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            //商家端
            HttpClient.getInstance(getContext()).getOrderDetailsInfo(dataBean.getOrder_id(), this, 1);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    /**
     * Single handler for every clickable view on the screen, dispatched by view id.
     */
    @OnClick({R.id.img_lefts_back, R.id.img_call_to_seller, R.id.img_weichat, R.id.img_call_to_rider, R.id.tv_order_number_copy, R.id.tv_print, R.id.img_call_to_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_lefts_back:
                finish();
                break;
            case R.id.img_call_to_seller:
                //给商家拨打电话
                if (orderDetails == null) {
                    return;
                }
                // The shop's mobile comes from the nested order_shop object of the loaded details.
                callTo(orderDetails.getOrder_shop().getMobile(), "是否给商家拨打电话");
                break;
            case R.id.img_call_to_custom:
                //给顾客打电话
                if (orderDetails == null) {
                    return;
                }
                // Pick-up orders carry a separate pick-up contact, so that number is dialled
                // instead of the order's delivery mobile.
                if (OrderUtil.isZqOrder(orderDetails)) {
                    callTo(orderDetails.getPicked_up_mobile(), "是否拨打顾客电话");
                } else {
                    callTo(orderDetails.getMobile(), "是否拨打顾客电话");
                }
                break;
            case R.id.img_weichat:
                //给顾客发送微信
                if (orderDetails == null) {
                    return;
                }
                CommonInputDialog commonInputDialog = new CommonInputDialog(getContext());
                commonInputDialog.setTitle("发送消息");
                // Passing this routes the typed text to inputByDialog.
                commonInputDialog.setDialogClickListener(this);
                commonInputDialog.show();
                break;
            case R.id.img_call_to_rider:
                //给骑手打电话
                if (TextUtils.isEmpty(riderPhone)) {
                    showInfo("暂无配送人员信息");
                    return;
                }
                callTo(riderPhone, "是否拨打配送员电话");
                break;
            case R.id.tv_order_number_copy:
                if (orderDetails == null) {
                    return;
                }
                // Copies the order number from the loaded details, not from dataBean.
                Tools.CopyToClipboard(orderDetails.getOrder_sn());
                showInfo("复制成功");
                break;
            case R.id.tv_print:
                if (orderDetails == null) {
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(getContext());
                // Confirming this dialog reaches dialogSure, which sends the print request.
                commonDialog.setDialogClickListener(this);
                commonDialog.setTitle("是否打印该订单");
                commonDialog.show();
                break;
        }

    }

    /**
     * Reached only from the print dialog, which onViewClicked opens only after orderDetails is
     * non-null. Request code 2 makes dataBack show the print confirmation.
     */
    @Override
    public void dialogSure() {
        //打印订单
        super.dialogSure();
        HttpClient.getInstance(getContext()).printOrder(orderDetails.getOrder_id(), this, 2);
    }

    /**
     * Sends the typed text to the order's user id with request code 3. The input dialog is opened
     * only once orderDetails has loaded.
     */
    @Override
    public void inputByDialog(String msg, Object objTag) {
        //发送微信
        HttpClient.getInstance(getContext()).sendwechatMsg(orderDetails.getUser_id(), msg, this, 3);
    }

    /**
     * Dispatches each HttpClient response by the request code given when it was sent. After the
     * superclass handling, code 1 builds the whole screen, and codes 2 and 3 only show a toast.
     */
    @Override
    public void dataBack(Object object, int reqCode) {
        super.dataBack(object, reqCode);
        switch (reqCode) {
            case 1:
                // Converts the raw response into OrderDetails through MyGsonUtil. Every view
                // update below reads from this field.
                orderDetails = MyGsonUtil.getBeanByJson(object, OrderDetails.class);
                //订单号
                tvOrderNumber.setText(orderDetails.getOrder_sn());
                //订单时间
                tvOrderTime.setText(orderDetails.getCreated_at());
                //商品列表
                goodsBeanList.addAll(orderDetails.getOrder_goods());
                // The adapter shares goodsBeanList, so it shows the new goods only after this
                // notify.
                orderGoodsAdapter.notifyDataSetChanged();
                //收益公式
                tvGs.setText("收益公式：" + orderDetails.getShop_formula());
                //商家收益
                tvSellerIncome.setText("¥" + orderDetails.getShop_amount());
                //备注
                tvOrderRemark.setText("备注：" + orderDetails.getUser_note());
                //订单次数
                tvOrderCount.setText("第" + orderDetails.getUser_cont() + "次下单");
                // The split pattern escapes the pipe because split takes a regex. For "Block
                // A|Room 5" the address shows as two lines, "Block A" then "Room 5". Without a
                // pipe the array has one element, and the raw address is shown unchanged.
                String[] address = orderDetails.getAddress().split("\\|");
                //支付状态
                tvOrderPayState.setText(OrderUtil.isPayedOrder(orderDetails) ? "已支付" : "未支付");
                //订单是否已取消
                tvPrint.setVisibility(OrderUtil.isCanceledOrder(orderDetails) ? View.GONE : View.VISIBLE);
                //顾客地址
                tvCustomAddress.setText(address.length > 1 ? address[0] + "\n" + address[1] : orderDetails.getAddress());
                //备注是否为空
                tvOrderRemark.setVisibility(TextUtils.isEmpty(orderDetails.getUser_note()) ? View.GONE : View.VISIBLE);
                //商家接单时间
                tvSellerJdTime.setText(TextUtils.isEmpty(orderDetails.getEnsure_time()) ? "-" : orderDetails.getEnsure_time());
                //商家出餐时间
                tvSellerCcTime.setText(TextUtils.isEmpty(orderDetails.getAppeared_time()) ? "-" : orderDetails.getAppeared_time());
                //商家送达时间
                tvSellerSdTime.setText(TextUtils.isEmpty(orderDetails.getConfirm_time()) ? "-" : orderDetails.getConfirm_time());
                //商家信息
                tvStoreName.setText(orderDetails.getOrder_shop().getShop_name() + "      " + orderDetails.getOrder_shop().getMobile());
                //订单是否已支付
                tvOrderPayState.setTextColor(getResources().getColor(OrderUtil.isPayedOrder(orderDetails) ? R.color.theme_color : R.color.theme_red));
                //收货人
                tvCustomName.setText(orderDetails.getConsignee());
                // The type checks run in order and at most one branch applies. If none match,
                // tvOrderType keeps its layout text and no extra time row is shown.
                if (OrderUtil.isWmOrder(orderDetails)) {
                    tvOrderType.setText("外卖订单");
                } else if (OrderUtil.isYdOrder(orderDetails)) {
                    //预定订单
                    tvOrderType.setText("预定订单");
                    llYdTime.setVisibility(View.VISIBLE);
                    tvYdTime.setText(orderDetails.getEstimated_delivery());
                } else if (OrderUtil.isZqOrder(orderDetails)) {
                    //自取订单
                    tvOrderType.setText("自取订单");
                    // A pick-up order has no delivery address or rider, so both views are hidden
                    // and the time labels are renamed.
                    tvCustomAddress.setVisibility(View.GONE);
                    rlPsInfo.setVisibility(View.GONE);
                    tvTimeOne.setText("下单时间");
                    tvTimeTwo.setText("预估自取时间");
                    tvTimeThree.setText("实际取餐时间");
                    // Falls back to the pick-up mobile when the pick-up name is empty.
                    tvCustomName.setText(!TextUtils.isEmpty(orderDetails.getPicked_up_name()) ? orderDetails.getPicked_up_name() : orderDetails.getPicked_up_mobile());
                    llZqTime.setVisibility(View.VISIBLE);
                    tvZqTime.setText(orderDetails.getPicked_up_time());
                }
                //配送人员
                if (OrderUtil.isCompletedOrder(orderDetails) && !OrderUtil.isZqOrder(orderDetails)) {
                    // For completed delivery orders, seller delivery shows the shop as the
                    // deliverer, and riderPhone takes the shop mobile so the rider call button
                    // dials the shop.
                    if (OrderUtil.isSellerDelivery(orderDetails)) {
                        tvRiderName.setText("商家配送");
                        riderPhone = orderDetails.getOrder_shop().getMobile();
                        tvRiderPhone.setText(orderDetails.getOrder_shop().getMobile());
                    } else {
                        //订单已完成
                        if (orderDetails.getOrder_ps() == null) {
                            tvRiderName.setText("暂无");
                            tvRiderPhone.setText("");
                            riderPhone = null;
                        } else {
                            tvRiderName.setText(orderDetails.getOrder_ps().getRealname());
                            tvRiderPhone.setText(orderDetails.getOrder_ps().getMobile());
                            riderPhone = orderDetails.getOrder_ps().getMobile();
                        }
                    }
                } else {
                    // Covers every order that is not a completed delivery order, pick-up orders
                    // included. The rider name falls back to the username when the real name is
                    // empty.
                    if (orderDetails.getOrder_ps() == null) {
                        tvRiderName.setText("暂无");
                        tvRiderPhone.setText("");
                        riderPhone = null;
                    } else {
                        tvRiderName.setText(!TextUtils.isEmpty(orderDetails.getOrder_ps().getRealname()) ? orderDetails.getOrder_ps().getRealname() : orderDetails.getOrder_ps().getUsername());
                        tvRiderPhone.setText(orderDetails.getOrder_ps().getMobile());
                        riderPhone = orderDetails.getOrder_ps().getMobile();
                    }
                }


                // Pick-up orders show plain clock times (pay, pick-up, confirm) formatted by
                // MyTimeUtil rather than elapsed spans. The confirm row shows "-" until a confirm
                // time exists.
                if (OrderUtil.isZqOrder(orderDetails)) {
                    //自取订单时间信息
                    tvOutMealTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getPay_time()));
                    tvSendUseTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getPicked_up_time()));
                    tvAllUseTime.setText(!TextUtils.isEmpty(orderDetails.getConfirm_time()) ? MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getConfirm_time()) : "-");

                } else {
                    //时间信息
                    long yujiTime = OrderUtil.getTimeByString(orderDetails.getEnsure_time()) + MyTimeUtil.getMinuteMills(orderDetails.getOrder_shop().getSell_time());
                    // yujiTime, declared just above, is the accept time plus the shop's sell_time
                    // as converted by MyTimeUtil.getMinuteMills. It is the deadline that colours
                    // the meal-out row. All stamps are parsed by OrderUtil.getTimeByString and
                    // compared as numbers.
                    long fuKuanTime = OrderUtil.getTimeByString(orderDetails.getPay_time());
                    long jieDanTime = OrderUtil.getTimeByString(orderDetails.getEnsure_time());
                    long quCanTime = OrderUtil.getTimeByString(orderDetails.getRush_time());

                    // A non-empty appeared_time means the meal is out. The branches below then
                    // split on whether confirm_time is set.
                    if (!TextUtils.isEmpty(orderDetails.getAppeared_time())) {
                        //商家已出餐
                        long chuCanTime = OrderUtil.getTimeByString(orderDetails.getAppeared_time());
                        long daDianTime = OrderUtil.getTimeByString(orderDetails.getFinish_time());
                        long songDaTime = OrderUtil.getTimeByString(orderDetails.getConfirm_time());
                        // The meal-out span is appeared minus accepted. It turns red unless the
                        // meal appeared before yujiTime. Example: accepted at 12:00 with a
                        // 15-minute sell time gives yujiTime 12:15, so a meal out at 12:20 shows a
                        // 20-minute span in red.
                        conversionTime(chuCanTime - jieDanTime, tvOutMealTime);
                        tvOutMealTime.setTextColor(getResources().getColor(yujiTime - chuCanTime > 0 ? R.color.text_color_deep_black : R.color.theme_red));
                        // A set confirm_time means delivery finished, so spans end at the confirm
                        // time instead of now.
                        if (!TextUtils.isEmpty(orderDetails.getConfirm_time())) {
                            //订单完全完成
                            long allUserTime = songDaTime - fuKuanTime;
                            // The total span runs from payment to confirmation, and the delivery
                            // span runs from rush_time to confirmation.
                            long sendTime = songDaTime - quCanTime;
                            // finish_time serves as the expected-arrival stamp. Arriving at or
                            // before it keeps both rows black.
                            if (daDianTime >= songDaTime) {
                                //路程时间正常
                                conversionTime(allUserTime, tvAllUseTime);
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                // For seller delivery, the delivery row shows a label instead of a
                                // rider span.
                                if (OrderUtil.isSellerDelivery(orderDetails)) {
                                    tvSendUseTime.setText("商家配送");
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    conversionTime(sendTime, tvSendUseTime);
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                }
                            } else {
                                //路程时间超时
                                conversionTime(allUserTime, tvAllUseTime);
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                if (OrderUtil.isSellerDelivery(orderDetails)) {
                                    tvSendUseTime.setText("商家配送");
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    conversionTime(sendTime, tvSendUseTime);
                                    // When late overall, the delivery span is red only if its
                                    // minute count exceeds the area's process_date. Example: with
                                    // process_date 30, a 30-minute trip stays black and a
                                    // 35-minute trip turns red.
                                    if (orderDetails.getArea().getProcess_date() >= MyTimeUtil.getMinuteNumber(sendTime)) {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    } else {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    }
                                }
                            }
                        } else {
                            //订单未完成
                            long sendTime = MyTimeUtil.getCurrentTimeMillis() - quCanTime;
                            // With no confirm time yet, both spans are measured to the current
                            // time, so they grow on each reload.
                            long allTime = MyTimeUtil.getCurrentTimeMillis() - fuKuanTime;
                            // Only once the rider has picked up is there a delivery span to show;
                            // otherwise the delivery row stays "-".
                            if (OrderUtil.isRiderTakeOrder(orderDetails)) {
                                //已配送中
                                if (daDianTime >= MyTimeUtil.getCurrentTimeMillis()) {
                                    //路程时间正常
                                    conversionTime(sendTime, tvSendUseTime);
                                    // On time while now has not passed finish_time: both spans are
                                    // shown in black.
                                    conversionTime(allTime, tvAllUseTime);
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    //路程时间超时
                                    conversionTime(allTime, tvAllUseTime);
                                    conversionTime(sendTime, tvSendUseTime);
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    if (orderDetails.getArea().getProcess_date() >= MyTimeUtil.getMinuteNumber(sendTime)) {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    } else {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    }
                                }
                            } else {

                                // No pickup by a rider yet, so only the overall span since payment
                                // is shown.
                                tvSendUseTime.setText("-");
                                tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                conversionTime(allTime, tvAllUseTime);
                                // Not yet delivered: the expected arrival is judged against now.
                                if (daDianTime >= MyTimeUtil.getCurrentTimeMillis()) {
                                    //路程时间正常
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    //路程时间超时
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                }
                            }
                        }
                    } else {
                        // The meal is not out yet. The total span runs from payment to now, and
                        // the delivery row is blanked just above.
                        long allTime = MyTimeUtil.getCurrentTimeMillis() - fuKuanTime;
                        //商家未出餐
                        tvSendUseTime.setText("-");
                        // A new, unaccepted order has no meal deadline yet, so everything stays
                        // black.
                        if (OrderUtil.isNewOrder(orderDetails)) {
                            //新订单
                            tvOutMealTime.setText("-");
                            conversionTime(allTime, tvAllUseTime);
                            tvOutMealTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                        } else {
                            // Both branches show "-" for meal-out. Only the colour differs,
                            // turning red once now is past yujiTime.
                            if (MyTimeUtil.getCurrentTimeMillis() - yujiTime > 0) {
                                //已超时出餐
                                tvOutMealTime.setText("-");
                                tvOutMealTime.setTextColor(getResources().getColor(R.color.theme_red));
                            } else {
                                //未超时出餐
                                tvOutMealTime.setText("-");
                                tvOutMealTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            }
                            // The total span turns red once now passes finish_time, even before
                            // the meal is out.
                            conversionTime(allTime, tvAllUseTime);
                            //判断订单完成路程是否超时
                            if (MyTimeUtil.getCurrentTimeMillis() - OrderUtil.getTimeByString(orderDetails.getFinish_time()) > 0) {
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                            } else {
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            }
                        }
                    }
                }

                //订单状态
                if (OrderUtil.isCanceledOrder(orderDetails)) {
                    // Only codes 3, 5 and 6 set text here. Code 3 prefixes the canceller value
                    // from who_cancel, and any other cancelled code leaves the layout's status
                    // text.
                    switch (orderDetails.getOrder_status()) {
                        case 3:
                            tvOrderState.setText(orderDetails.getWho_cancel().getValue() + "订单");
                            break;
                        case 5:
                            tvOrderState.setText("订单被拒绝");
                            break;
                        case 6:
                            tvOrderState.setText("订单退款中");
                            break;
                    }
                } else if (OrderUtil.isPickedOrder(orderDetails)) {
                    // Reached only for orders that are not cancelled; the completed check runs
                    // only when this one fails.
                    tvOrderState.setText("商家未出餐");
                } else if (OrderUtil.isCompletedOrder(orderDetails)) {
                    tvOrderState.setText("订单已完成");
                }
                //自取订单
                if (OrderUtil.isZqOrder(orderDetails)) {
                    // For pick-up orders the status is set again here, overriding the text chosen
                    // above. A new order past its pick-up time is labelled overdue in red.
                    long yjTime = OrderUtil.getTimeByString(orderDetails.getPicked_up_time());
                    long currentTime = MyTimeUtil.getCurrentTimeMillis();
                    if (OrderUtil.isNewOrder(orderDetails)) {

                        if (currentTime > yjTime) {
                            tvOrderState.setText("超时未接单");
                            tvOrderState.setTextColor(getResources().getColor(R.color.theme_red));
                        } else {
                            tvOrderState.setText("商家未接单");
                        }
                    } else {
                        // Non-new pick-up orders change status text only once the meal is out;
                        // otherwise the earlier text remains.
                        if (OrderUtil.isAppearedOrder(orderDetails)) {
                            tvOrderState.setText("商家已出餐");
                        }
                    }
                } else {
                    //订单新增
                    if (OrderUtil.isNewOrder(orderDetails)) {
                        // Delivery orders refine the status in sequence: new, then appeared, where
                        // the rider state decides the final text.
                        tvOrderState.setText("商家未接单");
                    } else if (OrderUtil.isAppearedOrder(orderDetails)) {
                        // The plain "out" text is immediately replaced by one of the three
                        // rider-state texts below.
                        tvOrderState.setText("商家已出餐");
                        if (OrderUtil.isTakeMeals(orderDetails)) {
                            tvOrderState.setText("骑手配送中");
                        } else {
                            // An assigned delivery person (order_ps present) means waiting for
                            // pickup; otherwise the order still waits for a rider to accept.
                            if (orderDetails.getOrder_ps() != null) {
                                //判断是否已指派配送人员
                                tvOrderState.setText("待骑手取餐");
                            } else {
                                tvOrderState.setText("待骑手接单");
                            }
                        }
                    } else if (OrderUtil.isCanceledOrder(orderDetails)) {//判断订单是否已取消
                        //时间信息
                        tvOutMealTime.setText("-");
                        // Reached only for cancelled orders that are neither new nor appeared. All
                        // three time rows are reset to "-", overriding values set by the timing
                        // block.
                        tvSendUseTime.setText("-");
                        tvAllUseTime.setText("-");
                    }
                }


                break;
            // Print response from dialogSure; any error handling is left to the superclass.
            case 2:
                showInfo("打印成功");
                break;
            // Message response from inputByDialog.
            case 3:
                showInfo("消息发送成功");
                break;
        }


    }

    /**
     * Writes a millisecond span as formatted by OrderUtil.timeTransformS. Callers set the text
     * colour separately.
     */
    private void conversionTime(long time, TextView textview) {
        textview.setText(OrderUtil.timeTransformS(time));
    }

    /**
     * Requests CALL_PHONE each time and shows the call dialog only if it is granted; a refusal
     * shows a toast instead. The subscribe result is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    public void callTo(String phoneNumber, String dialogTitle) {
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                        callPhoneDialog.setTitle(dialogTitle);
                        callPhoneDialog.setPhoneNumber(phoneNumber);
                        // Confirming the call dialog comes back through startCallPhone with this
                        // number.
                        callPhoneDialog.setDialogClickListener(OrderDetailsActivity.this);
                        callPhoneDialog.show();
                    } else {
                        showInfo("需要打开权限");
                    }
                });
    }

    /**
     * CallPhoneDialog callback that passes the confirmed number to Tools.startCall.
     */
    @Override
    public void startCallPhone(String phoneNumber) {
        Tools.startCall(getActivity(), phoneNumber);
    }


}
