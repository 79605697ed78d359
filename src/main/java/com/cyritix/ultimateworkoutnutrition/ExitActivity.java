package com.cyritix.ultimateworkoutnutrition;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started after the exit interstitial closes. It finishes at once, and MainActivity.onRestart then
 * sends the user to the home screen.
 */
public class ExitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
