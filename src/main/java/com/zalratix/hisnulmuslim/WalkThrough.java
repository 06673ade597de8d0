package com.zalratix.hisnulmuslim;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Help: how to use the app, opened from the categories' menu.
 */
public class WalkThrough extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkthrough);
    }
}
