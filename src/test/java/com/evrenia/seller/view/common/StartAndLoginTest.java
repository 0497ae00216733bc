package com.evrenia.seller.view.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.swit.DownApkActivity;
import com.evrenia.seller.swit.MyWebViewActivity;
import com.evrenia.seller.view.common.activity.LoginActivity;
import com.evrenia.seller.view.common.activity.WelcomeActivity;
import com.evrenia.seller.view.common.dialog.VersionUpDataDialog;
import com.evrenia.seller.view.manager.activity.ManagerMainActivity;
import com.evrenia.seller.view.seller.activity.MainActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Covers the start switches, the update download, login results and a refused saved token.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Fresh state each time: nothing is logged in unless the test calls TestServer.login.
        server = TestServer.start();
    }

    @Test
    public void startReachesLogin() {
        // With no switch set and no saved identity, the start screen goes to login.
        assertEquals(LoginActivity.class.getName(), nextFromWelcome().getComponent().getClassName());
    }

    @Test
    public void startWithUrlSwitchOpensWebPage() {
        // The first flag sends the start screen to the web page, the second to the APK download.
        server.setSwitch(true, false);
        Intent next = nextFromWelcome();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page URL is passed in data_key1.
        assertTrue(next.getStringExtra("data_key1").endsWith("/mobile/page/activity"));
    }

    @Test
    public void startWithUpdateSwitchDownloadsAndInstallsApk() {
        server.setSwitch(false, true);
        Intent next = nextFromWelcome();
        assertEquals(DownApkActivity.class.getName(), next.getComponent().getClassName());
        Activity down = Robolectric.buildActivity(DownApkActivity.class, next).setup().get();
        // A KProgressHUD is on screen while the download runs.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof KProgressHUD)); // the download's progress
        Intent[] install = new Intent[1];
        // The install intent starts only once the download finishes. The array lets the lambda
        // keep it.
        TestServer.waitFor(() -> (install[0] = shadowOf(down).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // handed over through the app's FileProvider, readable by the installer
        assertEquals("com.evrenia.seller.fileprovider", install[0].getData().getAuthority());
        // Without this flag the installer could not read the content URI.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The APK lands as seller.apk in the app's external downloads directory and must not be
        // empty.
        assertTrue(new File(down.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "seller.apk").length() > 0);
    }

    @Test
    public void startWithSavedSellerReachesMain() {
        TestServer.login("seller", "123456");
        assertEquals(MainActivity.class.getName(), nextFromWelcome().getComponent().getClassName());
    }

    @Test
    public void sellerMainOffersNewerServerVersion() {
        Intent main = TestServer.login("seller", "123456");
        // Changed before the main screen is built, so its version check on start sees code 2.
        server.getState().getAsJsonObject("version").addProperty("version_code", 2);   // the app is 1
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The dialog is created and then shown, so both its type and its showing state are waited
        // for.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("发现新版本（2），是否立即更新？", content.getText().toString());
    }

    @Test
    public void sellerLoginReachesMain() {
        assertEquals(MainActivity.class.getName(), TestServer.login("seller", "123456").getComponent().getClassName());
        assertEquals("", PreferencesHelper.getInstance().getString("password_key")); // the password is not kept
    }

    @Test
    public void managerLoginReachesManagerMain() {
        assertEquals(ManagerMainActivity.class.getName(), TestServer.login("manager", "123456").getComponent().getClassName());
    }

    @Test
    public void loginErrorsShowMessageAndStay() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText("");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap once the looper has run

        ((EditText) login.findViewById(R.id.edit_account)).setText("seller");
        ((EditText) login.findViewById(R.id.edit_password)).setText("wrong");
        login.findViewById(R.id.bt_login).performClick();
        // A wrong password is rejected by the server, so the toast arrives asynchronously.
        TestServer.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusedTokenReturnsToLoginWithTheLastIdentity() {
        TestServer.login("manager", "123456");
        server.reset(); // the server forgets every session: the saved token is refused
        Activity main = Robolectric.buildActivity(ManagerMainActivity.class).setup().get();
        TestServer.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            // Only a start of the login screen ends the wait.
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The refused token also clears the saved manager info.
        assertNull(PreferencesHelper.getInstance().getManagerInfo());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The last identity was manager, so the login screen preselects manager login.
        assertTrue(((RadioButton) login.findViewById(R.id.rbt_manager_login)).isChecked());
        // the login button keeps its gap below the radio row
        assertTrue(((ViewGroup.MarginLayoutParams) login.findViewById(R.id.bt_login).getLayoutParams()).topMargin > 0);
    }

    /**
     * Builds the start screen and returns the first activity it starts, however long the server
     * takes to answer.
     */
    private Intent nextFromWelcome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        return next[0];
    }
}
