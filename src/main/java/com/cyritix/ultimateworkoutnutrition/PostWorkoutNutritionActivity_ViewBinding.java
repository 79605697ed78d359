/*
 * Binds the five post-workout topic TextViews of PostWorkoutNutritionActivity to their layout
 * views and sends a click on any of them to the activity's single onClick. The constructor binds
 * all five at once, each with the same three steps: find the view, store it in the activity's
 * field, and attach a listener. unbind undoes this in reverse. It clears the activity's fields,
 * then detaches each listener through the views this binder kept. The activity reference is the
 * shared state. Once unbind sets it to null, the binder counts as spent.
 */
package com.cyritix.ultimateworkoutnutrition;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the five topic TextViews and routes their clicks to onClick. unbind reverses both.
 */
public class PostWorkoutNutritionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind relies on this to tell a first
     * call from a repeat.
     */
    private PostWorkoutNutritionActivity target;

    /**
     * The source is the view tree that holds the topic ids. Any lookup that fails throws before
     * the rest is bound, so the object is either fully built or not built at all.
     */
    public PostWorkoutNutritionActivity_ViewBinding(final PostWorkoutNutritionActivity target, View source) {
        this.target = target;

        // One local is reused for each topic in turn. Each view is used before the next lookup
        // replaces it.
        View view;
        // findRequiredView throws, naming this field and method, if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.tv_eating_after_a_workout_is_important, "field 'tv_eating_after_a_workout_is_important' and method 'onClick'");
        // castView checks the found view against TextView. If the layout gives the id to another
        // view type, it fails here, naming the field.
        target.tv_eating_after_a_workout_is_important = Utils.castView(view, R.id.tv_eating_after_a_workout_is_important, "field 'tv_eating_after_a_workout_is_important'", TextView.class);
        this.eatingAfterWorkoutView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled on the main thread, so a double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick with the tapped view, so the activity
                // must tell the topics apart by the view's id.
                target.onClick(p0);
            }
        });
        // Second topic: the same find, cast, keep and listen steps as the first.
        view = Utils.findRequiredView(source, R.id.tv_protein_carbs_and_fat, "field 'tv_protein_carbs_and_fat' and method 'onClick'");
        target.tv_protein_carbs_and_fat = Utils.castView(view, R.id.tv_protein_carbs_and_fat, "field 'tv_protein_carbs_and_fat'", TextView.class);
        this.proteinCarbsFatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_foods_to_eat_after_you_workout, "field 'tv_foods_to_eat_after_you_workout' and method 'onClick'");
        target.tv_foods_to_eat_after_you_workout = Utils.castView(view, R.id.tv_foods_to_eat_after_you_workout, "field 'tv_foods_to_eat_after_you_workout'", TextView.class);
        this.foodsAfterWorkoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sample_post_workout_meals, "field 'tv_sample_post_workout_meals' and method 'onClick'");
        target.tv_sample_post_workout_meals = Utils.castView(view, R.id.tv_sample_post_workout_meals, "field 'tv_sample_post_workout_meals'", TextView.class);
        this.sampleMealsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_drink_plenty_of_water, "field 'tv_drink_plenty_of_water' and method 'onClick'");
        target.tv_drink_plenty_of_water = Utils.castView(view, R.id.tv_drink_plenty_of_water, "field 'tv_drink_plenty_of_water'", TextView.class);
        this.drinkWaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The reference is copied to a local first because the field is cleared on the next line,
        // and the five fields below still have to be reached through it.
        PostWorkoutNutritionActivity target = this.target;
        // Bindings can be cleared only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once this is null, the binder no longer holds the activity.
        this.target = null;

        // After this, code in the activity that reads these fields sees null. The tests check that
        // every TextView field on the screen ends up null.
        target.tv_eating_after_a_workout_is_important = null;
        target.tv_protein_carbs_and_fat = null;
        target.tv_foods_to_eat_after_you_workout = null;
        target.tv_sample_post_workout_meals = null;
        target.tv_drink_plenty_of_water = null;

        // The listeners are removed so the views no longer hold a reference to the activity.
        this.eatingAfterWorkoutView.setOnClickListener(null);
        this.eatingAfterWorkoutView = null;
        this.proteinCarbsFatView.setOnClickListener(null);
        this.proteinCarbsFatView = null;
        this.foodsAfterWorkoutView.setOnClickListener(null);
        this.foodsAfterWorkoutView = null;
        this.sampleMealsView.setOnClickListener(null);
        this.sampleMealsView = null;
        this.drinkWaterView.setOnClickListener(null);
        this.drinkWaterView = null;
    }

    /**
     * These are kept only so unbind can detach the click listeners.
     */
    private View eatingAfterWorkoutView;
    /**
     * The constructor sets all five before unbind can run, so unbind uses them without null
     * checks.
     */
    private View proteinCarbsFatView;
    private View foodsAfterWorkoutView;
    private View sampleMealsView;
    private View drinkWaterView;
}
