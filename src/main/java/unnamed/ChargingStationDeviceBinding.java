/*
 * Gives typed access to the root and twelve child views of the vehicle charging station settings
 * layout. bind is the way in: it looks up each child by id in a fixed order and stops at the first
 * one not found, throwing an exception that names it. Only when all twelve exist does it call the
 * constructor, so a binding from bind has no null field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_settings_vehicle_charging_station_device.
 */
public final class ChargingStationDeviceBinding implements ViewBinding {
    /**
     * The view handed to bind, cast rather than looked up; a root of another class makes bind
     * throw ClassCastException.
     */
    public final LinearLayout rootView;
    public final MenuItemView chargingMode;
    public final MenuItemView currentLimit;
    public final ComponentSettingsProductLabel deviceInfoCard;
    public final MenuItemView deviceName;
    public final MenuItemView dynamicPhaseSwitchover;
    public final TooltipView dynamicPhaseSwitchoverDisclaimer;
    public final ImageView helpButton;
    public final MenuItemView manufacturer;
    public final HeadlineView optionsHeadline;
    public final HeadlineView settingsHeadline;
    public final MenuItemView softwareVersion;
    public final MaterialToolbar toolbar;

    /**
     * Stores each argument without checks; only bind ensures the views are non-null and were all
     * found under one root.
     */
    public ChargingStationDeviceBinding(LinearLayout rootView, MenuItemView chargingMode, MenuItemView currentLimit, ComponentSettingsProductLabel deviceInfoCard, MenuItemView deviceName, MenuItemView dynamicPhaseSwitchover, TooltipView dynamicPhaseSwitchoverDisclaimer, ImageView helpButton, MenuItemView manufacturer, HeadlineView optionsHeadline, HeadlineView settingsHeadline, MenuItemView softwareVersion, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.chargingMode = chargingMode;
        this.currentLimit = currentLimit;
        this.deviceInfoCard = deviceInfoCard;
        this.deviceName = deviceName;
        this.dynamicPhaseSwitchover = dynamicPhaseSwitchover;
        this.dynamicPhaseSwitchoverDisclaimer = dynamicPhaseSwitchoverDisclaimer;
        this.helpButton = helpButton;
        this.manufacturer = manufacturer;
        this.optionsHeadline = optionsHeadline;
        this.settingsHeadline = settingsHeadline;
        this.softwareVersion = softwareVersion;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the stored root itself, with no new lookup.
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ChargingStationDeviceBinding bind(View view) {
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Labelled block: a failed lookup breaks out to the error path below and skips the return.
        missingId: {
            id = R.id.chargingMode;
            // findChildViewById searches the children of view and their descendants, not view
            // itself, and returns null when nothing has the id.
            MenuItemView chargingMode = ViewBindings.findChildViewById(view, id);
            if (chargingMode == null) {
                break missingId;
            }
            id = R.id.currentLimit;
            MenuItemView currentLimit = ViewBindings.findChildViewById(view, id);
            if (currentLimit == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            // The result is cast to the declared type at assignment, so a view of another class
            // under this id throws ClassCastException here rather than breaking out.
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.deviceName;
            MenuItemView deviceName = ViewBindings.findChildViewById(view, id);
            if (deviceName == null) {
                break missingId;
            }
            id = R.id.dynamicPhaseSwitchover;
            MenuItemView dynamicPhaseSwitchover = ViewBindings.findChildViewById(view, id);
            if (dynamicPhaseSwitchover == null) {
                break missingId;
            }
            id = R.id.dynamicPhaseSwitchoverDisclaimer;
            TooltipView dynamicPhaseSwitchoverDisclaimer = ViewBindings.findChildViewById(view, id);
            if (dynamicPhaseSwitchoverDisclaimer == null) {
                break missingId;
            }
            id = R.id.helpButton;
            // helpButton is a plain ImageView; it is checked like the others, so a layout without
            // it cannot be bound.
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.manufacturer;
            MenuItemView manufacturer = ViewBindings.findChildViewById(view, id);
            if (manufacturer == null) {
                break missingId;
            }
            id = R.id.optionsHeadline;
            HeadlineView optionsHeadline = ViewBindings.findChildViewById(view, id);
            if (optionsHeadline == null) {
                break missingId;
            }
            id = R.id.settingsHeadline;
            HeadlineView settingsHeadline = ViewBindings.findChildViewById(view, id);
            if (settingsHeadline == null) {
                break missingId;
            }
            id = R.id.softwareVersion;
            MenuItemView softwareVersion = ViewBindings.findChildViewById(view, id);
            if (softwareVersion == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when none of the twelve lookups broke out; the arguments follow the
            // constructor's order.
            return new ChargingStationDeviceBinding((LinearLayout) view, chargingMode, currentLimit, deviceInfoCard, deviceName, dynamicPhaseSwitchover, dynamicPhaseSwitchoverDisclaimer, helpButton, manufacturer, optionsHeadline, settingsHeadline, softwareVersion, toolbar);
        }
        // Turns the missing id into its resource name for the message; for example, a missing
        // toolbar gives the name registered for R.id.toolbar.
        String name = view.getResources().getResourceName(id);
        // The exception leaves bind, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
