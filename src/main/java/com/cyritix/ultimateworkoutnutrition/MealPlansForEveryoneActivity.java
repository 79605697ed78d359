/*
 * Shows five tappable cards, each opening ContentActivity with a title string and a numeric id
 * from 1 to 5 chosen by which card was tapped. onCreate sets up crash reporting and the font
 * interceptor, inflates the layout, binds the card fields through ButterKnife and styles the
 * toolbar. It then sizes every card to one height derived from the screen height, using the three
 * helper methods. Taps reach onClick through the ButterKnife binding, which attaches a listener to
 * each of the five views.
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

public class MealPlansForEveryoneActivity extends AppCompatActivity {

    @BindView(R.id.tv_grocery_list)
    TextView tv_grocery_list;

    @BindView(R.id.tv_five_pillars_of_nutrition)
    TextView tv_five_pillars_of_nutrition;

    @BindView(R.id.tv_the_beginner_meal_plan)
    TextView tv_the_beginner_meal_plan;

    @BindView(R.id.tv_the_skinny_guy_muscle_gain_plan)
    TextView tv_the_skinny_guy_muscle_gain_plan;

    @BindView(R.id.tv_the_get_lean_meal_plan)
    TextView tv_the_get_lean_meal_plan;

    /**
     * Uses the system-wide display density and truncates the product, so at density 2.625 a value
     * of 250 gives 656.25 and returns 656.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int)(dp * displayMetrics.density);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation, which is how the
        // Calligraphy font set up in onCreate reaches this layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, so the method then
        // reports a height of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedArray styledAttributes = this.obtainStyledAttributes(new int[] { R.attr.actionBarSize });
        // If the theme does not define the attribute, the default -1 comes back and the card
        // height formula ends up one pixel larger.
        actionBarHeight = styledAttributes.getDimensionPixelSize(0, -1);
        // recycle hands the TypedArray back to the framework, so it must not be read after this
        // line.
        styledAttributes.recycle();
        return actionBarHeight;
    }

    @OnClick({R.id.tv_grocery_list, R.id.tv_five_pillars_of_nutrition, R.id.tv_the_beginner_meal_plan,
            R.id.tv_the_skinny_guy_muscle_gain_plan, R.id.tv_the_get_lean_meal_plan})
    public void onClick(View v) {
        Intent i;
        int id;
        // Grocery List
        if(v.getId() == R.id.tv_grocery_list) {
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.grocery_list));
            id = 1;
        }
        // Five Pillars of Nutrition
        else if(v.getId() == R.id.tv_five_pillars_of_nutrition){
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.five_pillars_of_nutrition));
            id = 2;
        }
        // The Beginner Meal Plan
        else if(v.getId() == R.id.tv_the_beginner_meal_plan){
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.the_beginner_meal_plan));
            id = 3;
        }
        // The Skinny Guy Muscle Gain Plan
        else if(v.getId() == R.id.tv_the_skinny_guy_muscle_gain_plan){
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.the_skinny_guy_muscle_gain_plan));
            id = 4;
        }
        // The Get Lean Meal Plan
        else{
            // Reached for the fifth card and for any other view id, so an unexpected view still
            // opens this title with id 5.
            i = new Intent(this, ContentActivity.class);
            i.putExtra("title", getString(R.string.the_get_lean_meal_plan));
            id = 5;
        }
        // The id is added after the branch so every path sends both extras.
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

        // setContentView must precede ButterKnife.bind and findViewById, which look up views in
        // this layout.
        setContentView(R.layout.activity_meal_plans_for_everyone);

        // Log the screen view
        new AnalyticsHelper().logScreenView(this, "Meal Plans For Everyone Activity");

        // Fills the @BindView fields and attaches the click listeners; until this line the
        // TextView fields are null, so the sizing code below depends on it.
        ButterKnife.bind(this);

        // Customise the toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // The colour is looked up by resource name at run time rather than through a generated
        // R.color constant.
        myToolbar.setBackgroundColor(ContextCompat.getColor(this, getResources().getIdentifier("main_menu_green", "color", getPackageName())));
        myToolbar.setTitle(R.string.meal_plans_for_everyone);
        setSupportActionBar(myToolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above, so these
        // two lines must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int actionBarHeight = getActionBarHeight();
        int statusBarHeight = getStatusBarHeight();
        int actionBarANDDivisionHeight = dpToPx(250);
        // Example: a 1920 px tall screen with action bar 168, status bar 72 and density 3 gives
        // 1920-168-72-750 = 930, divided by 2.2 is about 422.7.
        float cardHeight = (height-actionBarHeight-statusBarHeight-actionBarANDDivisionHeight)/2.2f;
        ViewGroup.LayoutParams params = tv_grocery_list.getLayoutParams();
        // Rounded up before the cast, so the example gives 423 px.
        params.height = (int) Math.ceil(cardHeight);
        tv_grocery_list.setLayoutParams(params);
        // The same LayoutParams object is handed to all five cards, so they all take the computed
        // height.
        tv_five_pillars_of_nutrition.setLayoutParams(params);
        tv_the_beginner_meal_plan.setLayoutParams(params);
        tv_the_skinny_guy_muscle_gain_plan.setLayoutParams(params);
        tv_the_get_lean_meal_plan.setLayoutParams(params);

        // Start loading the ad in the background.
        new NativeAdHelper().loadNativeAd(this);
    }
}
