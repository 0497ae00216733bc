/*
 * Renders one rider per row: avatar, name, phone, balance, campus, monthly order count and work
 * status, all read from a ManagerRiderBean. getView reuses a recycled row when the list passes one
 * in, and gets that row's ViewHolder back from the view tag. Otherwise it inflates a new row and
 * binds a fresh holder through ButterKnife. Each call then writes every displayed field from the
 * bean at that position, so nothing from the row's earlier occupant stays visible.
 */
package com.evrenia.seller.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerRiderBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderListAdapter extends MyBaseAdapter<ManagerRiderBean> {
    public RiderListAdapter(Context context, List<ManagerRiderBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means the list has no row to recycle, so the layout is inflated and
        // its views are looked up once. Storing the holder as the tag lets later reuses skip those
        // lookups and simply cast the tag back.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_list_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The position indexes dataList from MyBaseAdapter directly, so it must lie within that
        // list's size.
        ManagerRiderBean bean = dataList.get(position);
        // Passes the avatar URL, the target view and the R.drawable.touxiang resource to
        // ImageUtil.loadCircle.
        ImageUtil.getInstance().loadCircle(bean.getHeadimgurl(), viewHolder.imgRiderHead, R.drawable.touxiang);
        viewHolder.tvRiderName.setText(bean.getRealname());
        viewHolder.tvRiderPhone.setText(bean.getMobile());
        // Shows the balance as a ¥ prefix followed by the bean's value as it stands, e.g. 12.5
        // becomes ¥12.5.
        viewHolder.tvRiderBalance.setText("¥" + bean.getRider_money());
        viewHolder.tvSchool.setText("隶属校区：" + bean.getArea().getAddress());
        // Concatenating turns the count into text. Passing a raw int to setText would instead be
        // read as a string resource id.
        viewHolder.tvRiderMonthOrderCount.setText(bean.getNumber_total() + "");
        // Selected state and label are both driven by the same test. A work_status of 1 gives a
        // selected view labelled 接单中, and every other value, such as 0 or 2, gives an unselected
        // 休息中.
        viewHolder.tvRiderStatus.setSelected(bean.getWork_status() == 1);
        viewHolder.tvRiderStatus.setText(bean.getWork_status() == 1 ? "接单中" : "休息中");
        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    /**
     * Holds the row's subviews so a recycled row is refilled without searching its view tree
     * again. ButterKnife assigns the fields when the constructor runs.
     */
    class ViewHolder {
        @BindView(R.id.img_rider_head)
        ImageView imgRiderHead;
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;
        @BindView(R.id.tv_rider_status)
        TextView tvRiderStatus;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_rider_month_order_count)
        TextView tvRiderMonthOrderCount;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_rider_balance)
        TextView tvRiderBalance;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
