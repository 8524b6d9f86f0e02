/*
 * Holds the child views of the boiler-error layout as final fields. bind finds four required views
 * under the root and throws naming the first id it cannot find, while the three-argument
 * constructor lets a caller supply only the pager and tab layout.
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
 * Binds the views of layout fragment_boiler_error.
 */
public final class FragmentBoilerErrorBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * bind fills this from R.id.navigationPager and fills tabLayout from R.id.pageIndicator;
     * neither field name matches its id.
     */
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final TabLayout errorsTabLayout;
    public final RecyclerView vpErrors;

    public FragmentBoilerErrorBinding(FrameLayout rootView, ViewPager2 pager, TabLayout tabLayout, TabLayout errorsTabLayout, RecyclerView vpErrors) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.errorsTabLayout = errorsTabLayout;
        this.vpErrors = vpErrors;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public FragmentBoilerErrorBinding(FrameLayout rootView, ViewPager2 pager, TabLayout tabLayout) {
        // Passes null for errorsTabLayout and vpErrors, so code that uses those fields must allow
        // for null when this constructor is used.
        this(rootView, pager, tabLayout, null, null);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentBoilerErrorBinding bind(View view) {
        int id;
        missingId: {
            // The lookup order decides which id the error names when more than one is missing;
            // navigationPager is reported first.
            id = R.id.navigationPager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.pageIndicator;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.errorsTabLayout;
            TabLayout errorsTabLayout = ViewBindings.findChildViewById(view, id);
            if (errorsTabLayout == null) {
                break missingId;
            }
            id = R.id.vpErrors;
            RecyclerView vpErrors = ViewBindings.findChildViewById(view, id);
            if (vpErrors == null) {
                break missingId;
            }
            // The root must be a FrameLayout; otherwise the cast fails with ClassCastException.
            return new FragmentBoilerErrorBinding((FrameLayout) view, pager, tabLayout, errorsTabLayout, vpErrors);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
