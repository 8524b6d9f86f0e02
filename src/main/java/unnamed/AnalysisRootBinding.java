/*
 * Inflates or wraps the analysis root screen and resolves its app bar, tab layout, fragment
 * container, help button, tabs container and back toolbar into final fields. Both inflate
 * overloads end in bind, which checks the six child views in field order and stops at the first
 * one absent. A layout change that drops or renames any of them therefore surfaces as an exception
 * when the view is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout analysis_root.
 */
public final class AnalysisRootBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TabLayout contentSelectionTabLayout;
    public final FrameLayout fragmentContainer;
    public final ImageView helpButton;
    public final LinearLayout tabsContainer;
    public final MaterialToolbar toolbarWithBack;

    public AnalysisRootBinding(LinearLayout rootView, AppBarLayout appBarLayout, TabLayout contentSelectionTabLayout, FrameLayout fragmentContainer, ImageView helpButton, LinearLayout tabsContainer, MaterialToolbar toolbarWithBack) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentSelectionTabLayout = contentSelectionTabLayout;
        this.fragmentContainer = fragmentContainer;
        this.helpButton = helpButton;
        this.tabsContainer = tabsContainer;
        this.toolbarWithBack = toolbarWithBack;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AnalysisRootBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    public static AnalysisRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so the parent still generates layout
        // parameters for the root even when not attaching.
        View root = inflater.inflate(R.layout.analysis_root, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AnalysisRootBinding bind(View view) {
        int id;
        missingId: {
            // Each step overwrites id before its lookup, so on a break id names exactly the
            // missing view; a layout without helpButton, for example, passes the first three
            // checks and reports helpButton.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.contentSelectionTabLayout;
            TabLayout contentSelectionTabLayout = ViewBindings.findChildViewById(view, id);
            if (contentSelectionTabLayout == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.tabsContainer;
            LinearLayout tabsContainer = ViewBindings.findChildViewById(view, id);
            if (tabsContainer == null) {
                break missingId;
            }
            id = R.id.toolbarWithBack;
            MaterialToolbar toolbarWithBack = ViewBindings.findChildViewById(view, id);
            if (toolbarWithBack == null) {
                break missingId;
            }
            // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
            return new AnalysisRootBinding((LinearLayout) view, appBarLayout, contentSelectionTabLayout, fragmentContainer, helpButton, tabsContainer, toolbarWithBack);
        }
        // The name comes from the view's own resources, so it reads in the package:type/entry form
        // of resource names.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
