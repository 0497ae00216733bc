package com.evrenia.seller.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.ImageUtil;

import java.util.List;

/**
 * Up to nine thumbnails of a comment's photos.
 */
public class NinePhotoAdapter extends MyBaseAdapter<String> {

    public NinePhotoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    /**
     * Caps the grid at nine cells. A longer list shows only its first nine photos, and an empty
     * list shows none.
     */
    @Override
    public int getCount() {
        return Math.min(super.getCount(), 9);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a cell only when no recycled one is given. The photo is loaded again on every
        // bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_nine_photo_layout, parent, false);
        }
        ImageView imgPhoto = convertView.findViewById(R.id.img_photo);
        ImageUtil.getInstance().loadDefault(dataList.get(position), imgPhoto);
        return convertView;
    }
}
