package com.cyritix.ultimateworkoutnutrition;

import android.os.Bundle;

/**
 * The article on the ten best fat melting foods, opened from its main menu card with no extras. It
 * supplies its own title and an article id that no topic uses.
 */
public class TenBestFatMeltingFoods extends ContentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", getString(R.string.ten_best_fat_melting_foods));
        getIntent().putExtra("id", 21);
        super.onCreate(savedInstanceState);
    }
}
