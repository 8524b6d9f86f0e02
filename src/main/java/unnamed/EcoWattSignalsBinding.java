/*
 * Holds the views of the eco_watt_signals layout: its LinearLayout root, a background view, a
 * content view, a help button, two tab layouts and a toolbar. There is no inflate here: bind takes
 * an already inflated root, finds the six children by id and throws with the first missing one's
 * name.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout eco_watt_signals.
 */
public final class EcoWattSignalsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View background;
    public final View contentView;
    public final ImageView helpButton;
    /**
     * A TabLayout distinct from tabLayout below: each is found under its own id and both are kept.
     */
    public final TabLayout indicator;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    public EcoWattSignalsBinding(LinearLayout rootView, View background, View contentView, ImageView helpButton, TabLayout indicator, TabLayout tabLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.background = background;
        this.contentView = contentView;
        this.helpButton = helpButton;
        this.indicator = indicator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EcoWattSignalsBinding bind(View view) {
        // Set before every lookup, so after a break it still names the child that was not found.
        int id;
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(view, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.indicator;
            TabLayout indicator = ViewBindings.findChildViewById(view, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all six lookups returned a view. The root cast can still throw
            // ClassCastException if the root is not a LinearLayout.
            return new EcoWattSignalsBinding((LinearLayout) view, background, contentView, helpButton, indicator, tabLayout, toolbar);
        }
        // Example: if indicator and toolbar are both absent, the block stops at indicator, so only
        // indicator's resource name is reported.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
