/*
 * Supplies list rows for withdrawal records from the ManagerWithDrawBean list held by
 * MyBaseAdapter. Rows are inflated only when no recycled view is offered. Each row's
 * ButterKnife-filled holder is stored as its tag and reused on recycling. getView writes the name,
 * amount and time, maps the numeric status to a label and color, and writes labelled bank, account
 * and before/after balance lines. Finally it hides the account line for WeChat withdrawals.
 */
package com.evrenia.seller.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerWithDrawBean;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Description: 提现记录
 */
public class SellerWithdrawalRecordAdapter extends MyBaseAdapter<ManagerWithDrawBean> {

    public SellerWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A null parent means the row root's layout_ attributes are not applied against the
            // list.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_withdrawa_record_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows carry the holder stored as their tag when first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ManagerWithDrawBean withDrawBean=dataList.get(position);

        viewHolder.tvStoreName.setText(withDrawBean.getRealname());
        viewHolder.tvWithdrawMoney.setText(withDrawBean.getMoney());
        viewHolder.tvWithdrawTime.setText(withDrawBean.getCreated_at());
        // Statuses 0 and 3 both show the in-progress label in the theme color. Status 1 shows
        // success in the theme color and 2 shows failure in red. Any other value sets nothing, so
        // a recycled row keeps its previous status text and color.
        switch (withDrawBean.getStatus()){
            case 0:
            case 3:
                viewHolder.tvWithdrawStatus.setText("提现中");
                viewHolder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 1:
                viewHolder.tvWithdrawStatus.setText("提现成功");
                viewHolder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 2:
                viewHolder.tvWithdrawStatus.setText("提现失败");
                viewHolder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
                break;
        }
        viewHolder.tvWithdrawType.setText("提现方式："+withDrawBean.getBank_name());
        viewHolder.tvWithdrawAccount.setText("账号信息："+withDrawBean.getBank_card());
        // String concatenation turns a null amount into the text "null" after the ¥ sign rather
        // than throwing.
        viewHolder.tvWithdrawBeforeMoney.setText("交易前金额：¥"+withDrawBean.getBefore_money());
        viewHolder.tvWithdrawAfterMoney.setText("交易后金额：¥"+withDrawBean.getLast_money());
        // Visibility is set on every bind so a recycled WeChat row does not leave the account line
        // hidden for the next record. For example, a bank name containing 微信 gives GONE, and any
        // other name gives VISIBLE. getBank_name() is dereferenced here, so it must not be null.
        viewHolder.tvWithdrawAccount.setVisibility(withDrawBean.getBank_name().contains("微信")?View.GONE:View.VISIBLE);

        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }


    class ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_withdraw_money)
        TextView tvWithdrawMoney;
        @BindView(R.id.tv_withdraw_time)
        TextView tvWithdrawTime;
        @BindView(R.id.tv_withdraw_status)
        TextView tvWithdrawStatus;
        @BindView(R.id.tv_withdraw_type)
        TextView tvWithdrawType;
        @BindView(R.id.tv_withdraw_account)
        TextView tvWithdrawAccount;
        @BindView(R.id.tv_withdraw_before_money)
        TextView tvWithdrawBeforeMoney;
        @BindView(R.id.tv_withdraw_after_money)
        TextView tvWithdrawAfterMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
