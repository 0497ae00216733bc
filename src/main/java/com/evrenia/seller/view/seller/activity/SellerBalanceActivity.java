/*
 * Lets a seller request a withdrawal from one shop, or from all shops at once when the user's
 * is_withdraw_all flag is 1. initData reads a SellerBalance from the intent, selects its first
 * shop and fills the header. The ll_shop click builds the picker list, and optionsBack applies the
 * choice, switching between single-shop and all-shops mode. tv_submit checks the amount, the shop
 * and the account, disables itself and sends balanceWithdrawal with request code 1. dataBack
 * closes the screen with RESULT_OK; failBack and errorBack re-enable the button.
 */
package com.evrenia.seller.view.seller.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.SellerBalance;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SellerBalanceActivity extends BaseActivity {


    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_balance)
    TextView tvShopBalance;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_alipay_number)
    EditText editAlipayNumber;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Holds the shop list and the stored Alipay number from the intent; nothing here replaces it
     * after initData.
     */
    private SellerBalance balance;
    /**
     * Shop whose balance is shown and withdrawn; it is null when the intent carries no shops,
     * which tv_all_money and tv_submit both check.
     */
    private ShopBean currentShopsBean;
    /**
     * 0 for rbt_wx, 1 for rbt_alipay, 2 for rbt_bank; sent unchanged to balanceWithdrawal and used
     * at submit to decide which account field must be filled.
     */
    private int payType = 0;
    /**
     * 当前选中的店铺位置
     */
    private int index = 0;
    /**
     * Sum of all shop balances, recomputed only in the ll_shop branch; the all-shops row that
     * optionsBack fills from it appears only in the list built there.
     */
    private double allBalance;
    /**
     * 是否提现全部
     */
    private boolean isAll;

    @Override
    public void initView() {
        setTitle("账户余额");
    }

    @Override
    public void initData() {
        balance = (SellerBalance) getIntent().getSerializableExtra("data_key1");
        // With an empty shop list currentShopsBean stays null, and displaySellerInfo then fills
        // only the account fields.
        if (balance.getShops().size() > 0) {
            currentShopsBean = balance.getShops().get(0);
        }
        displaySellerInfo();
    }

    @OnClick({R.id.ll_shop, R.id.rbt_wx, R.id.rbt_alipay, R.id.tv_all_money, R.id.rbt_bank, R.id.tv_bank_number, R.id.tv_submit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        BoardUtil.closeBoardInActivity(this);
        switch (v.getId()) {
            case R.id.ll_shop:
                if (balance != null && balance.getShops().size() != 0) {
                    List<String> shops = new ArrayList<>();
                    // Reset before summing so that reopening the picker does not add the balances
                    // twice; for shops holding 10.5 and 20 the sum is 30.5.
                    allBalance=0;
                    for (int i = 0; i < balance.getShops().size(); i++) {
                        shops.add(balance.getShops().get(i).getShop_name() + "      余额:" + balance.getShops().get(i).getBalance());
                        allBalance += balance.getShops().get(i).getBalance();
                    }
                    // With the flag at 1 the all-shops row goes first and moves every shop down
                    // one position; optionsBack takes that shift back out.
                    if (getUserInfo().getIs_withdraw_all() == 1) {
                        shops.add(0, "全部店铺      余额:" + Tools.transDoubleTo2F(allBalance));
                    }

                    /**
                     * 弹出商家选择框
                     */
                    PickerViewUtil.showOptionsList("选择店铺", shops, getActivity(), this, index);
                } else {
                    showInfo("暂无店铺数据");
                }
                break;
            case R.id.rbt_wx://微信
                // Hiding both account rows leaves no account field to check at submit time.
                payType = 0;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_alipay://支付宝
                payType = 1;
                rlAlipay.setVisibility(View.VISIBLE);
                rlBank.setVisibility(View.GONE);
                break;

            case R.id.rbt_bank://银行卡
                payType = 2;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_bank_number:
                showInfo("请绑定银行卡");
                break;
            case R.id.tv_all_money:
                if (currentShopsBean == null) {
                    showInfo("请选择店铺");
                    return;
                }
                // Fills in the shop's full balance as String.valueOf prints it, e.g. "20.0", which
                // passes the amount pattern.
                editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
                break;

            case R.id.tv_submit:
                String money = MyTextUtil.getValueByEditText(editMoney);
                String alipayNumber = MyTextUtil.getValueByEditText(editAlipayNumber);
                String bankCard = MyTextUtil.getValueByTextView(tvBankNumber);
                int shopId;
                // Checks run in this order: amount, then shop, then payout account. A non-numeric
                // amount, such as a lone ".", gets the same message as an empty one.
                if (TextUtils.isEmpty(money) || !money.matches("\\d*\\.?\\d+|\\d+\\.") || Double.parseDouble(money) == 0) {
                    showInfo("请输入大于0的提现金额");
                    return;
                }
                // In all-shops mode the request goes out with shop id 0 and a null amount; the
                // locked amount field still went through the check above, so a total of 0.00 is
                // refused.
                if (getUserInfo().getIs_withdraw_all() == 1 && isAll) {
                    shopId = 0;
                    money = null;
                } else {
                    if (currentShopsBean == null) {
                        showInfo("请选择要提现的商户");
                        return;
                    } else if (Double.parseDouble(money) > currentShopsBean.getBalance()) {
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    } else {
                        shopId = currentShopsBean.getShop_id();
                    }
                }

                // For payType 0 neither account field is checked.
                if (payType == 1 && TextUtils.isEmpty(alipayNumber)) {
                    showInfo("请输入支付宝账号");
                    return;
                } else if (payType == 2 && TextUtils.isEmpty(bankCard)) {
                    showInfo("请去绑定银行卡号码");
                    return;
                } else {
                    // The button stays disabled until failBack or errorBack re-enables it or
                    // dataBack finishes the screen, so taps while the request is pending do
                    // nothing.
                    tvSubmit.setEnabled(false);
                    HttpClient.getInstance(getContext()).balanceWithdrawal(money, alipayNumber, payType, shopId, this, 1);
                }

                break;

        }

    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            // Request code 1 matches the one passed to balanceWithdrawal in the submit branch.
            case 1:
                showInfo("提现申请提交成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void errorBack(String message) {
        super.errorBack(message);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void optionsBack(String content, int currentPosition) {
        super.optionsBack(content, currentPosition);
        // Stored and passed back to showOptionsList the next time the picker opens.
        index = currentPosition;
        if (getUserInfo().getIs_withdraw_all() == 1) {
            // Position 0 is the all-shops row only when the flag is 1; with the list ["全部店铺", A,
            // B], position 2 selects shops.get(1), which is B.
            if (currentPosition == 0) {//全部店铺
                // currentShopsBean keeps the last single shop, but submit ignores it while isAll
                // is true and the flag is 1.
                isAll = true;
                editAlipayNumber.setText(balance.getAlipay_number());
                imgShopLogo.setImageResource(R.drawable.ic_shop_default);
                tvShopName.setText("全部店铺");
                editMoney.setText(Tools.transDoubleTo2F(allBalance));
                // Locking the amount field and tv_all_money keeps the shown total from being
                // edited; submit sends no amount in this mode anyway.
                editMoney.setEnabled(false);
                tvAllMoney.setEnabled(false);
                tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font>" + "<font color='#FF6732'>" + Tools.transDoubleTo2F(allBalance) + "元</font>"));

            } else {
                currentShopsBean = balance.getShops().get(currentPosition - 1);
                // Clearing the amount requires a fresh entry for the newly selected shop.
                editMoney.setText("");
                displaySellerInfo();
            }
        } else {
            currentShopsBean = balance.getShops().get(currentPosition);
            editMoney.setText("");
            displaySellerInfo();
        }
    }

    /**
     * Restores single-shop mode by re-enabling the amount controls and clearing isAll before
     * filling the header, so calling it is also how all-shops mode is left.
     */
    private void displaySellerInfo() {
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);
        isAll = false;
        editAlipayNumber.setText(balance.getAlipay_number());
        // The Alipay field can be edited only when the account has no stored number; a stored
        // number is shown locked.
        editAlipayNumber.setEnabled(TextUtils.isEmpty(balance.getAlipay_number()));
        tvBankNumber.setText(getUserInfo().getBank_card());
        // The account fields are filled even without a shop, and the shop header is then left as
        // it was.
        if (currentShopsBean == null) {
            return;
        }
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(), imgShopLogo);
        tvShopName.setText(currentShopsBean.getShop_name());
        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font>" + "<font color='#FF6732'>" + +currentShopsBean.getBalance() + "元</font>"));

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_seller_balance;
    }
}
