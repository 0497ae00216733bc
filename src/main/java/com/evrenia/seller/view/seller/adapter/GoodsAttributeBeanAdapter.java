/*
 * Fills each row of the goods attribute list with the attribute's image, its name and its price.
 * Taps are passed to an optional listener. getView reuses a recycled row through the ViewHolder
 * stored in its tag, or inflates a new row and binds its widgets. It then writes the current
 * AttributeBean into those widgets. Delete and edit taps go to the listener with that row's bean.
 */
package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.AttributeBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GoodsAttributeBeanAdapter extends MyBaseAdapter<AttributeBean> {

    public GoodsAttributeBeanAdapter(Context context, List<AttributeBean> dataList) {
        super(context, dataList);
    }

    /**
     * Stays null until setAdapterListener is called, and getView attaches click handlers only
     * while it is set.
     */
    private AdapterListener adapterListener;

    public interface AdapterListener {
        void editAttributeBean(AttributeBean bean);

        void deleteAttributeBean(AttributeBean bean);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so the view lookups run once for
        // each inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_attribute_bean_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every widget is written again on each call, because a recycled row still shows the
        // previous item's values.
        AttributeBean attributeBean = dataList.get(position);
        //加载图片
        ImageUtil.getInstance().loadDefault(attributeBean.getSpec_img(), holder.imgLogo);
        holder.tvAttribute.setText(attributeBean.getItem());
        // The price gets a yuan sign in front of it, so a price of 12.5 shows as "¥12.5".
        holder.tvPrice.setText("¥" + attributeBean.getPrice());
        // The lambdas capture this call's bean, so a reused row reports its current item and not
        // the one it showed before.
        if (adapterListener != null) {
            holder.imgDelete.setOnClickListener(view -> adapterListener.deleteAttributeBean(attributeBean));
            convertView.setOnClickListener(view -> adapterListener.editAttributeBean(attributeBean));
        }
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Holds the four row widgets that the binding class fills by id, so getView does no repeated
     * lookups.
     */
    class ViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_attribute)
        TextView tvAttribute;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
