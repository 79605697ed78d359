/*
 * Fills a RecyclerView menu of MenuCard rows inside MainActivity, where row 2 holds a four-page
 * ViewPager whose pages open store listings and every other row shows a card's image, title and
 * descriptions. onCreateViewHolder picks the layout by view type, onBindViewHolder sends row 2 to
 * setupMoreAppsPager and the rest to bindMenuItem, and taps reach openMenuItem or a page
 * fragment's click listener. The static selectedPage is shared by the pager listener,
 * highlightSelectedDot, every MoreAppsFragment and its click handler, so it holds whichever page
 * was reported last, across adapter instances.
 */
package com.cyritix.ultimateworkoutnutrition;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MainMenuViewHolder> {
    /**
     * Indexed directly by adapter position; the list is kept by reference, so later changes to it
     * show only after a notify call on the adapter.
     */
    private List<MenuCard> items;
    /**
     * Must be a MainActivity, since openMenuItem and setupMoreAppsPager cast it to one.
     */
    private Context context;

    /**
     * One holder type serves both layouts, so views missing from the inflated layout come back
     * null from findViewById; each bind path only touches the fields its own layout provides.
     */
    public class MainMenuViewHolder extends RecyclerView.ViewHolder {
        public TextView title, description, description2;
        public ImageView image;
        public ImageView dot1, dot2, dot3, dot4;
        public ViewPager pager;
        public RelativeLayout moreAppsFragmentLayout;
        public LinearLayout llContainer;
        public View lastHorizontalDivider;

        public MainMenuViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            description2 = view.findViewById(R.id.description_2);
            image = view.findViewById(R.id.image);
            lastHorizontalDivider = view.findViewById(R.id.last_horizontal);
            llContainer = view.findViewById(R.id.ll_container);
            moreAppsFragmentLayout = view.findViewById(R.id.more_apps_fragment);
            pager = view.findViewById(R.id.pager);
            dot1 = view.findViewById(R.id.frag_1);
            dot2 = view.findViewById(R.id.frag_2);
            dot3 = view.findViewById(R.id.frag_3);
            dot4 = view.findViewById(R.id.frag_4);
        }
    }

    /**
     * Page index 0 to 3 of the pager; static, so it outlives this adapter and survives rebinding,
     * which lets setCurrentItem restore the page.
     */
    public static int selectedPage = 0;

    public MenuAdapter(Context context, List<MenuCard> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only at the same
        // position; that is why row 2 can be told apart by type and why bind paths need not undo
        // each other's settings.
        return position;
    }

    @Override
    public MainMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Type 2 is position 2, the pager row, matching the check in onBindViewHolder.
        if (viewType == 2) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_menu_more_apps, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_main_menu, parent, false);
        }
        return new MainMenuViewHolder(itemView);
    }

    public void setupMoreAppsPager(final MainMenuViewHolder holder) {
        // Pages are added through the activity's fragment manager; a new pager adapter is made on
        // every bind.
        MoreAppsPagerAdapter pagerAdapter = new MoreAppsPagerAdapter(((MainActivity)context).getSupportFragmentManager(), context.getApplicationContext());
        holder.pager.setAdapter(pagerAdapter);
        // A holder is bound again each time the row scrolls back, so the last bind's listener goes
        holder.pager.clearOnPageChangeListeners();
        // Called before the new listener is attached, so this jump to the saved page does not
        // reach its onPageSelected.
        holder.pager.setCurrentItem(selectedPage);
        holder.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
                // Stores first, then repaints, because highlightSelectedDot reads the static field
                // rather than the position argument.
                highlightSelectedDot(holder);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Paints the dots once for the restored page, since no page-selected event reached the
        // listener for it.
        highlightSelectedDot(holder);
    }

    public void bindMenuItem(MainMenuViewHolder holder, final int position) {
        MenuCard m = items.get(position);
        // The chained calls on e_2 take the card's image resource id and then the target
        // ImageView.
        d.a.a.e_2.b(context)
                .a(m.getImageResId())
                .a(holder.image);
        holder.title.setText(m.getTitle());
        holder.description.setText(m.getDescription());

        // Converts dp to pixels by truncating density times dp; at density 2.625 the values come
        // out as 42, 21 and 63 px.
        float scale = context.getResources().getDisplayMetrics().density;
        int dpAsPixels16 = (int) (16*scale);
        int dpAsPixels8 = (int) (8*scale);
        int dpAsPixels24 = (int) (scale*24);
        // getDescription2 must not return null. With no second text, description gets the 24 dp
        // bottom padding itself so the card keeps its bottom spacing.
        if (m.getDescription2().isEmpty()) {
            holder.description2.setVisibility(View.GONE);
            holder.description.setPadding(dpAsPixels16, dpAsPixels8, dpAsPixels16, dpAsPixels24);
        } else {
            holder.description.setPadding(dpAsPixels16, dpAsPixels8, dpAsPixels16, 0);
            holder.description2.setText(m.getDescription2());
            // Keeps description's typeface family and forces italic on it.
            holder.description2.setTypeface(holder.description.getTypeface(), Typeface.ITALIC);
        }

        // Set on every bind rather than left to the layout, so menu rows look the same whatever
        // the XML defaults are.
        holder.lastHorizontalDivider.setVisibility(View.GONE);
        holder.image.setVisibility(View.VISIBLE);
        holder.llContainer.setVisibility(View.VISIBLE);

        //Click action
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, which holds because each holder only ever
                // serves one position.
                openMenuItem(position);
            }
        });
        holder.description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuItem(position);
            }
        });
    }

    /**
     * Maps fixed positions to screens; 2 is the pager row, which bindMenuItem never wires, and
     * positions above 5 do nothing.
     */
    public void openMenuItem(int position) {
        if (position == 0) {
            ((MainActivity)context).openScreen("meal_plans");
        } else if (position == 1) {
            ((MainActivity)context).openScreen("pre_workout");
        } else if (position == 3) {
            ((MainActivity)context).openScreen("post_workout");
        } else if (position == 4) {
            ((MainActivity)context).openScreen("10_best");
        } else if (position == 5) {
            // Tries the market: URI first; if no activity handles it, startActivity throws
            // ActivityNotFoundException and the same listing opens as a web page.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cyritix.buildbetterpersonalhabits")));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cyritix.buildbetterpersonalhabits")));
            }
        }
    }

    /**
     * Resets all four dots, then lights one: 0 to 2 map to dots 1 to 3, and any other value, 3
     * included, lights dot 4.
     */
    public void highlightSelectedDot(MainMenuViewHolder holder) {
        holder.dot1.setBackgroundResource(R.drawable.circle);
        holder.dot2.setBackgroundResource(R.drawable.circle);
        holder.dot3.setBackgroundResource(R.drawable.circle);
        holder.dot4.setBackgroundResource(R.drawable.circle);
        if (selectedPage == 0) {
            holder.dot1.setBackgroundResource(R.drawable.circle_on);
        } else if (selectedPage == 1) {
            holder.dot2.setBackgroundResource(R.drawable.circle_on);
        } else if (selectedPage == 2) {
            holder.dot3.setBackgroundResource(R.drawable.circle_on);
        } else {
            holder.dot4.setBackgroundResource(R.drawable.circle_on);
        }
    }

    @Override
    public void onBindViewHolder(MainMenuViewHolder holder, int position) {
        // Must match the viewType 2 check in onCreateViewHolder, since only that layout has the
        // pager and dots.
        if (position == 2) {
            setupMoreAppsPager(holder);
        } else {
            bindMenuItem(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static nested, so the fragment manager can recreate it without an outer instance; its page
     * index travels in the arguments under arg_page.
     */
    public static class MoreAppsFragment extends Fragment {

        public static MoreAppsFragment newInstance(int page) {
            MoreAppsFragment fragment = new MoreAppsFragment();
            Bundle args = new Bundle();
            args.putInt("arg_page", page);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Bundle extras = getArguments();
            // getArguments is non-null only for fragments made by newInstance or restored with
            // their arguments.
            int position = extras.getInt("arg_page");

            View v;
            // Pages 0 to 2 get their own layouts; 3 and any other index use the fourth.
            if (position == 0) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_more_apps_1, null);
            } else if (position == 1) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_more_apps_2, null);
            } else if (position == 2) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_more_apps_3, null);
            } else {
                v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_more_apps_4, null);
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link;
                    String webLink;
                    // Picks the app from the shared selectedPage, not this fragment's own page, so
                    // the link follows whichever page was last reported as selected or visible.
                    if (selectedPage == 0) {
                        link = "market://details?id=com.cyritix.ultimateabandcoreworkouts";
                        webLink = "https://play.google.com/store/apps/details?id=com.cyritix.ultimateabandcoreworkouts";
                    } else if (selectedPage == 1) {
                        link = "market://details?id=com.cyritix.ultimatefullbodyworkouts";
                        webLink = "https://play.google.com/store/apps/details?id=com.cyritix.ultimatefullbodyworkouts";
                    } else if (selectedPage == 2) {
                        link = "market://details?id=com.cyritix.ultimatelowerbodyworkouts";
                        webLink = "https://play.google.com/store/apps/details?id=com.cyritix.ultimatelowerbodyworkouts";
                    } else {
                        link = "market://details?id=com.cyritix.ultimateupperbodyworkouts";
                        webLink = "https://play.google.com/store/apps/details?id=com.cyritix.ultimateupperbodyworkouts";
                    }
                    // Same fallback as openMenuItem: market: URI first, then the web listing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)));
                    }
                }
            });

            return v;
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            Bundle extras = getArguments();
            // A false hint is ignored, so the page being hidden cannot overwrite the index set by
            // the one being shown.
            if (isVisibleToUser) {
                MenuAdapter.selectedPage = extras.getInt("arg_page");
            }
        }
    }
}
