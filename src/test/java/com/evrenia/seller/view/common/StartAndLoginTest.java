package com.evrenia.seller.view.common;

import android.content.Intent;

import com.evrenia.seller.TestServer;
import com.evrenia.seller.view.common.activity.LoginActivity;
import com.evrenia.seller.view.common.activity.WelcomeActivity;
import com.evrenia.seller.view.manager.activity.ManagerMainActivity;
import com.evrenia.seller.view.seller.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void startReachesLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void sellerLoginReachesMain() {
        assertEquals(MainActivity.class.getName(), TestServer.login("seller", "123456").getComponent().getClassName());
    }

    @Test
    public void managerLoginReachesManagerMain() {
        assertEquals(ManagerMainActivity.class.getName(), TestServer.login("manager", "123456").getComponent().getClassName());
    }
}
