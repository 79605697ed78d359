/*
 * Builds each topic screen and article screen with Robolectric and checks the toolbar, the
 * screen-view log, the ad slot and the intents that topic clicks start. assertTopicScreen does the
 * shared checks for the two topic screens. It then binds a second time with ButterKnife and
 * unbinds, which shows that fields and clicks are cleared and that a repeat unbind throws. The
 * article tests check that each id picks the matching content string and that Up finishes the
 * screen.
 */
package com.cyritix.ultimateworkoutnutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The topic screens and the article screens, on the default 320x470 dp screen at density 1.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private void assertToolbar(AppCompatActivity activity, String title) {
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // Masks out the home-as-up bit, so other display options do not affect the check.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    private void assertLogged(String screenName) {
        // Index 0 is the first entry under the tag, so the screen's own view must be the first
        // thing logged in the test.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsHelper").get(0).msg.contains(screenName));
    }

    /**
     * topics and titles are parallel arrays, and firstId is the article id of the first topic.
     */
    private void assertTopicScreen(Class<? extends AppCompatActivity> screen, int colour, int title,
            String screenName, int[] topics, int[] titles, int firstId) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertToolbar(activity, activity.getString(title));
        // The toolbar's background must be a ColorDrawable for this cast to work.
        assertEquals(activity.getColor(colour), ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        // The parent comes from the screen's Up target, which must be the main menu.
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
        assertLogged(screenName);
        TextView ad = activity.findViewById(R.id.native_ad);
        // A visible slot means an ad loaded, and its headline must be the ad unit string.
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(activity.getString(R.string.native_ad_unit), ad.getText().toString());

        for (int i = 0; i < topics.length; i++) {
            TextView topic = activity.findViewById(topics[i]);
            // (470 px - 56 action bar - 24 status bar - 250 dp) / 2.2 = 63.6, rounded up
            assertEquals(64, topic.getLayoutParams().height);
            topic.performClick();
            Intent article = shadowOf(activity).getNextStartedActivity();
            assertEquals(ContentActivity.class.getName(), article.getComponent().getClassName());
            assertEquals(activity.getString(titles[i]), article.getStringExtra("title"));
            // The ids rise by one per topic. For example, the third post-workout topic opens id 10
            // + 2 = 12.
            assertEquals(firstId + i, article.getIntExtra("id", 0));
            // The debouncing click listener takes clicks again on the main thread's next turn
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Unbinding clears the fields and the clicks, and can be done once only
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        for (Field field : screen.getDeclaredFields()) {
            // The TextView fields are package-private, since the binding assigns them directly, so
            // get works from this package without setAccessible.
            if (field.getType() == TextView.class) {
                assertNull(field.get(activity));
            }
        }
        // With no listener left, the click starts nothing.
        activity.findViewById(topics[0]).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void mealPlansListFiveTopicsWithIdsOneToFive() throws Exception {
        assertTopicScreen(MealPlansForEveryoneActivity.class, R.color.main_menu_green, R.string.meal_plans_for_everyone,
                "Meal Plans For Everyone Activity",
                new int[] {R.id.tv_grocery_list, R.id.tv_five_pillars_of_nutrition, R.id.tv_the_beginner_meal_plan,
                        R.id.tv_the_skinny_guy_muscle_gain_plan, R.id.tv_the_get_lean_meal_plan},
                new int[] {R.string.grocery_list, R.string.five_pillars_of_nutrition, R.string.the_beginner_meal_plan,
                        R.string.the_skinny_guy_muscle_gain_plan, R.string.the_get_lean_meal_plan}, 1);
    }

    @Test
    public void postWorkoutListsFiveTopicsWithIdsTenToFourteen() throws Exception {
        assertTopicScreen(PostWorkoutNutritionActivity.class, R.color.main_menu_blue,
                R.string.post_workout_nutrition_what_to_eat_after_a_workout, "Post Workout Nutrition",
                new int[] {R.id.tv_eating_after_a_workout_is_important, R.id.tv_protein_carbs_and_fat,
                        R.id.tv_foods_to_eat_after_you_workout, R.id.tv_sample_post_workout_meals, R.id.tv_drink_plenty_of_water},
                new int[] {R.string.eating_after_a_workout_is_important, R.string.protein_carbs_and_fat,
                        R.string.foods_to_eat_after_you_workout, R.string.sample_post_workout_meals, R.string.drink_plenty_of_water}, 10);
    }

    @Test
    public void articleShowsTheTitleAndTheTextForItsIdAndUpCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("title", "Protein, Carbs and Fat").putExtra("id", 11);
        // Id 11 selects the resource content_11, which is what the view must show.
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        assertToolbar(activity, "Protein, Carbs and Fat");
        assertEquals(activity.getString(R.string.content_11), ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertLogged("Protein, Carbs and Fat");
        // The home item triggers onSupportNavigateUp, which finishes the article.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuArticlesAndAboutShowTheirOwnTitleAndText() {
        // Each of these screens sets its own title and id extras before ContentActivity.onCreate
        // runs, so they start with no extras and still show ids 20, 21 and 30.
        List<Class<? extends AppCompatActivity>> screens = Arrays.asList(PreWorkoutNutritionActivity.class, TenBestFatMeltingFoods.class, AboutActivity.class);
        int[] titles = {R.string.pre_workout_nutrition_what_to_eat_before_a_workout, R.string.ten_best_fat_melting_foods, R.string.more_info};
        int[] texts = {R.string.content_20, R.string.content_21, R.string.content_30};
        for (int i = 0; i < screens.size(); i++) {
            AppCompatActivity activity = Robolectric.buildActivity(screens.get(i)).setup().get();
            assertToolbar(activity, activity.getString(titles[i]));
            assertEquals(activity.getString(texts[i]), ((TextView) activity.findViewById(R.id.content)).getText().toString());
        }
    }
}
