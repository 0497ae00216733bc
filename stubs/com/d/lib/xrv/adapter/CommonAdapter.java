// Stand-in for com.d.lib.xrv CommonAdapter: a RecyclerView adapter over the caller's own list, rows from one layout.
package com.d.lib.xrv.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.d.lib.xrv.itemtouchhelper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    protected OnStartDragListener startDragListener;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public abstract void convert(int position, CommonHolder holder, T item);

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnStartDragListener(OnStartDragListener listener) {
        startDragListener = listener;
    }

    /** A drag step moved the row at from to to. */
    public boolean onItemMove(int from, int to) {
        Collections.swap(mDatas, from, to);
        notifyItemMoved(from, to);
        return true;
    }

    /** The row at position was swiped away. */
    public void onItemDismiss(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        convert(position, holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
