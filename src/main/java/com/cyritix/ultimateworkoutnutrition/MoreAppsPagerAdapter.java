/*
 * Supplies the pager on the menu's row 2 with MoreAppsFragment pages, one per position, each
 * created through newInstance.
 */
package com.cyritix.ultimateworkoutnutrition;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MoreAppsPagerAdapter extends FragmentPagerAdapter {

    public MoreAppsPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // Fixed at four to match the four dots and four page layouts in MenuAdapter.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        return MenuAdapter.MoreAppsFragment.newInstance(position);
    }
}
