/*
 * Lists withdrawal records. Each row shows the rider, amount, time, status, withdrawal method,
 * account, and the balance before and after. getView recycles rows through the holder kept in the
 * view tag, or inflates and binds a new row. It then fills the row from the ManagerWithDrawBean at
 * that position. The status code picks both the label and its colour, and the method name decides
 * whether the account line is shown.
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

public class RiderWithdrawalRecordAdapter extends MyBaseAdapter<ManagerWithDrawBean> {

    public RiderWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Inflates and binds only when no row is offered for reuse. The tag keeps the holder so
        // reused rows need only a cast.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_withdrawa_record_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerWithDrawBean bean = dataList.get(position);
        viewHolder.tvRiderName.setText(bean.getRealname());
        viewHolder.tvWithdrawMoney.setText(bean.getMoney());
        viewHolder.tvWithdrawTime.setText(bean.getCreated_at());
        // Maps the status code to a label and colour. Codes 0 and 3 both show 提现中 in theme_color,
        // 1 shows 提现成功 in theme_color, and 2 shows 提现失败 in theme_red. Each case sets both text and
        // colour because the row may have last shown a different status.
        switch (bean.getStatus()) {
            case 0:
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
            case 3:
                viewHolder.tvWithdrawStatus.setText("提现中");
                viewHolder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
        }
        viewHolder.tvWithdrawType.setText("提现方式：" + bean.getBank_name());
        viewHolder.tvWithdrawAccount.setText("账号信息：" + bean.getBank_card());
        // Both balances are prefixed with a label and ¥. For example, before_money 100 and
        // last_money 80 show as 交易前金额：¥100 and 交易后金额：¥80.
        viewHolder.tvWithdrawBeforeMoney.setText("交易前金额：¥" + bean.getBefore_money());
        viewHolder.tvWithdrawAfterMoney.setText("交易后金额：¥" + bean.getLast_money());
        // Hides the account line when the method name contains 微信 and shows it for any other name.
        // For example, a name of 微信 gives GONE and a bank's name gives VISIBLE. Setting it both
        // ways matters for recycled rows.
        viewHolder.tvWithdrawAccount.setVisibility(bean.getBank_name().contains("微信") ? View.GONE : View.VISIBLE);

        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    /**
     * Caches the subviews of one withdrawal row so recycled rows are refilled without further
     * lookups.
     */
    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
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
