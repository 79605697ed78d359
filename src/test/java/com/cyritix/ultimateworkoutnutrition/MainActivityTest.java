/*
 * Drives MainActivity through Robolectric from a cold launch. It taps cards, presses back, pages
 * the pager and clicks menu items, then checks which intents were started and what the shared
 * "ADS" preferences hold. Many steps are asynchronous, so the tests drain the main looper before
 * they expect the next screen. The static state that survives between tests is reset before each
 * one.
 */
package com.cyritix.ultimateworkoutnutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

/**
 * The main menu as the launcher starts it, on a screen tall enough to lay out all six rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {
    private Context context;
    private Intent launch;
    private ActivityController<MainActivity> controller;
    /**
     * Replaced by the new instance after controller.recreate, so the code after that step uses the
     * rebuilt activity.
     */
    private MainActivity activity;
    /**
     * The "ADS" file holds the ALLOW_ADS and ALLOW_EXIT flags that the tests read and set.
     */
    private SharedPreferences prefs;

    @Before
    public void coldStart() throws Exception {
        // Statics outlive a test here as they outlive the activity in a process: reset them as a
        // cold start does
        Field defaultsApplied = MainActivity.class.getDeclaredField("defaultsApplied");
        // defaultsApplied is private, so it is set to false through reflection.
        defaultsApplied.setAccessible(true);
        defaultsApplied.setBoolean(null, false);
        // The selected pager page also survives rebuilds, as the pager test shows, so it is set
        // back to the first page.
        MenuAdapter.selectedPage = 0;
        context = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, so the test starts whatever the manifest
        // marks as the launcher entry. The first test checks that this is MainActivity.
        launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start and resume, so the activity is on screen when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        prefs = context.getSharedPreferences("ADS", Context.MODE_PRIVATE);
    }

    private View row(int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        // Returns null for a row that is not laid out. The tall screen qualifier keeps all six
        // rows laid out, so this does not fail with a null pointer.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapCard(int position) {
        row(position).findViewById(R.id.image).performClick();
    }

    private void idle() {
        // Runs every task already posted to the main looper. This includes the ad closing and the
        // screen it then opens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        // Each call uses up one recorded intent. A later call returns the following intent, or
        // null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    private void assertView(String uri) {
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private void restart() {
        // Walks the activity through the lifecycle of returning from another screen, so onRestart
        // runs.
        controller.pause().stop().restart().resume();
        // The ad is requested on the main thread's next turn
        idle();
    }

    @Test
    public void startShowsTheMenuWithEachCardImageLoaded() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        assertEquals(6, recyclerView.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.meal_plans_for_everyone), ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.ten_best_fat_melting_foods), ((TextView) row(4).findViewById(R.id.title)).getText().toString());
        // Row 0 has no second description, so the view is hidden.
        assertEquals(View.GONE, row(0).findViewById(R.id.description_2).getVisibility());
        TextView description2 = row(5).findViewById(R.id.description_2);
        assertEquals(activity.getString(R.string.bbph_description_2), description2.getText().toString());
        // Masking with ITALIC checks only the italic bit, so the check also passes if bold is set.
        assertEquals(Typeface.ITALIC, description2.getTypeface().getStyle() & Typeface.ITALIC);
        assertTrue(row(2).findViewById(R.id.pager) instanceof ViewPager);

        // Each card shows its own drawable, decoded: the middle of each placeholder has its colour
        int[] positions = {0, 1, 3, 4, 5};
        int[] colours = {Color.rgb(46, 125, 50), Color.rgb(239, 108, 0), Color.rgb(21, 101, 192), Color.rgb(198, 40, 40), Color.rgb(106, 27, 154)};
        for (int i = 0; i < positions.length; i++) {
            Bitmap bitmap = ((BitmapDrawable) ((ImageView) row(positions[i]).findViewById(R.id.image)).getDrawable()).getBitmap();
            assertEquals(colours[i], bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        }
        // Index 0 is the first log under the tag, which is MainActivity's own screen view.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsHelper").get(0).msg.contains("Main Activity"));
    }

    @Test
    public void firstCardTapShowsTheInterstitialAndLaterTapsOpenAtOnce() {
        tapCard(0);
        // The ad shows and the flag is spent; the screen opens once the ad is closed
        assertNull(next());
        // The read defaults to true, so this passes only if the tap wrote false.
        assertFalse(prefs.getBoolean("ALLOW_ADS", true));
        idle();
        assertStarted(MealPlansForEveryoneActivity.class);

        // Back from the screen, the ad is loaded again for the exit, but not shown for a card
        restart();
        tapCard(1);
        assertStarted(PreWorkoutNutritionActivity.class);
        // Row 3 is opened through its description rather than its image.
        row(3).findViewById(R.id.description).performClick();
        assertStarted(PostWorkoutNutritionActivity.class);
        tapCard(4);
        assertStarted(TenBestFatMeltingFoods.class);
        tapCard(5);
        assertView("market://details?id=com.cyritix.buildbetterpersonalhabits");
        // Position 2 is the pager row: it opens nothing
        ((MenuAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).openMenuItem(2);
        assertNull(next());
    }

    @Test
    public void restartRequestsTheAdAgainAndItClosesOntoTheChosenScreen() {
        int[] positions = {0, 1, 3, 4};
        Class<?>[] screens = {MealPlansForEveryoneActivity.class, PreWorkoutNutritionActivity.class,
                PostWorkoutNutritionActivity.class, TenBestFatMeltingFoods.class};
        for (int i = 0; i < positions.length; i++) {
            // Only ALLOW_ADS lets the ad be requested again
            prefs.edit().putBoolean("ALLOW_ADS", true).putBoolean("ALLOW_EXIT", false).commit();
            // The idle inside restart lets the ad request go out before the card is tapped.
            restart();
            tapCard(positions[i]);
            // With the ad allowed again, each card opens only after idle, as on the first tap.
            assertNull(next());
            idle();
            assertStarted(screens[i]);
        }
    }

    @Test
    public void backTwiceWithinFourSecondsShowsTheExitAdOnceThenGoesHome() {
        activity.onBackPressed();
        // The first press only warns and starts nothing.
        assertEquals(activity.getString(R.string.press_back_main), ShadowToast.getTextOfLatestToast());
        assertNull(next());
        activity.onBackPressed();
        assertNull(next());
        idle();
        assertStarted(ExitActivity.class);
        // A separately built ExitActivity is already finishing after onCreate.
        assertTrue(Robolectric.buildActivity(ExitActivity.class).create().get().isFinishing());
        // Returning from ExitActivity sends the user home
        restart();
        Intent home = next();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        // After four seconds a press only warns again; the exit ad is spent, so home comes at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        activity.onBackPressed();
        assertNull(next());
        // The exit ad is spent, so the second press goes straight to the home screen without an
        // idle.
        activity.onBackPressed();
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void pagerLightsTheSelectedDotKeepsItAcrossRebuildsAndOpensItsApp() {
        ViewPager pager = row(2).findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        int[] dots = {R.id.frag_1, R.id.frag_2, R.id.frag_3, R.id.frag_4};
        // For each page, only the dot with the same index has the lit drawable.
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            for (int dot = 0; dot < 4; dot++) {
                View view = row(2).findViewById(dots[dot]);
                assertEquals(dot == page ? R.drawable.circle_on : R.drawable.circle, shadowOf(view.getBackground()).getCreatedFromResId());
            }
        }

        // A rebuilt menu reopens on the last page with its dot lit
        controller.recreate();
        activity = controller.get();
        // Page 3 was the last one set in the loop, and the rebuilt menu opens on it.
        assertEquals(3, ((ViewPager) row(2).findViewById(R.id.pager)).getCurrentItem());
        assertEquals(R.drawable.circle_on, shadowOf(row(2).findViewById(R.id.frag_4).getBackground()).getCreatedFromResId());
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so this finds page 3 and taps its view.
        activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":3").getView().performClick();
        assertView("market://details?id=com.cyritix.ultimateupperbodyworkouts");
    }

    @Test
    public void optionsMenuOpensAboutShareStoreAndSettings() {
        shadowOf(activity).clickMenuItem(R.id.more_info);
        assertStarted(AboutActivity.class);

        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.rate_review);
        assertView("market://details?id=com.cyritix.ultimateworkoutnutrition");
        shadowOf(activity).clickMenuItem(R.id.all_our_apps);
        assertView("market://developer?id=ExampleDeveloper");
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertStarted(SettingsActivity.class);
    }

    @Test
    public void storeLinksFallBackToTheWebWhenNoStoreAppAnswers() {
        // Only a browser is installed
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit startActivity adds CATEGORY_DEFAULT, so the filter must list it for the browser
        // to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, filter);

        tapCard(5);
        assertView("https://play.google.com/store/apps/details?id=com.cyritix.buildbetterpersonalhabits");
        shadowOf(activity).clickMenuItem(R.id.rate_review);
        assertView("https://play.google.com/store/apps/details?id=com.cyritix.ultimateworkoutnutrition");
        shadowOf(activity).clickMenuItem(R.id.all_our_apps);
        assertView("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
        activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView().performClick();
        assertView("https://play.google.com/store/apps/details?id=com.cyritix.ultimateabandcoreworkouts");
    }

    @Test
    public void chosenLanguageIsStoredAndAppliedWhenTheMenuIsCreated() {
        String deviceLanguage = Locale.getDefault().getLanguage();
        // The language list comes from its own SettingsActivity, apart from the menu built in
        // coldStart.
        ListView languages = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.language_list);

        // The first entry keeps the device's language
        shadowOf(languages).performItemClick(0);
        Intent menu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        // CLEAR_TOP brings the existing menu forward instead of stacking a second one.
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("", new LanguageSettings(context).getLanguage());
        // The same intent builds a new MainActivity, and its onCreate applies the stored language.
        Robolectric.buildActivity(MainActivity.class, menu).setup();
        assertEquals(deviceLanguage, Locale.getDefault().getLanguage());

        // Position 3 of the names matches the code "fr" in the codes array.
        shadowOf(languages).performItemClick(3);
        assertEquals("fr", new LanguageSettings(context).getLanguage());
        MainActivity french = Robolectric.buildActivity(MainActivity.class, menu).setup().get();
        assertEquals("fr", Locale.getDefault().getLanguage());
        // The activity's resources are checked as well as the default locale, so strings load in
        // the chosen language.
        assertEquals("fr", french.getResources().getConfiguration().locale.getLanguage());
    }
}
