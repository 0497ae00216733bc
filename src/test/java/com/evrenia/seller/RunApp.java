package com.evrenia.seller;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.evrenia.seller.view.common.activity.LoginActivity;
import com.evrenia.seller.view.common.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The run command (README): starts the stand-in server and the app from the manifest's launcher, follows the
 * activities it opens, prints each one reached and saves a PNG of each screen under target/screens/.
 * With -Dlogin=seller or -Dlogin=manager it logs in on the login screen and goes on to that side's main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    /**
     * Follows at most 5 screens; the loop also ends when no next activity is started.
     */
    @Test
    public void run() throws Exception {
        TestServer.start();
        File dir = new File("target/screens");
        dir.mkdirs();
        String login = System.getProperty("login", "");
        Activity current = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        for (int step = 1; current != null && step <= 5; step++) {
            // An always-true wait idles the main looper once, so replies already received render
            // before the screenshot.
            TestServer.waitFor(() -> true);
            System.out.println("reached: " + current.getClass().getName());
            save(current, new File(dir, step + "-" + current.getClass().getSimpleName() + ".png"));
            if (current instanceof LoginActivity && !login.isEmpty()) {
                ((EditText) current.findViewById(R.id.edit_account)).setText(login);
                ((EditText) current.findViewById(R.id.edit_password)).setText("123456");
                current.findViewById(R.id.bt_login).performClick();
            }
            current = next();
        }
    }

    /** The activity the app starts next, built and shown; null when it starts none within a few seconds. */
    @SuppressWarnings("unchecked")
    private static Activity next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        try {
            // TestServer.waitFor gives up after 15 s by throwing AssertionError, which is taken as
            // no next screen.
            TestServer.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        } catch (AssertionError timedOut) {
            return null;
        }
        // The started intent names the class, which is built with that intent so it sees the same
        // extras.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().visible().get();
    }

    private static void save(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        // At least 1x1 because Bitmap.createBitmap rejects a zero width or height before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
