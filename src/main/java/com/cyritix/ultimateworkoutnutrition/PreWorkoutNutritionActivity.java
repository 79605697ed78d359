package com.cyritix.ultimateworkoutnutrition;

import android.os.Bundle;

/**
 * The pre-workout article, opened from its main menu card with no extras. It
 * supplies its own title and an article id that no topic uses.
 */
public class PreWorkoutNutritionActivity extends ContentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", getString(R.string.pre_workout_nutrition_what_to_eat_before_a_workout));
        getIntent().putExtra("id", 20);
        super.onCreate(savedInstanceState);
    }
}
