/*
 * Wraps the already inflated fragment_savings_overview_details layout. bind looks up four required
 * children by id under the given root and stops at the first one that is absent, throwing with
 * that view's resource name. Otherwise it passes them, with the root cast to LinearLayout, to the
 * constructor. The fields then give callers typed access to those views with no further lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_savings_overview_details.
 */
public final class SavingsOverviewDetailsBinding implements ViewBinding {
    public final ImageView helpButton;
    public final LinearLayout rootView;
    public final ViewPager2 navigationPager;
    public final MaterialToolbar toolbar;
    /**
     * Bound from R.id.contentSelectionTabLayout, so the field name and the id name differ; search
     * the layout by the id when changing it.
     */
    public final TabLayout tabLayout;

    public SavingsOverviewDetailsBinding(ImageView helpButton, LinearLayout rootView, ViewPager2 navigationPager, MaterialToolbar toolbar, TabLayout tabLayout) {
        this.helpButton = helpButton;
        this.rootView = rootView;
        this.navigationPager = navigationPager;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsOverviewDetailsBinding bind(View view) {
        // Set before each lookup so that after a break out of the labelled block it still holds
        // the id that was not found; for example, a layout without navigationPager leaves it at
        // R.id.navigationPager, and the message ends with that entry's resource name.
        int id;
        missingId: {
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.navigationPager;
            ViewPager2 navigationPager = ViewBindings.findChildViewById(view, id);
            if (navigationPager == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.contentSelectionTabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            // The root itself is cast, so bind needs the layout's root view, which is a
            // LinearLayout; any other root type fails with a ClassCastException instead of the
            // missing-view error.
            return new SavingsOverviewDetailsBinding(helpButton, (LinearLayout) view, navigationPager, toolbar, tabLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
