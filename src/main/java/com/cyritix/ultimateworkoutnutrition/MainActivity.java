package com.cyritix.ultimateworkoutnutrition;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Main menu. Every tap goes through an interstitial gate: ALLOW_ADS permits one ad before a
 * content screen and ALLOW_EXIT permits one on exit. Each flag is cleared once its ad shows and is
 * set again only on the next cold start.
 */
public class MainActivity extends AppCompatActivity {
    // Menu Item layout
    private RecyclerView recyclerView;
    private List<MenuCard> menuCards = new ArrayList<>();
    private MenuAdapter adapter;

    // Interstitial Ad
    InterstitialAd interstitialAd;
    /**
     * Screen to open once the interstitial closes. "exit" makes onRestart send the user to the
     * home screen.
     */
    private String selectedScreen = "meal_plans";
    private SharedPreferences prefs;
    /**
     * Static, so it survives activity recreation but resets when the process dies. Both ad flags
     * are therefore re-enabled once per process.
     */
    private static boolean defaultsApplied = false;

    LanguageSettings languagePreferences;

    // Back button
    private boolean backPressedOnce = false;

    /**
     * This only loads the ad, and loading is asynchronous, so isLoaded() stays false until it
     * finishes. Whether the ad is shown is decided in openScreen and onBackPressed.
     */
    private void requestAd() {
        // Request an interstitial ad.
        AdRequest adRequest = new AdRequest.Builder()
                // test device ids
                .addTestDevice("09742AFF120AFF4FE75AB62F73CD09DB")
                .addTestDevice("BCE698A936D4D1CF20E69ADC98754AB8")
                .addTestDevice("1B610D53D4AC8FF53B55E6986E9E89AA")
                .addTestDevice("BE7D1095399112A3EDC5285263EC6D20")
                .addTestDevice("A09F963C7B7D16B8B9ACEED6FC3E57A1")
                .addTestDevice("F4C436791FCEEFBD98AA3A7571805124")
                .addTestDevice("ED795D7386ABA8251B0E02BD501BEFAE")
                .addTestDevice("61367C9064E629D4AD258532D2DFE297")
                .addTestDevice("5D8D1E183A1015F9975FE11230EDE5C1")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * "exit" is gated by ALLOW_EXIT and every other type by ALLOW_ADS. When the ad is shown,
     * navigation waits for onAdClosed, which reads selectedScreen. When it isn't shown, the screen
     * opens at once, and any unlisted type, including "exit", opens the meal plans screen.
     */
    public void openScreen(String type) {
        if ((interstitialAd.isLoaded() && prefs.getBoolean("ALLOW_ADS", false) && !type.equals("exit"))
                || (interstitialAd.isLoaded() && prefs.getBoolean("ALLOW_EXIT", false) && type.equals("exit"))) {
            // display an interstitial ad
            interstitialAd.show();
            // store the state of the interstitial ads
            SharedPreferences.Editor adsEditor = prefs.edit();
            if (type.equals("exit"))
                adsEditor.putBoolean("ALLOW_EXIT", false);
            else
                adsEditor.putBoolean("ALLOW_ADS", false);
            // commit() writes synchronously, so the cleared flag is stored before this method
            // returns.
            adsEditor.commit();
            // onAdClosed picks the next screen from this value. Without it, the ad would close
            // onto a stale target.
            selectedScreen = type;
        } else {
            Intent i;
            if (type.equals("meal_plans"))
                i = new Intent(MainActivity.this, MealPlansForEveryoneActivity.class);
            else if (type.equals("pre_workout"))
                i = new Intent(MainActivity.this, PreWorkoutNutritionActivity.class);
            else if (type.equals("post_workout"))
                i = new Intent(MainActivity.this, PostWorkoutNutritionActivity.class);
            else if (type.equals("10_best"))
                i = new Intent(MainActivity.this, TenBestFatMeltingFoods.class);
            else
                i = new Intent(MainActivity.this, MealPlansForEveryoneActivity.class);
            // start the intent
            startActivity(i);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context lets the Calligraphy interceptor apply the default font to every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // Build the menu
    public void buildMenu() {
        // Create the Meal Plans for Everyone menu card
        MenuCard a = new MenuCard(getString(R.string.meal_plans_for_everyone), getString(R.string.meal_plans_for_everyone_description), "", R.drawable.menu_img_1);
        // The order of the adds fixes the card positions. The blank spacing card sits at index 2,
        // and the card with an empty title is last.
        menuCards.add(a);

        // Create the Pre Workout Nutrition menu card
        MenuCard b = new MenuCard(getString(R.string.pre_workout_nutrition_what_to_eat_before_a_workout), getString(R.string.pre_workout_nutrition_what_to_eat_before_a_workout_description), "", R.drawable.menu_img_2);
        menuCards.add(b);

        // Empty card for spacing
        MenuCard e = new MenuCard("", "", "", R.drawable.circle);
        menuCards.add(e);

        // Create the Post Workout Nutrition menu card
        MenuCard c = new MenuCard(getString(R.string.post_workout_nutrition_what_to_eat_after_a_workout), getString(R.string.post_workout_nutrition_what_to_eat_after_a_workout_description), "", R.drawable.menu_img_3);
        menuCards.add(c);

        // Create the Ten Best Fat Melting Foods menu card
        MenuCard d = new MenuCard(getString(R.string.ten_best_fat_melting_foods), getString(R.string.ten_best_fat_melting_foods_description), "", R.drawable.menu_img_4);
        menuCards.add(d);

        // Create the Become Beach Body Ready menu card
        MenuCard f = new MenuCard("", getString(R.string.bbph_description), getString(R.string.bbph_description_2), R.drawable.bbph);
        menuCards.add(f);

        // Notify that the menu items have been rebuilt
        adapter.notifyDataSetChanged();
    }

    /**
     * The app closes only on a second press within 4000 ms. The first press just shows the toast.
     */
    @Override
    public void onBackPressed() {
        // Press back button to exit
        if (backPressedOnce) {
            // display an interstitial ad
            if (prefs.getBoolean("ALLOW_EXIT", false) && interstitialAd.isLoaded()) {
                // display a screen after the ad is closed
                openScreen("exit");
            } else {
                // close the app
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK is set because the home screen belongs to another task. This
                // backgrounds the app without finishing this activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            return;
        }
        // display a message
        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.press_back_main), Toast.LENGTH_SHORT).show();
        // Listen for a second back press
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is created on the main thread, so this runs on the same thread that
                // reads the flag and needs no synchronisation.
                backPressedOnce = false;
            }
        }, 4000);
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

        // Get the language preferences of the user
        languagePreferences = new LanguageSettings(this);
        // An empty value means no language was chosen, so the device locale is kept.
        String myLanguage = languagePreferences.getLanguage();

        // Get the current language of the device
        String currentLanguage = Locale.getDefault().getLanguage();
        // Change the app's language if a different one has been chosen
        if (!myLanguage.equals(currentLanguage) && !myLanguage.equals("")) {
            // Change the Locale to the changed language
            Locale locale = new Locale(myLanguage);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            // This must run before setContentView and buildMenu so that layouts and getString
            // resolve in the chosen language.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }

        setContentView(R.layout.activity_main);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Log the screen view
        new AnalyticsHelper().logScreenView(this, "Main Activity");

        // Customise the Toolbar
        String title = getString(R.string.app_name);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitle(title);
        setSupportActionBar(myToolbar);

        // The RecyclerView menu item
        recyclerView = findViewById(R.id.recycler_view);
        // Card changes never change the RecyclerView's own size, which lets it skip a relayout on
        // updates.
        recyclerView.setHasFixedSize(true);
        adapter = new MenuAdapter(this, menuCards);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter has to exist first because buildMenu notifies it. buildMenu appends without
        // clearing the list, so a second call would duplicate every card.
        buildMenu();

        // Retrieve the Shared Preferences/Default Values for the app
        prefs = getSharedPreferences("ADS", MODE_PRIVATE);


        // Let the user go to the selected screen once the ad is closed
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit));
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                Intent i;
                // Any value other than the four content screens, "exit" included, lands on
                // ExitActivity here. openScreen sends such values to the meal plans instead.
                if (selectedScreen.equals("meal_plans")) {
                    i = new Intent(MainActivity.this, MealPlansForEveryoneActivity.class);
                } else if (selectedScreen.equals("pre_workout")) {
                    i = new Intent(MainActivity.this, PreWorkoutNutritionActivity.class);
                } else if (selectedScreen.equals("post_workout")) {
                    i = new Intent(MainActivity.this, PostWorkoutNutritionActivity.class);
                } else if (selectedScreen.equals("10_best")) {
                    i = new Intent(MainActivity.this, TenBestFatMeltingFoods.class);
                } else {
                    i = new Intent(MainActivity.this, ExitActivity.class);
                }
                // start the intent
                startActivity(i);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
            }
        });

        // Default button click allowance for AdMob
        if (!defaultsApplied) {
            // Set up the defaults in the Android SharedPreferences system
            SharedPreferences.Editor adsEditor = prefs.edit();
            // Set the initial values for the variables
            adsEditor.putBoolean("ALLOW_ADS", true);
            adsEditor.putBoolean("ALLOW_EXIT", true);
            // Because defaultsApplied is static, this runs once per process. A cold start
            // re-enables both ads, but recreating this activity in the same process does not.
            adsEditor.commit();
            // Indicate that the defaults have been set
            defaultsApplied = true;
        }

        // Start loading the ad (advertisement)
        if ((prefs.getBoolean("ALLOW_ADS", false) || prefs.getBoolean("ALLOW_EXIT", false)) && !interstitialAd.isLoaded()) {
            // Request only while some ad may still be shown and none is already loaded, so no
            // second request is made.
            requestAd();
        }
    }

    // Menu icons in the app bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.appbar, menu);

        return true;
    }

    // When menu item is selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Item ids are compared one by one. An id matching none of them starts nothing.
        if (R.id.more_info == item.getItemId()) {
            // Go to About page
            intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        } else if (R.id.share == item.getItemId()) {
            // Share the link where the app can be downloaded
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_title));
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
            intent = Intent.createChooser(sendIntent, getString(R.string.share_app));
            startActivity(intent);
        } else if (R.id.rate_review == item.getItemId()) {
            // The market: scheme needs the Play Store app. Without it startActivity throws
            // ActivityNotFoundException, and the web URL is opened instead.
            try {
                // Open the App in Google Play if the Google Play app is found
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cyritix.ultimateworkoutnutrition")));
            } catch (ActivityNotFoundException anfe) {
                // Open the App in the Google Play website
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cyritix.ultimateworkoutnutrition"));
                startActivity(intent);
            }
        } else if (R.id.all_our_apps == item.getItemId()) {
            // Same fallback as above: try the Play Store app first, then the browser.
            try {
                // Open all apps in Google Play if the Google Play app is found
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDeveloper")));
            } catch (ActivityNotFoundException anfe) {
                // Open all apps in the Google Play website
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(intent);
            }
        } else if (R.id.settings == item.getItemId()) {
            // Go to Settings page
            intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This runs when the user returns after the activity was stopped, for example after
     * ExitActivity. selectedScreen is reset so that later returns don't send the user home again.
     */
    @Override
    public void onRestart() {
        // Returning after the exit ad was closed
        if (selectedScreen.equals("exit")) {
            selectedScreen = "meal_plans";
            // close the app
            Intent a = new Intent(Intent.ACTION_MAIN);
            a.addCategory(Intent.CATEGORY_HOME);
            a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(a);
        }

        // Reload the ad
        if ((prefs.getBoolean("ALLOW_ADS", false) || prefs.getBoolean("ALLOW_EXIT", false)) && !interstitialAd.isLoaded()) {
            requestAd();
        }
        super.onRestart();
    }
}
