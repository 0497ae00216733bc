/*
 * Shows each AdminRoleBean as a cell with a name and an icon, and reports a tap on the cell by the
 * bean's id. getView inflates a cell once, caches its ButterKnife-bound ViewHolder in the view
 * tag, and fills it again on every draw. The item listener is read only when a cell is tapped, so
 * it can be set after the list is already showing.
 */
package com.evrenia.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerHomeData;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerHomeItemAdapter extends MyBaseAdapter<ManagerHomeData.AdminRoleBean> {
    private HomeItemListener itemListener;

    public ManagerHomeItemAdapter(Context context, List<ManagerHomeData.AdminRoleBean> dataList) {
        super(context, dataList);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Without a recycled view, the layout is inflated and bound once. A recycled view supplies
        // its holder from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_home_item_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ManagerHomeData.AdminRoleBean bean = dataList.get(position);
        holder.tvItemName.setText(bean.getName());
        // Uses ImageUtil's default loader, with no placeholder passed.
        ImageUtil.getInstance().loadDefault(bean.getIcon(),holder.imgItemIcon);

        // The handler covers the whole cell and is replaced on every draw, so a recycled cell
        // reports the id of its current bean.
        convertView.setOnClickListener(v -> {
            if (itemListener != null){
                itemListener.itemManagerClick(bean.getId());
            }
        });

        return convertView;
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Receives the id of the tapped bean, not its position.
     */
    public interface HomeItemListener {
        void itemManagerClick(int id);
    }

    class ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
