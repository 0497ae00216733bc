// Stand-in for LeanCloud's AVQuery: fetches one object by id over HTTP from <avoscloud.server>1.1/classes/<class>/<id>.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

public class AVQuery<T extends AVObject> {

    private final String className;

    public AVQuery(String className) {
        this.className = className;
    }

    /** Fetches on a background thread; done runs on the main thread. */
    public void getInBackground(String objectId, GetCallback<T> callback) {
        new Thread(() -> {
            T object = null;
            AVException error = null;
            try {
                object = fetch(objectId);
            } catch (Exception e) {
                error = new AVException(e);
            }
            T result = object;
            AVException failure = error;
            new Handler(Looper.getMainLooper()).post(() -> callback.done(result, failure));
        }).start();
    }

    @SuppressWarnings("unchecked")
    private T fetch(String objectId) throws IOException {
        String base = System.getProperty("avoscloud.server", "http://127.0.0.1:8080/");
        HttpURLConnection conn = (HttpURLConnection) new URL(base + "1.1/classes/" + className + "/" + objectId).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(conn.getInputStream(), "UTF-8")) {
                AVObject object = new AVObject();
                object.fields = new Gson().fromJson(reader, JsonObject.class);
                if (object.fields == null) throw new IOException("empty reply");
                return (T) object;
            }
        } finally {
            conn.disconnect();
        }
    }
}
