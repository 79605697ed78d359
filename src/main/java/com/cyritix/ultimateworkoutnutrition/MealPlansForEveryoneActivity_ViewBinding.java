/*
 * Links a MealPlansForEveryoneActivity to the views under a given root. The constructor looks up
 * each of the five card views, stores it in the activity's matching field and in a private field
 * here, and installs a listener that forwards taps to the activity's onClick. unbind undoes this
 * once, nulling the activity fields and removing the listeners through the private copies.
 */
package com.cyritix.ultimateworkoutnutrition;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MealPlansForEveryoneActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; unbind sets it to null, and that null marks the bindings as
     * cleared.
     */
    private MealPlansForEveryoneActivity target;

    public MealPlansForEveryoneActivity_ViewBinding(final MealPlansForEveryoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this field and method if the layout lacks
        // the id, so a renamed or removed view is caught at bind time.
        view = Utils.findRequiredView(source, R.id.tv_grocery_list, "field 'tv_grocery_list' and method 'onClick'");
        // castView checks that the found view is a TextView before it is assigned to the
        // activity's package-private field.
        target.tv_grocery_list = Utils.castView(view, R.id.tv_grocery_list, "field 'tv_grocery_list'", TextView.class);
        this.groceryListView = view;
        // The debouncing listener ignores further taps until it re-enables itself on the main
        // thread, so a quick double tap opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_five_pillars_of_nutrition, "field 'tv_five_pillars_of_nutrition' and method 'onClick'");
        target.tv_five_pillars_of_nutrition = Utils.castView(view, R.id.tv_five_pillars_of_nutrition, "field 'tv_five_pillars_of_nutrition'", TextView.class);
        this.fivePillarsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_the_beginner_meal_plan, "field 'tv_the_beginner_meal_plan' and method 'onClick'");
        target.tv_the_beginner_meal_plan = Utils.castView(view, R.id.tv_the_beginner_meal_plan, "field 'tv_the_beginner_meal_plan'", TextView.class);
        this.beginnerPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_the_skinny_guy_muscle_gain_plan, "field 'tv_the_skinny_guy_muscle_gain_plan' and method 'onClick'");
        target.tv_the_skinny_guy_muscle_gain_plan = Utils.castView(view, R.id.tv_the_skinny_guy_muscle_gain_plan, "field 'tv_the_skinny_guy_muscle_gain_plan'", TextView.class);
        this.skinnyGuyPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_the_get_lean_meal_plan, "field 'tv_the_get_lean_meal_plan' and method 'onClick'");
        target.tv_the_get_lean_meal_plan = Utils.castView(view, R.id.tv_the_get_lean_meal_plan, "field 'tv_the_get_lean_meal_plan'", TextView.class);
        this.getLeanPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MealPlansForEveryoneActivity target = this.target;
        // A second call throws here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_grocery_list = null;
        target.tv_five_pillars_of_nutrition = null;
        target.tv_the_beginner_meal_plan = null;
        target.tv_the_skinny_guy_muscle_gain_plan = null;
        target.tv_the_get_lean_meal_plan = null;

        // The private view references exist so listeners can be detached here even after the
        // activity's fields were nulled.
        this.groceryListView.setOnClickListener(null);
        this.groceryListView = null;
        this.fivePillarsView.setOnClickListener(null);
        this.fivePillarsView = null;
        this.beginnerPlanView.setOnClickListener(null);
        this.beginnerPlanView = null;
        this.skinnyGuyPlanView.setOnClickListener(null);
        this.skinnyGuyPlanView = null;
        this.getLeanPlanView.setOnClickListener(null);
        this.getLeanPlanView = null;
    }

    private View groceryListView;
    private View fivePillarsView;
    private View beginnerPlanView;
    private View skinnyGuyPlanView;
    private View getLeanPlanView;
}
