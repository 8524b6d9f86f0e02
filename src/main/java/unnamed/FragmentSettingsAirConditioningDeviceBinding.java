/*
 * Holds typed references to an air conditioning device settings screen under a CoordinatorLayout
 * root. The views are three menu items (defrost, dimmed display, power selection), a product label
 * card, an options headline and a toolbar. bind checks six ids in field order and throws
 * NullPointerException naming the first one it cannot find. No inflate method is given, so the
 * tree must already be inflated.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_settings_air_conditioning_device.
 */
public final class FragmentSettingsAirConditioningDeviceBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * One of three MenuItemView fields; each comes from its own id, so all three must exist in the
     * layout.
     */
    public final MenuItemView defrost;
    public final ComponentSettingsProductLabel deviceInfoCard;
    public final MenuItemView dimmedDisplay;
    public final HeadlineView optionsHeadline;
    public final MenuItemView powerSelection;
    public final MaterialToolbar toolbar;

    public FragmentSettingsAirConditioningDeviceBinding(CoordinatorLayout rootView, MenuItemView defrost, ComponentSettingsProductLabel deviceInfoCard, MenuItemView dimmedDisplay, HeadlineView optionsHeadline, MenuItemView powerSelection, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.defrost = defrost;
        this.deviceInfoCard = deviceInfoCard;
        this.dimmedDisplay = dimmedDisplay;
        this.optionsHeadline = optionsHeadline;
        this.powerSelection = powerSelection;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsAirConditioningDeviceBinding bind(View view) {
        // Assigned before each lookup so that after a break it names the view that was missing,
        // not the last one found.
        int id;
        missingId: {
            id = R.id.defrost;
            MenuItemView defrost = ViewBindings.findChildViewById(view, id);
            if (defrost == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            // A view with this id of another class fails with ClassCastException on assignment
            // rather than being reported as missing.
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.dimmedDisplay;
            MenuItemView dimmedDisplay = ViewBindings.findChildViewById(view, id);
            if (dimmedDisplay == null) {
                break missingId;
            }
            id = R.id.optionsHeadline;
            HeadlineView optionsHeadline = ViewBindings.findChildViewById(view, id);
            if (optionsHeadline == null) {
                break missingId;
            }
            id = R.id.powerSelection;
            MenuItemView powerSelection = ViewBindings.findChildViewById(view, id);
            if (powerSelection == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must be a CoordinatorLayout; a different root class makes this cast throw
            // ClassCastException.
            return new FragmentSettingsAirConditioningDeviceBinding((CoordinatorLayout) view, defrost, deviceInfoCard, dimmedDisplay, optionsHeadline, powerSelection, toolbar);
        }
        // Example: if dimmedDisplay is found but optionsHeadline is not, id is
        // R.id.optionsHeadline and the message names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
