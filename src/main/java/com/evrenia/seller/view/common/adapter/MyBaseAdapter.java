package com.evrenia.seller.view.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;

import com.evrenia.seller.mode.utils.Tools;

import java.util.List;

/**
 * 公共的CommonAdapter
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter implements View.OnClickListener, TextWatcher {
    /**
     * Only the two-argument constructor sets activity; the others leave it null.
     */
    private Context context;
    private Activity activity;
    /**
     * Public and mutable; subclasses edit it directly, and the adapter keeps the caller's list
     * rather than copying it.
     */
    public List<T> dataList;

    public MyBaseAdapter() {
    }


    public MyBaseAdapter(Context context) {
        this.context = context;
    }

    public MyBaseAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
        // The cast throws ClassCastException unless the context passed in is an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than throwing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public T getItem(int position) {
        // Returns null when there is no list, but an out-of-range position on a real list still
        // throws.
        return dataList == null ? null : dataList.get(position);
    }

    public Context getContext() {
        return this.context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void showInfo(String message) {
        Tools.ShowInfo(message);
    }

    /**
     * Empty listener and text-watcher methods let subclasses override only the callbacks they
     * need.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
