package com.evrenia.seller.mode.base;

/**
 * Server addresses. The site root comes from the system property "seller.base.url" (read once).
 */
public class BaseApi {

    /**
     * Read once at class load, so setting the property later changes nothing. The default already
     * ends in "/" and passes withSlash unchanged.
     */
    private static final String BASE_IMAGE_URL = withSlash(System.getProperty("seller.base.url", "http://127.0.0.1:8080/"));

    //站点根地址（以"/"结尾）
    public static String getBaseImageUrl() {
        return BASE_IMAGE_URL;
    }

    //接口地址
    public static String getBaseUrl() {
        return getBaseImageUrl() + "api/";
    }

    /**
     * Adds one slash only when it is missing and never removes extra ones. url must be non-null,
     * which the getProperty default ensures here.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
