/*
 * Holds the three views of the firmware update pager layout: the root, the tab strip used as page
 * indicator and the ViewPager2 whose pages it marks. Callers get an instance from bind, which
 * finds both children by id and fails fast when either is absent.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_wifi_software_update.
 */
public final class GatewayFirmwareUpdateBinding implements ViewBinding {
    /**
     * The view passed to bind, cast as is; getRoot returns this same instance.
     */
    public final ConstraintLayout rootView;
    public final TabLayout pageIndicator;
    public final ViewPager2 viewPager;

    public GatewayFirmwareUpdateBinding(ConstraintLayout rootView, TabLayout pageIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GatewayFirmwareUpdateBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.pageIndicator;
            TabLayout pageIndicator = ViewBindings.findChildViewById(view, id);
            if (pageIndicator == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new GatewayFirmwareUpdateBinding((ConstraintLayout) view, pageIndicator, viewPager);
        }
        // getResourceName turns the id into its full resource name (package, type and entry) for
        // the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
