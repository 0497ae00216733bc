/*
 * Offers save and cancel buttons for an image given either as a URL or as a bitmap. The caller
 * sets one of them before showing, and either button closes the popup.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.MyFileUtil;

public class ImageSavePopupWindow extends BasePopupWindow {

    //保存
    @BindView(R.id.bt_save)
    Button btSave;
    //取消
    @BindView(R.id.bt_cancel)
    Button btCancel;
    private String url;
    //图片bitmap
    private Bitmap bitmap;

    public ImageSavePopupWindow(Activity activity) {
        super(activity);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_save_image;
    }

    @OnClick({R.id.bt_save, R.id.bt_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // A non-empty URL takes precedence over the bitmap. With neither set nothing is
                // saved, but the popup still closes below.
                if (!TextUtils.isEmpty(url)) {
                    MyFileUtil.saveImage(url, getActivity());
                } else if (bitmap != null) {
                    MyFileUtil.saveBitmapAsImage(bitmap, getActivity());
                }
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }
}
