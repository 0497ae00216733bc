package com.evrenia.seller.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 资质照片的6个位置（"" 为空位），点击某个位置选图
 */
public class SellerZzPhotoAdapter extends MyBaseAdapter<String> {
    /**
     * Must be set before any tap, since every slot's click calls it.
     */
    private AdapterItemListener itemListener;

    public SellerZzPhotoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    public interface AdapterItemListener {
        void itemClick(int position);
    }

    public void setItemListener(AdapterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Returns the live list, so a caller's edits show after notifyDataSetChanged.
     */
    public List<String> getData() {
        return dataList;
    }

    /**
     * Every bind sets the image, so a recycled slot never keeps the previous photo.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_zz_photo_layout, null);
        }
        ImageView imgPhoto = convertView.findViewById(R.id.img_photo);
        String url = dataList.get(position);
        // An empty or null entry is an open slot and shows the add image instead of loading.
        if (TextUtils.isEmpty(url)) {
            imgPhoto.setImageResource(R.mipmap.addgoods);
        } else {
            ImageUtil.getInstance().loadDefault(url, imgPhoto);
        }
        // Position is the slot index that the caller writes the chosen photo back into.
        imgPhoto.setOnClickListener(v -> itemListener.itemClick(position));
        return convertView;
    }
}
