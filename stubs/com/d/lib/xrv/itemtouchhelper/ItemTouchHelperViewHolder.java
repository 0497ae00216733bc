// Stand-in for com.d.lib.xrv ItemTouchHelperViewHolder: a row's drag/swipe start and end hooks.
package com.d.lib.xrv.itemtouchhelper;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
