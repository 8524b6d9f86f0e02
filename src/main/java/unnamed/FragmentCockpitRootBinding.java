/*
 * Creates and holds the views of the cockpit root screen: the alerts area, the content tab layout,
 * the help button, the tab and fragment containers and the toolbar. inflate builds the view tree
 * from the layout resource and hands it to bind. bind resolves six ids in order and either returns
 * a fully filled binding or throws naming the first id that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_cockpit_root.
 */
public final class FragmentCockpitRootBinding implements ViewBinding {
    /**
     * The inflated root from inflate, or the view given to bind, cast to LinearLayout.
     */
    public final LinearLayout rootView;
    public final LinearLayout alerts;
    public final TabLayout contentSelectionTabLayout;
    public final ImageView helpButton;
    public final LinearLayout tabsContainer;
    /**
     * Declared as a LinearLayout, so the view under R.id.fragmentContainer must be one, or bind
     * fails with ClassCastException.
     */
    public final LinearLayout fragmentContainer;
    public final MaterialToolbar toolbar;

    public FragmentCockpitRootBinding(LinearLayout rootView, LinearLayout alerts, TabLayout contentSelectionTabLayout, ImageView helpButton, LinearLayout tabsContainer, LinearLayout fragmentContainer, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.alerts = alerts;
        this.contentSelectionTabLayout = contentSelectionTabLayout;
        this.helpButton = helpButton;
        this.tabsContainer = tabsContainer;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCockpitRootBinding inflate(LayoutInflater inflater) {
        // Same as inflating with no parent and no attach; the result is a detached tree that the
        // caller must add itself.
        return inflate(inflater, null, false);
    }

    public static FragmentCockpitRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns the layout root, which bind needs,
        // rather than parent; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_cockpit_root, parent, false);
        if (attachToParent) {
            // Adds the root to parent before bind runs, so if bind fails the root is already
            // attached; parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentCockpitRootBinding bind(View view) {
        int id;
        missingId: {
            // Searching starts with alerts; the order here, not the order in the layout, decides
            // which missing id is reported.
            id = R.id.alerts;
            LinearLayout alerts = ViewBindings.findChildViewById(view, id);
            if (alerts == null) {
                break missingId;
            }
            id = R.id.contentSelectionTabLayout;
            TabLayout contentSelectionTabLayout = ViewBindings.findChildViewById(view, id);
            if (contentSelectionTabLayout == null) {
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
            id = R.id.fragmentContainer;
            LinearLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentCockpitRootBinding((LinearLayout) view, alerts, contentSelectionTabLayout, helpButton, tabsContainer, fragmentContainer, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
