package com.cyritix.ultimateworkoutnutrition;

import android.os.Bundle;

/**
 * A short text about the app, opened from the options menu. It is shown as an article with an id
 * that no topic uses.
 */
public class AboutActivity extends ContentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", getString(R.string.more_info));
        getIntent().putExtra("id", 30);
        super.onCreate(savedInstanceState);
    }
}
