package com.evrenia.seller.mode.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

/**
 * Gson 解析。数据可以是 JSON 字符串，也可以是已解析的对象（先转回 JSON）；失败返回 null。
 */
public class MyGsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T getBeanByJson(Object data, Class<T> clazz) {
        try {
            // Any parse or type error becomes null, so callers must null-check. Null data also
            // yields null.
            return gson.fromJson(toTree(data), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T getBeanListByJson(Object data, TypeToken<T> typeToken) {
        try {
            return gson.fromJson(toTree(data), typeToken.getType());
        } catch (Exception e) {
            return null;
        }
    }

    //分页数据：取 "data" 下的数组
    public static <T> T getBeanListByData(Object data, TypeToken<T> typeToken) {
        try {
            // data must be a JSON object. A missing "data" key yields null, and a non-object
            // throws, which is caught as null.
            return gson.fromJson(toTree(data).getAsJsonObject().get("data"), typeToken.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getJsonData(Object data, Class<?> clazz) {
        return getBeanByJson(data, clazz);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    private static JsonElement toTree(Object data) {
        // A String is parsed as JSON text. Any other object, such as a map from an earlier parse,
        // is turned into a tree.
        if (data instanceof String) {
            return JsonParser.parseString((String) data);
        }
        return gson.toJsonTree(data);
    }
}
