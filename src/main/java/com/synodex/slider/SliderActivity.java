package com.synodex.slider;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.login.ui.LoginActivity;

/**
 * Router after the splash screen: opens the home screen when a user is stored (the same test
 * SynodexApplication uses to restore the token), otherwise the login screen, and finishes.
 */
public class SliderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DBManager.getInstance(this).fetchUserData() != null) {
            startActivity(new Intent(this, DashboardHomeActivityNew.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }
}
