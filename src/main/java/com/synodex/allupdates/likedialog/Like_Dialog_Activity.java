/*
 * Activity whose only behaviour is to show the activity_like__dialog_ layout in a window with no
 * title.
 */
package com.synodex.allupdates.likedialog;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.synodex.R;

public class Like_Dialog_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_like__dialog_);
    }
}
