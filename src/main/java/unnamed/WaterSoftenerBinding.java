/*
 * Binds the water softener settings screen: a CoordinatorLayout root with a device info card,
 * three menu items, a linear progress indicator, an options headline and a toolbar. bind checks
 * the seven children in the order of the constructor's parameters and stops at the first absent
 * one, so a layout lacking both holidayMode and toolbar reports only holidayMode.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_settings_water_softener_device.
 */
public final class WaterSoftenerBinding implements ViewBinding {
    /**
     * The root, typed as CoordinatorLayout; getRoot returns this same object.
     */
    public final CoordinatorLayout rootView;
    public final ComponentSettingsProductLabel deviceInfoCard;
    public final MenuItemView holidayMode;
    public final MenuItemView leakageSensors;
    public final LinearProgressIndicator linearProgress;
    public final HeadlineView optionsHeadline;
    public final MaterialToolbar toolbar;
    public final MenuItemView waterShutoffValve;

    public WaterSoftenerBinding(CoordinatorLayout rootView, ComponentSettingsProductLabel deviceInfoCard, MenuItemView holidayMode, MenuItemView leakageSensors, LinearProgressIndicator linearProgress, HeadlineView optionsHeadline, MaterialToolbar toolbar, MenuItemView waterShutoffValve) {
        this.rootView = rootView;
        this.deviceInfoCard = deviceInfoCard;
        this.holidayMode = holidayMode;
        this.leakageSensors = leakageSensors;
        this.linearProgress = linearProgress;
        this.optionsHeadline = optionsHeadline;
        this.toolbar = toolbar;
        this.waterShutoffValve = waterShutoffValve;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WaterSoftenerBinding bind(View view) {
        // Holds the id of the lookup in progress; after a break it is the id reported in the
        // exception.
        int id;
        missingId: {
            id = R.id.deviceInfoCard;
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.holidayMode;
            MenuItemView holidayMode = ViewBindings.findChildViewById(view, id);
            if (holidayMode == null) {
                break missingId;
            }
            id = R.id.leakageSensors;
            MenuItemView leakageSensors = ViewBindings.findChildViewById(view, id);
            if (leakageSensors == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            // findChildViewById's generic result is assigned to the declared
            // LinearProgressIndicator type, so a view of another type under this id fails here
            // with ClassCastException, not with the missing-view error.
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.optionsHeadline;
            HeadlineView optionsHeadline = ViewBindings.findChildViewById(view, id);
            if (optionsHeadline == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.waterShutoffValve;
            MenuItemView waterShutoffValve = ViewBindings.findChildViewById(view, id);
            if (waterShutoffValve == null) {
                break missingId;
            }
            // All seven children are present here; the root cast comes last, so a root that is not
            // a CoordinatorLayout throws ClassCastException.
            return new WaterSoftenerBinding((CoordinatorLayout) view, deviceInfoCard, holidayMode, leakageSensors, linearProgress, optionsHeadline, toolbar, waterShutoffValve);
        }
        // Reached only by a break from the block above, with id naming the absent child.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
