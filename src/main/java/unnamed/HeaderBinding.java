/*
 * Binds layout view_savings_overview_header_switcher_view: a FrameLayout root with a recycler, a
 * ViewPager2 and a TabLayout page indicator, all three required.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout view_savings_overview_header_switcher_view.
 */
public final class HeaderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recycler;
    public final ViewPager2 pager;
    public final TabLayout indicator;

    public HeaderBinding(FrameLayout rootView, RecyclerView recycler, ViewPager2 pager, TabLayout indicator) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.pager = pager;
        this.indicator = indicator;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeaderBinding bind(View view) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so on a break it still holds the id that
            // failed. For example, with the recycler found but no headerViewPager, the message
            // names headerViewPager and pageIndicator is never looked up.
            id = R.id.headerRecyclerView;
            RecyclerView recycler = ViewBindings.findChildViewById(view, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.headerViewPager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.pageIndicator;
            TabLayout indicator = ViewBindings.findChildViewById(view, id);
            if (indicator == null) {
                break missingId;
            }
            // The root is cast to FrameLayout only after all three views are found.
            return new HeaderBinding((FrameLayout) view, recycler, pager, indicator);
        }
        // getResourceName gives the full package:type/entry name, which is joined into the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
