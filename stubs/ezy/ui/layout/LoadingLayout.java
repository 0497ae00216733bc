// Stand-in for ezy.ui.layout.LoadingLayout: switches between its content child, a loading spinner and an empty layout.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingLayout extends FrameLayout {

    private View content;
    private View loading;
    private View empty;
    private View shown;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        loading = new ProgressBar(getContext());
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        show(loading);
    }

    public void setEmpty(int layoutRes) {
        if (empty != null) removeView(empty);
        empty = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(empty);
        show(shown);
    }

    public void showContent() {
        show(content);
    }

    public void showEmpty() {
        show(empty);
    }

    public void showLoading() {
        show(loading);
    }

    private void show(View target) {
        shown = target;
        for (View v : new View[]{content, loading, empty}) {
            if (v != null) v.setVisibility(v == target ? VISIBLE : GONE);
        }
    }
}
