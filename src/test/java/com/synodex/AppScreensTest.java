/*
 * Drives the app through its real screens under Robolectric at a fixed phone size and saves each
 * rendered window as a numbered PNG under target/screens. The first test starts from the
 * manifest's launcher intent, lets the splash delay pass, and follows the two hand-overs to login.
 * It then enters an email and a password in two steps, waits for the token and captures home and
 * its open drawer. The second test starts on login and uses that screen's own controls to reach
 * registration, the country picker, forgot password, set password and the awaiting-approval
 * preview. Every capture goes through screen(), which idles the main looper first, while follow()
 * from AppTestCase turns each started intent into a running activity.
 */
package com.synodex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.login.ui.LoginActivity;
import com.synodex.register.ui.SelectCountry;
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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app from its launcher against the backend replacement, signs a seeded
 * member in as a person would, and writes a PNG of each screen shown to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppScreensTest extends AppTestCase {

    /**
     * A relative path, so it resolves against the working directory of the test run; screen()
     * creates it on first use.
     */
    private static final File SCREENS = new File("target/screens");

    /** Draws the activity's window into a PNG named after the step. */
    private static void screen(Activity activity, String name) throws IOException {
        // Runs posted work such as layout passes and adapter updates, so the drawing below shows
        // the screen's current state rather than a half-applied one.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; with the qualifiers above, xxhdpi maps
        // 1 dp to 3 px, so a full-width window is 411 × 3 = 1233 px wide.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The result is not checked: an existing directory is fine, and a failure surfaces as an
        // exception when the stream opens.
        SCREENS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect; a false return, meaning
            // nothing was written, fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Test
    public void startFromTheLauncherAndSignIn() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashscreenActivity.class, main).setup().get();
        screen(splash, "01-splash");
        // Advances the looper's clock by 4 s rather than waiting in real time, so the splash's
        // delayed hand-over runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The first follow opens the router, which finishes itself; the second opens the screen it
        // started, which is login because no user is stored.
        follow();
        LoginActivity login = (LoginActivity) follow();
        screen(login, "02-login");

        ((EditText) login.findViewById(R.id.edt_email)).setText("asha@alumni.test");
        // With only the email filled in, this tap makes the screen reveal the password field; the
        // wait below is for that field to show.
        click(login.findViewById(R.id.btnLogin));
        idleUntil(() -> login.findViewById(R.id.parent_edt_password).isShown());
        screen(login, "03-login-password");

        ((EditText) login.findViewById(R.id.edt_password)).setText("Alumni@123");
        click(login.findViewById(R.id.btnLogin));
        // TOKEN stays empty until sign-in completes, so a non-empty value means the backend
        // answered and home was started.
        idleUntil(() -> !SynodexApplication.TOKEN.isEmpty());
        DashboardHomeActivityNew home = (DashboardHomeActivityNew) follow();
        // A condition that is already true gives exactly one idle of the main looper, letting
        // home's first posted work run before the capture.
        idleUntil(() -> true);
        screen(home, "04-home");
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        screen(home, "05-home-drawer");
    }

    /** The other screens a person meets before signing in, opened from the login screen as its controls do. */
    @Test
    public void screensOfRegistrationAndPasswords() throws IOException {
        // Built directly, without the splash and router, since this test only needs the login
        // screen's controls.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.register));
        Activity registration = follow();
        idleUntil(() -> true);
        screen(registration, "06-registration");
        click(registration.findViewById(R.id.edtCountryCode));
        // The country picker is started for a result, so it is read from the registration screen's
        // own shadow and then built with that intent.
        Intent countries = shadowOf(registration).getNextStartedActivityForResult().intent;
        screen(Robolectric.buildActivity(SelectCountry.class, countries).setup().get(), "07-select-country");

        // The login activity built earlier still answers taps, so each of the remaining screens is
        // reached from it in turn.
        click(login.findViewById(R.id.forgotPwdTv));
        screen(follow(), "08-forgot-password");

        ((EditText) login.findViewById(R.id.edt_email)).setText("ravi@alumni.test");
        click(login.findViewById(R.id.btnLogin));
        // With this email the login screen starts another screen instead of asking for a password;
        // that start follows the backend's answer, so the test waits until any start is recorded.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        screen(follow(), "09-set-password");

        ((EditText) login.findViewById(R.id.edt_email)).setText("meera@alumni.test");
        click(login.findViewById(R.id.btnLogin));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity preview = follow();
        RecyclerView posts = preview.findViewById(R.id.rl_scrolling_cards);
        // Waits until the list holds more than one item, so the capture shows the loaded posts.
        idleUntil(() -> posts.getAdapter().getItemCount() > 1);
        screen(preview, "10-awaiting-approval");
    }
}
