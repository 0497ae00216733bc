/*
 * Binds `ManagerMainActivity`'s views for Butter Knife. The order tab is stored in the activity's
 * `rbtOrder` field, while the home tab only gets a click listener. Both listeners are debounced
 * and call `onViewClicked`. `unbind` clears the field and the listeners, and it throws if it is
 * called a second time.
 */
package com.evrenia.seller.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class ManagerMainActivity_ViewBinding implements Unbinder {
    private ManagerMainActivity target;
    /**
     * Views are kept here so `unbind` can detach their listeners after it nulls the activity's
     * field.
     */
    private View rbtOrderView;
    private View rbtHomeView;

    @UiThread
    public ManagerMainActivity_ViewBinding(ManagerMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerMainActivity_ViewBinding(final ManagerMainActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
        target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
        rbtOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The home tab has no field in the activity, so it is only looked up and given a listener.
        view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
        rbtHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerMainActivity target = this.target;
        // A second `unbind` fails here because `target` was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rbtOrder = null;
        // Detaching the listeners drops the references to the activity that the anonymous
        // listeners captured.
        rbtOrderView.setOnClickListener(null);
        rbtOrderView = null;
        rbtHomeView.setOnClickListener(null);
        rbtHomeView = null;
    }
}
