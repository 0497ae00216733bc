package com.evrenia.seller.presenter;

import com.evrenia.seller.TestServer;
import com.evrenia.seller.mode.base.BaseApi;
import com.evrenia.seller.mode.bean.AccountInfo;
import com.evrenia.seller.mode.bean.WithdrawalBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.presenter.myInterface.DataCallBack;
import com.evrenia.seller.presenter.net.HttpClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StubServer server;
    private HttpClient http;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        http = HttpClient.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginAnswersWithTheIdentityCode() {
        Recorder seller = new Recorder(), manager = new Recorder(), wrong = new Recorder();
        http.login("seller", "123456", seller, 1);
        http.login("manager", "123456", manager, 1);
        http.login("seller", "654321", wrong, 1);
        assertEquals(Arrays.asList("data 1", "finish"), seller.await());
        assertEquals(Arrays.asList("data 2", "finish"), manager.await());
        assertEquals(Arrays.asList("fail 1", "finish"), wrong.await());
        assertEquals("用户名或密码错误", wrong.result);
    }

    @Test
    public void refusedTokenExitsLogin() {
        PreferencesHelper.getInstance().saveAccountInfo(MyGsonUtil.getBeanByJson("{\"user_id\":1,\"token\":\"stale\"}", AccountInfo.class));
        PreferencesHelper.getInstance().saveCurrentIdentity("seller_identity");
        Recorder r = new Recorder();
        http.getWithDrawalList(1, r, 4);
        assertEquals(Arrays.asList("exit", "finish"), r.await());
    }

    @Test
    public void pagedListGivesTheSellersRows() {
        logInSeller();
        Recorder r = new Recorder();
        http.getWithDrawalList(1, r, 4);
        assertEquals(Arrays.asList("data 4", "finish"), r.await());
        List<WithdrawalBean> rows = MyGsonUtil.getBeanListByData(r.result, new TypeToken<List<WithdrawalBean>>() {
        });
        Set<Integer> shops = new HashSet<>();
        for (JsonElement s : server.getState().getAsJsonArray("shops")) {
            if (s.getAsJsonObject().get("user_id").getAsInt() == 1) shops.add(s.getAsJsonObject().get("shop_id").getAsInt());
        }
        int expected = 0;
        for (JsonElement w : server.getState().getAsJsonArray("withdrawals")) {
            JsonObject o = w.getAsJsonObject();
            if (o.get("type").getAsInt() == 1 && shops.contains(o.get("shop_id").getAsInt())) expected++;
        }
        assertEquals(expected, rows.size());
    }

    @Test
    public void uploadedImageIsServedBack() throws Exception {
        logInSeller();
        File png = tmp.newFile("photo.png");
        byte[] bytes = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        Files.write(png.toPath(), bytes);
        Recorder r = new Recorder();
        http.upLoadImages(Collections.singletonList(png.getPath()), r, 5);
        assertEquals(Arrays.asList("data 5", "finish"), r.await());
        List<String> paths = MyGsonUtil.getBeanListByJson(r.result, new TypeToken<List<String>>() {
        });
        HttpURLConnection conn = (HttpURLConnection) new URL(BaseApi.getBaseImageUrl() + paths.get(0)).openConnection();
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) served.write(buf, 0, n);
        }
        assertArrayEquals(bytes, served.toByteArray());
    }

    /** Logs in through HttpClient and keeps the reply as LoginActivity does. */
    private void logInSeller() {
        Recorder r = new Recorder();
        http.login("seller", "123456", r, 1);
        r.await();
        PreferencesHelper.getInstance().saveAccountInfo(MyGsonUtil.getBeanByJson(r.result, AccountInfo.class));
        PreferencesHelper.getInstance().saveCurrentIdentity("seller_identity");
    }

    /** Records which callbacks arrived, in order, and the last result. */
    private static class Recorder implements DataCallBack<Object> {
        final List<String> calls = new ArrayList<>();
        Object result;

        List<String> await() {
            TestServer.waitFor(() -> calls.contains("finish"));
            return calls;
        }

        @Override
        public void dataBack(Object r, int code) {
            result = r;
            calls.add("data " + code);
        }

        @Override
        public void dataBack(Object r, int code, Object tag) {
            result = r;
            calls.add("data " + code + " " + tag);
        }

        @Override
        public void failBack(Object r, int code) {
            result = r;
            calls.add("fail " + code);
        }

        @Override
        public void errorBack(String msg) {
            calls.add("error " + msg);
        }

        @Override
        public void finishBack() {
            calls.add("finish");
        }

        @Override
        public void exitLogin() {
            calls.add("exit");
        }
    }
}
