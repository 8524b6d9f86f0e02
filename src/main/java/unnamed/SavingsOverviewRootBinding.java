/*
 * Wraps fragment_savings_overview_root. bind finds the help button, view pager, toolbar and tab
 * layout under the given root and throws, naming the first one that is absent. Otherwise it
 * returns them with the root cast to LinearLayout. It looks up the same ids as
 * SavingsOverviewDetailsBinding, except viewPager in place of navigationPager.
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
 * Binds the views of layout fragment_savings_overview_root.
 */
public final class SavingsOverviewRootBinding implements ViewBinding {
    public final ImageView helpButton;
    public final LinearLayout rootView;
    public final ViewPager2 viewPager;
    public final MaterialToolbar toolbar;
    /**
     * Named after its id, unlike the tabLayout field of the details binding, which reads the same
     * id.
     */
    public final TabLayout contentSelectionTabLayout;

    public SavingsOverviewRootBinding(ImageView helpButton, LinearLayout rootView, ViewPager2 viewPager, MaterialToolbar toolbar, TabLayout contentSelectionTabLayout) {
        this.helpButton = helpButton;
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.contentSelectionTabLayout = contentSelectionTabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsOverviewRootBinding bind(View view) {
        // Keeps the last id tried. After a break out of the labelled block it names the missing
        // view, for example R.id.toolbar when only the toolbar is absent.
        int id;
        missingId: {
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.contentSelectionTabLayout;
            TabLayout contentSelectionTabLayout = ViewBindings.findChildViewById(view, id);
            if (contentSelectionTabLayout == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed, so every field of the result is
            // non-null.
            return new SavingsOverviewRootBinding(helpButton, (LinearLayout) view, viewPager, toolbar, contentSelectionTabLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
