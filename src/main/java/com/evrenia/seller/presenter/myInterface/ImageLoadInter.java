package com.evrenia.seller.presenter.myInterface;

import android.widget.ImageView;

/**
 * Image loading abstraction. The Object overloads may resolve relative paths, while the X
 * overloads take the string unchanged.
 */
public interface ImageLoadInter {

    /**
     * 无圆角
     * 默认占位图、错误图
     */
    void loadDefault(Object url, ImageView imageView);

    /**
     * The given placeholder is also used as the error image.
     */
    void loadDefault(Object url, ImageView imageView, int placeholder);

    /**
     * 圆形图片
     * 默认占位图、圆形裁剪、错误图
     */
    void loadCircle(Object url, ImageView imageView);

    /**
     * Loads the model as given, such as a resource id, with circle crop.
     */
    void loadCircleResource(Object resId, ImageView imageView);

    void loadCircle(Object url, ImageView imageView, int placeholder);

    /**
     * The url is used unchanged, with no base prefix.
     */
    void loadCircleX(String url, ImageView imageView);

    void loadCircleX(String url, ImageView imageView, int placeholder);

    /**
     * 统一加圆角
     * 默认占位图、错误图
     */
    void loadRound(Object url, ImageView imageView);

    void loadRound(Object url, ImageView imageView, int placeholder);

    /**
     * The url is used unchanged, with rounded corners.
     */
    void loadRoundX(String url, ImageView imageView);

    void loadRoundX(String url, ImageView imageView, int placeholder);

}
