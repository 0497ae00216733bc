package com.evrenia.seller.mode.utils;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.evrenia.seller.presenter.impl.GlideLoaderImpl;
import com.evrenia.seller.presenter.myInterface.ImageLoadInter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载入口和图片地址处理。
 */
public class ImageUtil {

    private static final ImageLoadInter loader = new GlideLoaderImpl();

    public static ImageLoadInter getInstance() {
        return loader;
    }

    //逗号分隔的图片地址转列表（不为null）
    public static List<String> getImgListBySplit(String img) {
        List<String> list = new ArrayList<>();
        // Null or "" gives an empty list. "a, ,b" gives [a, b]: blank parts are dropped and the
        // rest trimmed.
        if (TextUtils.isEmpty(img)) {
            return list;
        }
        for (String s : img.split(",")) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    //图片选择结果的本地路径，无结果返回 null
    public static List<String> getImageListByIntent(Intent intent) {
        // null means no selection, so callers need a null check, unlike getImgListBySplit.
        if (intent == null) {
            return null;
        }
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(intent);
        if (medias == null || medias.isEmpty()) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (LocalMedia media : medias) {
            list.add(media.getPath());
        }
        return list;
    }

    //多图字符串只显示第一张
    public static void loadImageByStringRes(String img, ImageView imageView) {
        List<String> list = getImgListBySplit(img);
        // "" is passed when there is no image, so the loader shows its default state.
        getInstance().loadDefault(list.isEmpty() ? "" : list.get(0), imageView);
    }
}
