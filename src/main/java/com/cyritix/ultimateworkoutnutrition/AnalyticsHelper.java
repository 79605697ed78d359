package com.cyritix.ultimateworkoutnutrition;

import android.app.Activity;
import android.util.Log;

/**
 * Records screen views. The app has no analytics backend, so each view goes to the app's log under
 * one tag.
 */
public class AnalyticsHelper {
    private static final String TAG = "AnalyticsHelper";

    public void logScreenView(Activity activity, String screenName) {
        Log.i(TAG, "Screen view: " + screenName + " (" + activity.getClass().getSimpleName() + ")");
    }
}
