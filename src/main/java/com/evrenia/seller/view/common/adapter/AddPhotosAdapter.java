package com.evrenia.seller.view.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid holding up to number entries; an empty string at the end marks the "add" tile while
 * fewer than number photos exist.
 */
public class AddPhotosAdapter extends MyBaseAdapter<String> {
    private int number = 0;
    private OnClickAddListener onClickAddListener;

    /**
     * isAdd is true while the trailing empty "add" tile is in dataList.
     */
    private boolean isAdd = true;
    private boolean isDelete = false;

    public AddPhotosAdapter(Context context, int number, OnClickAddListener onClickAddListener) {
        super(context, new ArrayList<>());
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        showAdd();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_add_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String s = dataList.get(position);
        // An empty entry shows the add placeholder without a delete button.
        if (TextUtils.isEmpty(s) && isAdd) {
            holder.imgDelete.setVisibility(View.GONE);
            ImageUtil.getInstance().loadDefault(s, holder.imgPhoto, R.mipmap.addgoods);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadDefault(s, holder.imgPhoto);
        }
        // Changes dataList and calls notifyDataSetChanged from inside getView, which can trigger
        // another layout pass.
        autoHideShowAdd();

        holder.imgDelete.setOnClickListener(view -> delete(position));

        holder.imgPhoto.setOnClickListener(view -> {
            // Only the empty add tile opens the picker; taps on real photos do nothing.
            if (TextUtils.isEmpty(s)) {
                onClickAddListener.onClickAdd(position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void delete(int position) {
        dataList.remove(position);
        // With number 9, removing one of 9 photos leaves 8, so an add tile is appended again; a grid
        // that still has its add tile gets no second one.
        if (dataList.size() == (number - 1) && !isDelete && !isAdd) {
            isDelete = true;
            dataList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        // Excludes the add tile, so with number 9 and 3 photos plus the tile this returns 3.
        return isAdd ? getCount() - 1 : getCount();
    }

    public void addAllData(List<String> data) {
        if (isAdd) {
            // The add tile is removed first so new photos land before it rather than after it.
            HideAdd();
        }
        dataList.addAll(data);
        // Reaching exactly number photos resets isDelete so a later delete can restore the add
        // tile.
        if (dataList.size() == number) {
            isDelete = false;
        }
        showAdd();
        notifyDataSetChanged();
    }

    private void showAdd() {
        // Adds a tile only below the limit, so a full grid has no placeholder.
        if (dataList.size() < number) {
            dataList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }

    }

    private void HideAdd() {
        int index = dataList.size() - 1;
        // Throws on an empty list because index becomes -1.
        if (TextUtils.isEmpty(dataList.get(index))) {
            dataList.remove(index);
            isAdd = false;
            notifyDataSetChanged();
        }

    }

    private void autoHideShowAdd() {
        int index = dataList.size() - 1;
        // index == number means number+1 entries exist, i.e. a full set plus a stray tile, which
        // is then dropped.
        if (index == number && TextUtils.isEmpty(dataList.get(index))) {
            dataList.remove(index);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else {
            if (!isAdd) {
                showAdd();
            }
        }
    }

    /**
     * Returns a new list of real photo paths with empty placeholders filtered out.
     */
    public List<String> getDataList() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i))) {
                data.add(dataList.get(i));
            }
        }
        return data;
    }

    public interface OnClickAddListener {

        void onClickAdd(int position);
    }

}
