/*
 * Checks the launch chain. The manifest's launcher must be the splash, and after 4 s of looper
 * time the splash starts a router that finishes itself. The router then starts login or home,
 * depending on whether a user is stored. A back press during the splash must cancel that delayed
 * start.
 */
package com.synodex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.login.ui.LoginActivity;
import com.synodex.slider.SliderActivity;
import com.synodex.splashscreen.ui.SplashscreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's hand-over: splash, then the router, then login or home.
 */
public class AppStartTest extends AppTestCase {

    private Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Ties launch() to the real entry point: if the manifest named another launcher activity,
        // the rest of the chain would not be tested.
        assertEquals(SplashscreenActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(SplashscreenActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity router = follow();
        assertTrue(router instanceof SliderActivity);
        // The router must finish, so a back press from login or home does not return to it.
        assertTrue(router.isFinishing());
        return follow();
    }

    @Test
    public void withNoUserStoredTheAppOpensTheLoginScreen() {
        assertTrue(launch() instanceof LoginActivity);
    }

    @Test
    public void withAUserStoredTheAppOpensTheHomeScreen() {
        // Stores the user and token as a real login does, which is what makes the router choose
        // home.
        signIn("asha@alumni.test", "Alumni@123");
        assertTrue(launch() instanceof DashboardHomeActivityNew);
    }

    @Test
    public void backDuringTheSplashOpensNoOtherScreenLater() {
        ActivityController<SplashscreenActivity> splash = Robolectric.buildActivity(SplashscreenActivity.class).setup();
        // Sent through the dispatcher, as a system back press is, so any callback the splash
        // registered there receives it.
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(splash.get().isFinishing());
        // Destroys the splash before any time passes, so a delayed start that was still queued
        // would fire during the idle below.
        splash.pause().stop().destroy();
        // 5 s is past the 4 s that launch() needs, so the hand-over would have happened if it had
        // not been cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
