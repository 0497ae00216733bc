package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 店铺管理列表：每行是一家店铺的信息和各项设置入口
 */
public class StoreAdapter extends MyBaseAdapter<ShopBean> {
    private AdapterListener adapterListener;
    /**
     * Parallel label tables loaded once; mealTitles and mealValues are matched by index.
     */
    private String[] mealTitles, autoOpenClose, picked;
    private int[] mealValues;

    /**
     * Arrays are read here, not per row, because getView runs on every scroll.
     */
    public StoreAdapter(Activity activity, List<ShopBean> dataList) {
        super(activity, dataList);
        mealTitles = activity.getResources().getStringArray(R.array.meal_time_title);
        mealValues = activity.getResources().getIntArray(R.array.meal_time_value);
        autoOpenClose = activity.getResources().getStringArray(R.array.auto_open_close);
        picked = activity.getResources().getStringArray(R.array.store_picked);
    }

    public interface AdapterListener {
        void setStoreState(ShopBean shopBean, Boolean isOpen);

        void upLoadLogo(ShopBean shopBean);

        void setMealTime(ShopBean shopBean);

        void storeGoodsManage(ShopBean shopBean);

        void autoOpenCloseStore(ShopBean shopBean);

        void upLoadZZ(ShopBean shopBean);

        void setStoreNotice(ShopBean shopBean);

        void setStoreOpenAndDownTime(ShopBean shopBean);

        void setStoreActivity(ShopBean shopBean);

        void setStoreZq(ShopBean shopBean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Every view is set on each bind because rows are recycled and would keep the previous shop's
     * values.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getLogo(), holder.imgLogo, R.drawable.ic_shop_default);
        holder.tvName.setText(bean.getShop_name());
        // Only status 1 counts as open; any other value shows the switch off and the rest label.
        holder.swStatus.setChecked(bean.getStatus() == 1);
        holder.tvStatus.setText(bean.getStatus() == 1 ? "营业中" : "休息中");
        holder.tvNotice.setText(bean.getAnnouncement());
        // Falls back to raw minutes, so a sell time of 45 with no matching value shows 45分钟.
        String meal = bean.getSell_time() + "分钟";
        // Bounded by both array lengths so mismatched resource arrays cannot throw; the last
        // matching index wins.
        for (int i = 0; i < mealValues.length && i < mealTitles.length; i++) {
            if (mealValues[i] == bean.getSell_time()) {
                meal = mealTitles[i];
            }
        }
        holder.tvMealTime.setText(meal);
        // Flags are used as indexes into the label arrays; out-of-range values show nothing.
        holder.tvAutoOpen.setText(label(autoOpenClose, bean.getIs_timing()));
        holder.tvPickedUp.setText(label(picked, bean.getPicked_up()));
        holder.tvBusinessHours.setText(bean.getBusiness_hours());

        holder.imgLogo.setOnClickListener(v -> adapterListener.upLoadLogo(bean));
        // A click listener rather than a checked-change listener, so the setChecked during binding
        // never fires it. CompoundButton toggles before calling the listener, so isChecked is the
        // requested new state.
        holder.swStatus.setOnClickListener(v -> adapterListener.setStoreState(bean, holder.swStatus.isChecked()));
        holder.rlNotice.setOnClickListener(v -> adapterListener.setStoreNotice(bean));
        holder.rlMealTime.setOnClickListener(v -> adapterListener.setMealTime(bean));
        holder.rlAutoOpen.setOnClickListener(v -> adapterListener.autoOpenCloseStore(bean));
        holder.rlPickedUp.setOnClickListener(v -> adapterListener.setStoreZq(bean));
        holder.rlBusinessHours.setOnClickListener(v -> adapterListener.setStoreOpenAndDownTime(bean));
        holder.tvGoodsManage.setOnClickListener(v -> adapterListener.storeGoodsManage(bean));
        holder.tvUploadZz.setOnClickListener(v -> adapterListener.upLoadZZ(bean));
        holder.tvStoreActivity.setOnClickListener(v -> adapterListener.setStoreActivity(bean));
        return convertView;
    }

    /**
     * Returns an empty string for any index outside the array, for example -1 or array.length.
     */
    private String label(String[] array, int index) {
        return index >= 0 && index < array.length ? array[index] : "";
    }

    class ViewHolder {
        ImageView imgLogo;
        CompoundButton swStatus;
        TextView tvName, tvStatus, tvNotice, tvMealTime, tvAutoOpen, tvPickedUp, tvBusinessHours;
        TextView tvGoodsManage, tvUploadZz, tvStoreActivity;
        View rlNotice, rlMealTime, rlAutoOpen, rlPickedUp, rlBusinessHours;

        ViewHolder(View view) {
            imgLogo = view.findViewById(R.id.img_store_logo);
            swStatus = view.findViewById(R.id.sw_store_status);
            tvName = view.findViewById(R.id.tv_store_name);
            tvStatus = view.findViewById(R.id.tv_store_status);
            tvNotice = view.findViewById(R.id.tv_store_notice);
            tvMealTime = view.findViewById(R.id.tv_meal_time);
            tvAutoOpen = view.findViewById(R.id.tv_auto_open);
            tvPickedUp = view.findViewById(R.id.tv_picked_up);
            tvBusinessHours = view.findViewById(R.id.tv_business_hours);
            tvGoodsManage = view.findViewById(R.id.tv_goods_manage);
            tvUploadZz = view.findViewById(R.id.tv_upload_zz);
            tvStoreActivity = view.findViewById(R.id.tv_store_activity);
            rlNotice = view.findViewById(R.id.rl_notice);
            rlMealTime = view.findViewById(R.id.rl_meal_time);
            rlAutoOpen = view.findViewById(R.id.rl_auto_open);
            rlPickedUp = view.findViewById(R.id.rl_picked_up);
            rlBusinessHours = view.findViewById(R.id.rl_business_hours);
        }
    }
}
