package com.evrenia.seller.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

/**
 * Holds the target activity's bound views and the two clickable views so unbind() can clear their
 * listeners later.
 */
public class TestActivity_ViewBinding implements Unbinder {
    private TestActivity target;

    private View tvEncryptionView;
    private View tvUnEncryptionView;

    @UiThread
    public TestActivity_ViewBinding(TestActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        View view;
        target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
        // Throws if the layout lacks tv_encryption; the same view is stored both as the activity
        // field and as the listener holder.
        view = Utils.findRequiredView(source, R.id.tv_encryption, "field 'tvEncryption' and method 'onViewClicked'");
        target.tvEncryption = Utils.castView(view, R.id.tv_encryption, "field 'tvEncryption'", TextView.class);
        tvEncryptionView = view;
        // Debouncing drops a second click that arrives before the first has been handled, so rapid
        // taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_encryption_content, "field 'editEncryptionContent'", EditText.class);
        target.editUnEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_unEncryption_content, "field 'editUnEncryptionContent'", EditText.class);
        // Only the click handler is wired here; the activity keeps no field for tv_unEncryption.
        view = Utils.findRequiredView(source, R.id.tv_unEncryption, "method 'onViewClicked'");
        tvUnEncryptionView = view;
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
        TestActivity target = this.target;
        // A second unbind() call fails fast instead of silently nulling already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editInput = null;
        target.tvEncryption = null;
        target.editEncryptionContent = null;
        target.editUnEncryptionContent = null;

        // Clearing listeners drops the anonymous classes' reference to the activity so it can be
        // collected.
        tvEncryptionView.setOnClickListener(null);
        tvEncryptionView = null;
        tvUnEncryptionView.setOnClickListener(null);
        tvUnEncryptionView = null;
    }
}
