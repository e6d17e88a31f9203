package com.synodex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.database.DBManager;
import com.synodex.login.model.AuthResponse;
import com.synodex.login.model.LoginInput;
import com.synodex.login.model.LoginResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend replacement (stubs/server), freshly seeded for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final Backend backend;

    static {
        // Retrofit hands its callbacks to the main thread only on Dalvik; this makes it do so here, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            backend = Backend.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void seedBackend() {
        backend.reset();
    }

    /** The Realm stand-in and the app's statics outlive a test in Robolectric's sandbox: forget the user. */
    @After
    public void forgetUser() {
        // Let calls still in flight finish here, so that none of their answers reaches the next test. A call that
        // the backend never answers (seen once in a full run) ends at the app's 60 s read timeout.
        idleUntil(AppTestCase::noCallInFlight, 70_000);
        shadowOf(Looper.getMainLooper()).idle();
        DBManager.getInstance(RuntimeEnvironment.getApplication()).deleteRealm();
        SynodexApplication.TOKEN = "";
        Constants.USER_ID = 0;
        Constants.currentVersion_feed = 0;
        Constants.forceUpdateAvailable = false;
    }

    /**
     * Signs a seeded member in as LoginPresenter does on a successful login: the user and token stored, TOKEN set.
     */
    protected static AuthResponse signIn(String email, String password) {
        Context context = RuntimeEnvironment.getApplication();
        try {
            LoginResponse reply = new ApiManager().getService(context).doLogin(new LoginInput(email, password, "Email",
                    "password", "YOUR_WEB_CLIENT_ID", "YOUR_WEB_CLIENT_SECRET", email, "device", "fcm", "android"))
                    .execute().body();
            AuthResponse user = reply.getData().get(0);
            SynodexApplication.TOKEN = reply.getToken().getAccessToken();
            user.setToken(context, reply.getToken());
            DBManager.getInstance(context).storeUserData(user);
            return user;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the view, then lets the main looper run: ButterKnife ignores taps until its re-enabling task has run.
     */
    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out view in the tree that shows exactly this text (a snackbar's, a list row's), or null. */
    protected static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row under this view that shows this text, once one does. */
    protected static View row(View root, String text) {
        idleUntil(() -> findText(root, text) != null);
        View row = findText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the list row under this window that shows this text. */
    protected static void pickRow(View window, String text) {
        click(row(window, text));
    }

    /** Taps the row of the open bottom sheet that shows this text. */
    protected static void pickInSheet(String text) {
        pickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Runs the screen the host started for a result, lets the person choose in it, and hands its result back.
     * Returns what the host started, with its request code.
     */
    protected static ShadowActivity.IntentForResult pickFrom(Activity host, Consumer<Activity> choose) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        Activity picker;
        try {
            picker = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        choose.accept(picker);
        idleUntil(picker::isFinishing);
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return started;
    }

    /** Opens the activity that the app started last, with the Intent it was started with. */
    protected static Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean noCallInFlight() {
        return Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread.getName().startsWith("OkHttp http"));
    }

    /**
     * Lets every call in flight answer, and the calls those answers make (a tab's first load and its refresh on
     * selection both ask for page 1; a sent comment reloads the list): done when the app stays quiet a while.
     */
    protected static void settle() {
        for (int quiet = 0; quiet < 3; ) {
            idleUntil(AppTestCase::noCallInFlight);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            quiet = noCallInFlight() ? quiet + 1 : 0;
        }
    }

    /** Runs the main looper until the condition holds; the backend answers on OkHttp's threads. */
    protected static void idleUntil(BooleanSupplier condition) {
        idleUntil(condition, 10_000);
    }

    private static void idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
