package com.synodex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.login.ui.LoginActivity;
import com.synodex.splashscreen.ui.SplashscreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app from its launcher against the backend replacement, signs a seeded
 * member in as a person would, and writes a PNG of each screen shown to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppScreensTest extends AppTestCase {

    private static final File SCREENS = new File("target/screens");

    /** Draws the activity's window into a PNG named after the step. */
    private static void screen(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Test
    public void startFromTheLauncherAndSignIn() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashscreenActivity.class, main).setup().get();
        screen(splash, "01-splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        follow();
        LoginActivity login = (LoginActivity) follow();
        screen(login, "02-login");

        ((EditText) login.findViewById(R.id.edt_email)).setText("asha@alumni.test");
        click(login.findViewById(R.id.btnLogin));
        idleUntil(() -> login.findViewById(R.id.parent_edt_password).isShown());
        screen(login, "03-login-password");

        ((EditText) login.findViewById(R.id.edt_password)).setText("Alumni@123");
        click(login.findViewById(R.id.btnLogin));
        idleUntil(() -> !SynodexApplication.TOKEN.isEmpty());
        DashboardHomeActivityNew home = (DashboardHomeActivityNew) follow();
        idleUntil(() -> true);
        screen(home, "04-home");
        assertEquals(4, SCREENS.list().length);
    }
}
