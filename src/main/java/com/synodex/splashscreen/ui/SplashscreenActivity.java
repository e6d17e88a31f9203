/*
 * Shows the splash layout, clears the stored preferences and initialises Firebase, then opens
 * SliderActivity after 4000 ms and finishes itself. The delayed launch is posted on a Handler
 * created during construction on the main thread, so it runs on the UI thread, and onDestroy
 * removes it.
 */
package com.synodex.splashscreen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.firebase.FirebaseApp;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.slider.SliderActivity;

public class SplashscreenActivity extends AppCompatActivity {

    private static final String TAG = SplashscreenActivity.class.getSimpleName();

    private final Handler mHandler = new Handler();
    private Runnable mLaunchRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Wipes every saved preference on each launch, before anything else reads them.
        SynodexApplication.getInstance().getPrefManager().clear();

        FirebaseApp.initializeApp(getApplicationContext());

        mLaunchRunnable = new Runnable() {
            @Override
            public void run() {
                Intent iLogin = new Intent(SplashscreenActivity.this, SliderActivity.class);
                startActivity(iLogin);
                finish();
            }
        };
        mHandler.postDelayed(mLaunchRunnable, 4000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending launch means a splash closed within the 4000 ms never opens
        // SliderActivity afterwards.
        mHandler.removeCallbacks(mLaunchRunnable);
        super.onDestroy();
    }
}
