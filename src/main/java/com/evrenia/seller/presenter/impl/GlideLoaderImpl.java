package com.evrenia.seller.presenter.impl;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrenia.seller.MyApplication;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.base.BaseApi;
import com.evrenia.seller.presenter.myInterface.ImageLoadInter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide-backed ImageLoadInter; every request is bound to the application context, so loads are not
 * tied to the lifecycle of the screen that owns the ImageView.
 */
public class GlideLoaderImpl implements ImageLoadInter {

    @Override
    public void loadDefault(Object url, ImageView imageView) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getDefaultOptions()).into(imageView);
    }

    @Override
    public void loadDefault(Object url, ImageView imageView, int placeholder) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getDefaultOptions(placeholder)).into(imageView);
    }

    @Override
    public void loadCircle(Object url, ImageView imageView) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getCircleOptions()).into(imageView);
    }

    @Override
    public void loadCircleResource(Object resId, ImageView imageView) {
        // The model is passed to Glide unchanged, with no base URL prefix, so a drawable resource
        // id can be loaded directly.
        Glide.with(MyApplication.getContext()).load(resId).apply(getCircleOptions()).into(imageView);
    }

    @Override
    public void loadCircle(Object url, ImageView imageView, int placeholder) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getCircleOptions(placeholder)).into(imageView);
    }

    @Override
    public void loadCircleX(String url, ImageView imageView) {
        // The X variants skip getUrl, so the string must already be a complete address.
        Glide.with(MyApplication.getContext()).load(url).apply(getCircleOptions()).into(imageView);
    }

    @Override
    public void loadCircleX(String url, ImageView imageView, int placeholder) {
        Glide.with(MyApplication.getContext()).load(url).apply(getCircleOptions(placeholder)).into(imageView);
    }

    @Override
    public void loadRound(Object url, ImageView imageView) {
        // The rounded-corner transform is applied first, then the placeholder and error options
        // are merged onto it.
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions()).into(imageView);
    }

    @Override
    public void loadRound(Object url, ImageView imageView, int placeholder) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions(placeholder)).into(imageView);
    }

    @Override
    public void loadRoundX(String url, ImageView imageView) {
        Glide.with(MyApplication.getContext()).load(url).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions()).into(imageView);
    }

    @Override
    public void loadRoundX(String url, ImageView imageView, int placeholder) {
        Glide.with(MyApplication.getContext()).load(url).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions(placeholder)).into(imageView);
    }

    /**
     * Any value whose text contains "http" is used as is, otherwise the base image URL is
     * prepended, e.g. "a.png" becomes base + "a.png". The cast to String throws for a non-String
     * model that contains "http", and null becomes base + "null".
     */
    private String getUrl(Object url) {
        return String.valueOf(url).contains("http") ? (String) url : BaseApi.getBaseImageUrl() + url;
    }

    /**
     * CheckResult is suppressed because the returned options are mutated in place and the return
     * values are ignored.
     */
    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_image_default);//设置占位图
        options.error(R.drawable.ic_image_default);//设置错误占位图
        options.circleCrop();//圆形裁剪
        return options;
    }

    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions(int placeholder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder);//设置占位图
        options.error(placeholder);//设置错误占位图
        options.circleCrop();//圆形裁剪
        return options;
    }

    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_image_default);//设置占位图
        options.error(R.drawable.ic_image_default);//设置错误占位图
        return options;
    }

    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions(int placeholder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder);//设置占位图
        options.error(placeholder);//设置错误占位图
        return options;
    }

    private RoundedCornersTransformation getRound() {
        // Corner radius 10 with no margin, applied to all four corners.
        return new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);//四个角都是半径10的圆角
    }
}
