/*
 * Withdrawal screen for a manager's shop balances. getData asks for the balance data under tag 1.
 * dataBack then builds shopBeanList with a made-up all-shops entry at index 0, followed by the
 * real shops, and selects the entry at index. The shop picker opened from onClick reports back
 * through optionsBack, which switches between all-shops mode and a single shop. Submit checks the
 * amount, shop and payout method, disables itself and sends the request as tag 2. A failure, a
 * success reply or onResume enables submit again, and a success also reloads the data.
 */
package com.evrenia.seller.view.manager.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerBalance;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.ImmersionBarUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ManagerBalanceActivity extends BaseActivity{
    @BindView(R.id.ll_manager_top)
    LinearLayout llManagerTop;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    @BindView(R.id.img_shop_logo)
    CircleImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_balance)
    TextView tvShopBalance;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.edit_alipay_number)
    EditText editAlipayNumber;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Picker rows: index 0 is the all-shops total and index i+1 is balance.getShops().get(i).
     */
    private List<ShopBean> shopBeanList;
    private ManagerBalance balance;//总数据
    private ShopBean currentShopsBean;//当前选中的店铺数据
    private int payType = 0;//提现方式（0微信，1支付宝，2银行卡）
    /**
     * Position of the current choice in shopBeanList. It is kept across reloads, so the same
     * position is selected again after a submit.
     */
    private int index = 0;
    private boolean isAll;//是否是选择了全部
    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        llManagerTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        getData();
    }

    @OnClick({R.id.ll_shop,R.id.rbt_wx,R.id.rbt_alipay,R.id.rbt_bank,R.id.tv_look_details,
            R.id.tv_all_money,R.id.tv_submit,R.id.image_left_back})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        BoardUtil.closeBoardInActivity(this);
        switch (v.getId()){
            case R.id.image_left_back:
                finish();
                break;
            case R.id.ll_shop:
                // Checks the server data rather than shopBeanList. That list is empty before the
                // first reply and keeps its old contents when a reply has no shops.
                if(balance == null || balance.getShops().size() == 0){
                    showInfo("暂无店铺数据");
                    return;
                }
                List<String> list = new ArrayList<>();
                // Rows come from shopBeanList, so a picked position maps straight back to it in
                // optionsBack.
                for(int i = 0;i < shopBeanList.size();i++){
                    list.add(shopBeanList.get(i).getShop_name() + "      余额：" + Tools.transDoubleTo2F(shopBeanList.get(i).getBalance()));
                }
                PickerViewUtil.showOptionsList("选择店铺",list,getActivity(),this,index);
                break;
            case R.id.rbt_wx:
                payType = 0;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_alipay:
                payType = 1;
                rlAlipay.setVisibility(View.VISIBLE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_bank:
                payType = 2;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_bank_number:
                showInfo("请绑定银行卡");
                break;
            case R.id.tv_look_details:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                break;
            case R.id.tv_all_money:
                if(currentShopsBean == null){
                    showInfo("请选择店铺");
                    return;
                }
                // Fills the amount with the chosen entry's whole balance, as a plain double
                // string.
                editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
                break;
            case R.id.tv_submit:
                String money = MyTextUtil.getValueByEditText(editMoney);
                String alipayNumber = MyTextUtil.getValueByEditText(editAlipayNumber);
                String bankNumber = MyTextUtil.getValueByTextView(tvBankNumber);
                if(currentShopsBean == null){
                    showInfo("请选择提现店铺");
                    return;
                }
                // A blank amount, or one that parses to zero such as "0.00", stops here.
                if(TextUtils.isEmpty(money) || Double.parseDouble(money) == 0){
                    showInfo("请输入大于0的提现金额");
                    return;
                }
                // Stays 0 for an all-shops withdrawal, where money is also sent as null.
                int shopId = 0;
                if(isAll){
                    money = null;
                }else{
                    shopId = currentShopsBean.getShop_id();
                    if(currentShopsBean == null){
                        showInfo("请选择要提现的商户");
                        return;
                    }
                    // A single-shop amount may not be more than that shop's balance: 50 against
                    // 40.5 is refused.
                    if(Double.parseDouble(money) > currentShopsBean.getBalance()){
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    }
                }


                if(payType == 1 && TextUtils.isEmpty(alipayNumber)){
                    showInfo("请输入支付宝账号");
                    return;
                }
                // WeChat payouts send no Alipay account, even if the field has text.
                if(payType == 0)
                    alipayNumber = null;
                if(payType == 2 && TextUtils.isEmpty(bankNumber)){
                    showInfo("请在后台添加银行卡信息");
                    return;
                }
                // Stays disabled until a reply, a failure or onResume enables it again, so a
                // second tap cannot send the request twice.
                tvSubmit.setEnabled(false);
                HttpClient.getInstance(getContext()).managerWithdrawal(money,alipayNumber,payType,shopId,this,2);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_balance;
    }

    @Override
    public void dataBack(Object obj, int what) {
        super.dataBack(obj, what);
        switch (what){
            case 1:
                balance = MyGsonUtil.getBeanByJson(obj,ManagerBalance.class);
                tvBalance.setText(balance.getTotal_balance());
                // With no shops, the old shopBeanList and selection stay as they were.
                if(balance.getShops().size() == 0){
                    imgShopLogo.setVisibility(View.GONE);
                    tvShopBalance.setVisibility(View.GONE);
                    tvShopName.setText("该账号下暂无店铺数据");
                    return;
                }
                // The all-shops balance is the sum of the shop balances, put through
                // Tools.transDoubleTo2F and parsed back to a double. Shops with 12.5 and 7.25 give
                // 19.75.
                double count = 0;
                for(int i = 0;i < balance.getShops().size();i++){
                    count += balance.getShops().get(i).getBalance();
                }
                ShopBean allSellerBean = new ShopBean();
                allSellerBean.setShop_name("全部店铺");
                allSellerBean.setBalance(Double.parseDouble(Tools.transDoubleTo2F(count)));
                shopBeanList.clear();
                shopBeanList.add(allSellerBean);
                shopBeanList.addAll(balance.getShops());
                // index keeps its last value, so it must still fall inside the rebuilt list.
                currentShopsBean = shopBeanList.get(index);
                displaySellerInfo();
                // Index 0 is the all-shops entry: set it up as picking it does, so submit sends
                // an all-shops withdrawal.
                if (index == 0) {
                    // displaySellerInfo has already run for this entry, and this call then
                    // switches it to all-shops mode.
                    optionsBack(currentShopsBean.getShop_name(), index);
                }
                break;
            case 2:
                // Tag 2 means the withdrawal was accepted. The amount fields are unlocked, the
                // withdrawal list is opened and the balances are fetched again, which reapplies
                // the selection at index.
                showInfo("提交成功");
                editMoney.setEnabled(true);
                tvAllMoney.setEnabled(true);
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                getData();
                break;
        }
    }

    @Override
    public void failBack(Object err, int what) {
        super.failBack(err, what);
        // Any failed request enables submit again, including the tag 1 balance load.
        tvSubmit.setEnabled(true);
    }

    @Override
    public void errorBack(String err) {
        super.errorBack(err);
        tvSubmit.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enabled again here too, so the button works when this screen comes back to the front.
        tvSubmit.setEnabled(true);
    }

    @Override
    public void optionsBack(String result, int index) {
        super.optionsBack(result, index);
        this.index = index;
        currentShopsBean = shopBeanList.get(index);
        if(result.contains("全部")){
            isAll = true;
            editMoney.setEnabled(false);
            tvAllMoney.setEnabled(false);
            tvShopName.setText("全部店铺");
            imgShopLogo.setImageResource(R.drawable.ic_shop_default);
            // The total is only shown here. Submit sends money as null in this mode.
            editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
            tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#FF6732'>" + currentShopsBean.getBalance() + "元</font>"));
            return;
        }
        displaySellerInfo();
    }

    /**
     * 展示选定商户的信息
     */
    private void displaySellerInfo() {
        // Leaves all-shops mode: the amount is cleared and can be edited again.
        isAll = false;
        editMoney.setText("");
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);
        tvShopName.setText(currentShopsBean.getShop_name());
        editAlipayNumber.setText(balance.getAlipay_number());
        tvBankNumber.setText(getMangerInfo().getBank_card());
        // The Alipay field can be typed in only when the server has no account on file. A stored
        // account is shown locked.
        editAlipayNumber.setEnabled(TextUtils.isEmpty(balance.getAlipay_number()));
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(),imgShopLogo,R.drawable.ic_shop_default);
        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#FF6732'>" + currentShopsBean.getBalance() + "元</font>"));
    }

    private void getData() {
        // Tag 1 sends the reply to the balance case of dataBack.
        HttpClient.getInstance(getContext()).managerDrawalNeedData(this,1);
    }
}
