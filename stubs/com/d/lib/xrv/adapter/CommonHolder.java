// Stand-in for com.d.lib.xrv CommonHolder: a row holder with view helpers and drag select/clear hooks.
package com.d.lib.xrv.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperViewHolder;

public class CommonHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

    private ItemTouchHelperViewHolder itemTouchListener;

    public CommonHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setViewOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setOnItemTouchListener(ItemTouchHelperViewHolder listener) {
        itemTouchListener = listener;
    }

    @Override
    public void onItemSelected() {
        if (itemTouchListener != null) itemTouchListener.onItemSelected();
    }

    @Override
    public void onItemClear() {
        if (itemTouchListener != null) itemTouchListener.onItemClear();
    }
}
