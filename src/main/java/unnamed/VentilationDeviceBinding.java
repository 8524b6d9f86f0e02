/*
 * Gives typed access to the root LinearLayout and sixteen child views of the ventilation device
 * settings layout. The static bind method resolves each child by its resource id under a given
 * view and builds an instance only when every lookup succeeds. Callers read the public final
 * fields directly, and getRoot hands back the root view. Nothing is cached or looked up again
 * after construction, so the views are resolved once per inflated layout.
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

/**
 * Binds the views of layout fragment_settings_ventilation_device.
 */
public final class VentilationDeviceBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; if the layout's root were any other view
     * type, bind would throw a ClassCastException instead of returning a binding.
     */
    public final LinearLayout rootView;
    public final MenuItemView assignedRemoteControl;
    public final MenuItemView automaticModeLevels;
    public final MenuItemView bypassOperatingMode;
    public final ComponentSettingsProductLabel deviceInfoCard;
    public final MenuItemView diagnosticInfo;
    public final MenuItemView displayBrightness;
    public final MenuItemView filterInfo;
    public final MenuItemView frostProtectionOperatingMode;
    public final MenuItemView intensiveVentilationDuration;
    public final MenuItemView operatingModeItem;
    public final ImageView optionsButton;
    public final HeadlineView optionsHeadline;
    public final HeadlineView quickSelectionHeadline;
    public final MenuItemView silentVentilationDuration;
    public final MenuItemView temporaryShutdownVentilationDuration;
    public final MaterialToolbar toolbar;

    /**
     * Arguments come in the same order as the fields, and bind passes them by position. Eleven of
     * them are MenuItemView, so swapping two of those would still compile but would silently wire
     * the wrong rows.
     */
    public VentilationDeviceBinding(LinearLayout rootView, MenuItemView assignedRemoteControl, MenuItemView automaticModeLevels, MenuItemView bypassOperatingMode, ComponentSettingsProductLabel deviceInfoCard, MenuItemView diagnosticInfo, MenuItemView displayBrightness, MenuItemView filterInfo, MenuItemView frostProtectionOperatingMode, MenuItemView intensiveVentilationDuration, MenuItemView operatingModeItem, ImageView optionsButton, HeadlineView optionsHeadline, HeadlineView quickSelectionHeadline, MenuItemView silentVentilationDuration, MenuItemView temporaryShutdownVentilationDuration, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.assignedRemoteControl = assignedRemoteControl;
        this.automaticModeLevels = automaticModeLevels;
        this.bypassOperatingMode = bypassOperatingMode;
        this.deviceInfoCard = deviceInfoCard;
        this.diagnosticInfo = diagnosticInfo;
        this.displayBrightness = displayBrightness;
        this.filterInfo = filterInfo;
        this.frostProtectionOperatingMode = frostProtectionOperatingMode;
        this.intensiveVentilationDuration = intensiveVentilationDuration;
        this.operatingModeItem = operatingModeItem;
        this.optionsButton = optionsButton;
        this.optionsHeadline = optionsHeadline;
        this.quickSelectionHeadline = quickSelectionHeadline;
        this.silentVentilationDuration = silentVentilationDuration;
        this.temporaryShutdownVentilationDuration = temporaryShutdownVentilationDuration;
        this.toolbar = toolbar;
    }

    /**
     * The ViewBinding contract: the root of the bound layout, the same object bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VentilationDeviceBinding bind(View view) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed, which the error message then names.
        int id;
        // Each lookup that returns null breaks out of this block, skipping the return below and
        // falling through to the exception. Later lookups are never attempted, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.assignedRemoteControl;
            // findChildViewById searches the descendants of view for the id and returns null when
            // none matches. The generic result is cast on assignment, so a view with this id but
            // of another class would throw a ClassCastException here rather than break out.
            MenuItemView assignedRemoteControl = ViewBindings.findChildViewById(view, id);
            if (assignedRemoteControl == null) {
                break missingId;
            }
            id = R.id.automaticModeLevels;
            MenuItemView automaticModeLevels = ViewBindings.findChildViewById(view, id);
            if (automaticModeLevels == null) {
                break missingId;
            }
            id = R.id.bypassOperatingMode;
            MenuItemView bypassOperatingMode = ViewBindings.findChildViewById(view, id);
            if (bypassOperatingMode == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.diagnosticInfo;
            MenuItemView diagnosticInfo = ViewBindings.findChildViewById(view, id);
            if (diagnosticInfo == null) {
                break missingId;
            }
            id = R.id.displayBrightness;
            MenuItemView displayBrightness = ViewBindings.findChildViewById(view, id);
            if (displayBrightness == null) {
                break missingId;
            }
            id = R.id.filterInfo;
            MenuItemView filterInfo = ViewBindings.findChildViewById(view, id);
            if (filterInfo == null) {
                break missingId;
            }
            id = R.id.frostProtectionOperatingMode;
            MenuItemView frostProtectionOperatingMode = ViewBindings.findChildViewById(view, id);
            if (frostProtectionOperatingMode == null) {
                break missingId;
            }
            id = R.id.intensiveVentilationDuration;
            MenuItemView intensiveVentilationDuration = ViewBindings.findChildViewById(view, id);
            if (intensiveVentilationDuration == null) {
                break missingId;
            }
            id = R.id.operatingModeItem;
            MenuItemView operatingModeItem = ViewBindings.findChildViewById(view, id);
            if (operatingModeItem == null) {
                break missingId;
            }
            // The only plain ImageView among the children; every other row is one of the app's own
            // view types.
            id = R.id.optionsButton;
            ImageView optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.optionsHeadline;
            HeadlineView optionsHeadline = ViewBindings.findChildViewById(view, id);
            if (optionsHeadline == null) {
                break missingId;
            }
            id = R.id.quickSelectionHeadline;
            HeadlineView quickSelectionHeadline = ViewBindings.findChildViewById(view, id);
            if (quickSelectionHeadline == null) {
                break missingId;
            }
            id = R.id.silentVentilationDuration;
            MenuItemView silentVentilationDuration = ViewBindings.findChildViewById(view, id);
            if (silentVentilationDuration == null) {
                break missingId;
            }
            id = R.id.temporaryShutdownVentilationDuration;
            MenuItemView temporaryShutdownVentilationDuration = ViewBindings.findChildViewById(view, id);
            if (temporaryShutdownVentilationDuration == null) {
                break missingId;
            }
            // The toolbar is looked up last, so a layout missing both it and an earlier view
            // reports the earlier one.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups returned non-null, so a binding never carries
            // a null field.
            return new VentilationDeviceBinding((LinearLayout) view, assignedRemoteControl, automaticModeLevels, bypassOperatingMode, deviceInfoCard, diagnosticInfo, displayBrightness, filterInfo, frostProtectionOperatingMode, intensiveVentilationDuration, operatingModeItem, optionsButton, optionsHeadline, quickSelectionHeadline, silentVentilationDuration, temporaryShutdownVentilationDuration, toolbar);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // filterInfo is absent, id is still R.id.filterInfo when control arrives here, so the
        // message names filterInfo.
        String name = view.getResources().getResourceName(id);
        // The method throws rather than returning null, so a caller either gets a complete binding
        // or an exception naming the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
