/*
 * Lists goods categories as single-line entries with their goods count and tracks one selected
 * category. selectList never holds more than one entry, because addSelect and a row click both
 * clear it before adding. getView marks a row selected when its bean is in that list. index
 * records the position last chosen by a click and is read back through getIndex, which caps it
 * against the list size.
 */
package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.GoodsCategory;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends MyBaseAdapter<GoodsCategory.CateBean> {
    private int index = 0;
    private List<GoodsCategory.CateBean> selectList = new ArrayList<>();

    public MenuAdapter(Context context, List<GoodsCategory.CateBean> dataList) {
        super(context, dataList);
    }

    public void addSelect(GoodsCategory.CateBean object) {
        selectList.clear();
        selectList.add(object);
        notifyDataSetChanged();
    }

    public int getIndex() {
        // Only an index above the size is pulled back. With five categories an index of 7 becomes
        // 4, and on an empty list any positive index becomes -1.
        if (index > dataList.size()) {
            index = dataList.size() - 1;
        }
        return index;
    }

    public void setIndex(int index) {
        // Stores the position without redrawing or changing the selection.
        this.index = index;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_menu_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final GoodsCategory.CateBean cateBean = dataList.get(position);
        viewHolder.tvMenu.setText(cateBean.getCate_name() + "(" + cateBean.getGoods_count() + ")");

        viewHolder.tvMenu.setOnClickListener(v -> {
            // Clicking the category that is already selected skips the refresh but still notifies
            // the listener.
            if (!selectList.contains(cateBean)) {
                selectList.clear();
                selectList.add(cateBean);
                notifyDataSetChanged();
                index = position;
            }
            if (adapterListener != null) {
                adapterListener.itemClick(cateBean);
            }
        });
        viewHolder.tvMenu.setSelected(selectList.contains(dataList.get(position)));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_menu)
        TextView tvMenu;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        /**
         * 分类点击
         */
        void itemClick(GoodsCategory.CateBean bean);

    }
}
