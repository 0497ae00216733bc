/*
 * Popup with a text field and a send button. It hands non-empty input back to the caller through
 * InputListener, together with the data object the caller attached with setDataBean, which is null
 * if never set.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.Tools;

public class InputPopupWindow extends BasePopupWindow {

    //输入内容
    @BindView(R.id.edit_input)
    EditText editInput;
    //当前数据实体类
    private Object dataBean;
    //输入内容的监听
    private InputListener inputListener;

    public InputPopupWindow(Activity activity) {
        super(activity);
    }

    public void setDataBean(Object dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_input;
    }

    /**
     * Opens the soft keyboard on the input. The base class makes the window focusable, which the
     * field needs before it can accept typing.
     */
    public void showSoftInput(){
        BoardUtil.showBoard(editInput);
    }

    @OnClick(R.id.bt_send)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_send:
                String value = MyTextUtil.getValueByEditText(editInput);
                // Empty input shows a prompt and keeps the popup open. Without a listener, nothing
                // happens at all. The popup never dismisses itself here, so the listener decides
                // when to close it.
                if (TextUtils.isEmpty(value)) {
                    Tools.ShowInfo("请输入回复内容");
                    return;
                }
                if (inputListener != null) {
                    BoardUtil.closeBoard(editInput);
                    inputListener.inputContent(value,dataBean);
                }
                break;
        }
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public interface InputListener {
        void inputContent(String content, Object dataBean);
    }
}
