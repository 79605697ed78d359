/*
 * Shows five tappable cards about eating after a workout; a tap opens ContentActivity with a title
 * string and a numeric id from 10 to 14 that depends on which card was tapped. onCreate configures
 * crash reporting and the ViewPump font interceptor before inflating the layout, then binds the
 * card fields through ButterKnife, colours the toolbar and enables its up button. It then gives
 * all five cards one height computed from the screen height minus the action bar, the status bar
 * and 250 dp, divided by 2.2, with the three helper methods supplying those parts.
 */
package com.cyritix.ultimateworkoutnutrition;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class PostWorkoutNutritionActivity extends AppCompatActivity {

    @BindView(R.id.tv_eating_after_a_workout_is_important)
    TextView tv_eating_after_a_workout_is_important;

    @BindView(R.id.tv_protein_carbs_and_fat)
    TextView tv_protein_carbs_and_fat;

    @BindView(R.id.tv_foods_to_eat_after_you_workout)
    TextView tv_foods_to_eat_after_you_workout;

    @BindView(R.id.tv_sample_post_workout_meals)
    TextView tv_sample_post_workout_meals;

    @BindView(R.id.tv_drink_plenty_of_water)
    TextView tv_drink_plenty_of_water;

    /**
     * Uses the system display density and truncates the product; at density 3, 250 dp becomes 750
     * px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int)(dp * displayMetrics.density);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump only sees inflation through this wrapped context, so without it the default
        // font configured in onCreate would not apply.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public int getStatusBarHeight() {
        int result = 0;
        // A return of 0 from getIdentifier means no such platform dimension, leaving the result at
        // 0 px.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedArray styledAttributes = this.obtainStyledAttributes(new int[] { R.attr.actionBarSize });
        // -1 is returned when the theme lacks actionBarSize, which makes the later card height one
        // pixel larger.
        actionBarHeight = styledAttributes.getDimensionPixelSize(0, -1);
        styledAttributes.recycle();
        return actionBarHeight;
    }

    @OnClick({R.id.tv_eating_after_a_workout_is_important, R.id.tv_protein_carbs_and_fat,
            R.id.tv_foods_to_eat_after_you_workout, R.id.tv_sample_post_workout_meals, R.id.tv_drink_plenty_of_water})
    public void onClick(View v) {
        Intent i;
        int id;
        // Eating After A Workout Is Important
        if(v.getId() == R.id.tv_eating_after_a_workout_is_important) {
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.eating_after_a_workout_is_important));
            id = 10;
        }
        // Protein and Carbs and Fat
        else if(v.getId() == R.id.tv_protein_carbs_and_fat){
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.protein_carbs_and_fat));
            id = 11;
        }
        // Foods You Can Eat After You Work Out
        else if(v.getId() == R.id.tv_foods_to_eat_after_you_workout){
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.foods_to_eat_after_you_workout));
            id = 12;
        }
        // Post Workout Meals
        else if(v.getId() == R.id.tv_sample_post_workout_meals){
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.sample_post_workout_meals));
            id = 13;
        }
        // Drink Plenty of Water
        else{
            // The else also catches any view that is not one of the first four ids, so such a view
            // always produces id 14.
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.drink_plenty_of_water));
            id = 14;
        }
        // Putting the id after the branch means both extras are set on every path.
        i.putExtra("id", id);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Crash reporting
        Fabric.with(this, new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build());
        // Calligraphy text style
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Inflation happens after ViewPump.init above, so the font interceptor is already in place
        // for this layout.
        setContentView(R.layout.activity_post_workout_nutrition);

        // Log the screen view
        new AnalyticsHelper().logScreenView(this, "Post Workout Nutrition");

        // Must follow setContentView; it assigns the @BindView fields that the sizing code reads,
        // which are null before this.
        ButterKnife.bind(this);

        // Customise the toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // Resolves the colour by name; if no colour named main_menu_blue exists, the lookup yields
        // 0 and getColor throws.
        myToolbar.setBackgroundColor(ContextCompat.getColor(this, getResources().getIdentifier("main_menu_blue", "color", getPackageName())));
        myToolbar.setTitle(R.string.post_workout_nutrition_what_to_eat_after_a_workout);
        setSupportActionBar(myToolbar);
        // Only valid after setSupportActionBar; before it, getSupportActionBar returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int actionBarHeight = getActionBarHeight();
        int statusBarHeight = getStatusBarHeight();
        int actionBarANDDivisionHeight = dpToPx(250);
        // Example: height 2280 px, action bar 147, status bar 63 and density 2.625, so 250 dp is
        // 656 px: 2280-147-63-656 = 1414, divided by 2.2 is about 642.7.
        float cardHeight = (height-actionBarHeight-statusBarHeight-actionBarANDDivisionHeight)/2.2f;
        ViewGroup.LayoutParams params = tv_eating_after_a_workout_is_important.getLayoutParams();
        // Math.ceil rounds that up to 643 before the int cast.
        params.height = (int) Math.ceil(cardHeight);
        tv_eating_after_a_workout_is_important.setLayoutParams(params);
        // The first card's LayoutParams object is reused for the other four, so every card
        // receives the same height.
        tv_protein_carbs_and_fat.setLayoutParams(params);
        tv_foods_to_eat_after_you_workout.setLayoutParams(params);
        tv_sample_post_workout_meals.setLayoutParams(params);
        tv_drink_plenty_of_water.setLayoutParams(params);

        // Start loading the ad in the background.
        new NativeAdHelper().loadNativeAd(this);
    }
}
