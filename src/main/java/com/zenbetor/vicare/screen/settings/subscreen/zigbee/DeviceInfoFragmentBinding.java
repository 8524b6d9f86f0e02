/*
 * Holds typed references to the views of the device_info_fragment layout so callers reach them
 * without looking each one up. inflate creates the layout, adds it to the parent only when asked,
 * and hands the root to bind. bind finds each required child by id and builds the binding only
 * when all of them are present; otherwise it throws an error that names the first missing id. The
 * root view must be a LinearLayout, because bind casts it to one.
 */
package com.zenbetor.vicare.screen.settings.subscreen.zigbee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;
import unnamed.ViewBinding;

/**
 * Binds the views of layout device_info_fragment.
 */
public final class DeviceInfoFragmentBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final AlertListWidget alertList;
    public final MenuItemView batteryLevel;
    public final ComponentSettingsProductLabel buttonDelete;
    public final View buttonDivider;
    public final ComponentSettingsProductLabel buttonFinishInstallation;
    public final MenuItemView demandRelay;
    public final ComponentSettingsProductLabel deviceInfoCard;
    public final View deviceInfoCardSeparator;
    public final MenuItemView displayOrientation;
    public final MenuItemView fhtDamageProtection;
    public final MenuItemView firmwareVersion;
    public final MenuItemView heatingCircuit;
    public final LinearProgressIndicator linearProgress;
    public final MenuItemView name;
    public final MenuItemView operatingMode;
    public final TextView powerDisclaimer;
    public final TextView removalDisclaimer;
    public final LinearLayout replaceBatteriesGroup;
    public final TextView replaceBatteriesMessage;
    public final MenuItemView room;
    public final SensorValuesView sensorValues;
    public final MenuItemView serialNumber;
    public final View serialNumberSeparator;
    public final MenuItemView signalStrength;
    public final Toolbar toolbar;
    public final MenuItemView valvePosition;
    public final MenuItemView valveType;
    public final MenuItemView ventilationUnit;
    /**
     * Declared last, after ventilationUnit, and kept last both in the constructor and in bind's
     * lookups.
     */
    public final Button replaceBatteries;

    /**
     * Parameters follow the order in which bind finds the views, and bind passes them in that
     * order. Each one is stored as given with no null check, so a caller other than bind must
     * supply every view itself.
     */
    public DeviceInfoFragmentBinding(LinearLayout rootView, AlertListWidget alertList, MenuItemView batteryLevel, ComponentSettingsProductLabel buttonDelete, View buttonDivider, ComponentSettingsProductLabel buttonFinishInstallation, MenuItemView demandRelay, ComponentSettingsProductLabel deviceInfoCard, View deviceInfoCardSeparator, MenuItemView displayOrientation, MenuItemView fhtDamageProtection, MenuItemView firmwareVersion, MenuItemView heatingCircuit, LinearProgressIndicator linearProgress, MenuItemView name, MenuItemView operatingMode, TextView powerDisclaimer, TextView removalDisclaimer, LinearLayout replaceBatteriesGroup, TextView replaceBatteriesMessage, MenuItemView room, SensorValuesView sensorValues, MenuItemView serialNumber, View serialNumberSeparator, MenuItemView signalStrength, Toolbar toolbar, MenuItemView valvePosition, MenuItemView valveType, MenuItemView ventilationUnit, Button replaceBatteries) {
        this.rootView = rootView;
        this.alertList = alertList;
        this.batteryLevel = batteryLevel;
        this.buttonDelete = buttonDelete;
        this.buttonDivider = buttonDivider;
        this.buttonFinishInstallation = buttonFinishInstallation;
        this.demandRelay = demandRelay;
        this.deviceInfoCard = deviceInfoCard;
        this.deviceInfoCardSeparator = deviceInfoCardSeparator;
        this.displayOrientation = displayOrientation;
        this.fhtDamageProtection = fhtDamageProtection;
        this.firmwareVersion = firmwareVersion;
        this.heatingCircuit = heatingCircuit;
        this.linearProgress = linearProgress;
        this.name = name;
        this.operatingMode = operatingMode;
        this.powerDisclaimer = powerDisclaimer;
        this.removalDisclaimer = removalDisclaimer;
        this.replaceBatteriesGroup = replaceBatteriesGroup;
        this.replaceBatteriesMessage = replaceBatteriesMessage;
        this.room = room;
        this.sensorValues = sensorValues;
        this.serialNumber = serialNumber;
        this.serialNumberSeparator = serialNumberSeparator;
        this.signalStrength = signalStrength;
        this.toolbar = toolbar;
        this.valvePosition = valvePosition;
        this.valveType = valveType;
        this.ventilationUnit = ventilationUnit;
        this.replaceBatteries = replaceBatteries;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind, not any parent it was added to.
        return this.rootView;
    }

    public static DeviceInfoFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    public static DeviceInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's own root, which
        // bind needs. With true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.device_info_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DeviceInfoFragmentBinding bind(View view) {
        // Holds the id of the lookup in progress. After a break it therefore names the view that
        // was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, and only a full
        // pass of every lookup reaches the return inside it.
        missingId: {
            id = R.id.alertList;
            // A view that has this id but another type fails the implicit cast with a
            // ClassCastException. It does not reach the missing-id path, which only null results
            // take.
            AlertListWidget alertList = ViewBindings.findChildViewById(view, id);
            if (alertList == null) {
                break missingId;
            }
            id = R.id.batteryLevel;
            MenuItemView batteryLevel = ViewBindings.findChildViewById(view, id);
            if (batteryLevel == null) {
                break missingId;
            }
            id = R.id.buttonDelete;
            ComponentSettingsProductLabel buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.buttonDivider;
            // Separators such as this one are plain Views, so a view of any type with this id
            // passes the lookup.
            View buttonDivider = ViewBindings.findChildViewById(view, id);
            if (buttonDivider == null) {
                break missingId;
            }
            id = R.id.buttonFinishInstallation;
            ComponentSettingsProductLabel buttonFinishInstallation = ViewBindings.findChildViewById(view, id);
            if (buttonFinishInstallation == null) {
                break missingId;
            }
            id = R.id.demandRelay;
            MenuItemView demandRelay = ViewBindings.findChildViewById(view, id);
            if (demandRelay == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.deviceInfoCardSeparator;
            View deviceInfoCardSeparator = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCardSeparator == null) {
                break missingId;
            }
            id = R.id.displayOrientation;
            MenuItemView displayOrientation = ViewBindings.findChildViewById(view, id);
            if (displayOrientation == null) {
                break missingId;
            }
            id = R.id.fhtDamageProtection;
            MenuItemView fhtDamageProtection = ViewBindings.findChildViewById(view, id);
            if (fhtDamageProtection == null) {
                break missingId;
            }
            id = R.id.firmwareVersion;
            MenuItemView firmwareVersion = ViewBindings.findChildViewById(view, id);
            if (firmwareVersion == null) {
                break missingId;
            }
            id = R.id.heatingCircuit;
            MenuItemView heatingCircuit = ViewBindings.findChildViewById(view, id);
            if (heatingCircuit == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            // Both this Material progress bar and the appcompat Toolbar further down must have
            // exactly these types or subclasses of them. A layout that uses the framework widgets
            // instead fails the cast.
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.name;
            MenuItemView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.operatingMode;
            MenuItemView operatingMode = ViewBindings.findChildViewById(view, id);
            if (operatingMode == null) {
                break missingId;
            }
            id = R.id.powerDisclaimer;
            // TextView lookups also accept subclasses of TextView, since the cast only checks that
            // the view can be assigned.
            TextView powerDisclaimer = ViewBindings.findChildViewById(view, id);
            if (powerDisclaimer == null) {
                break missingId;
            }
            id = R.id.removalDisclaimer;
            TextView removalDisclaimer = ViewBindings.findChildViewById(view, id);
            if (removalDisclaimer == null) {
                break missingId;
            }
            id = R.id.replaceBatteriesGroup;
            // The battery group must stay a LinearLayout. Swapping it for another container in the
            // layout breaks the cast here.
            LinearLayout replaceBatteriesGroup = ViewBindings.findChildViewById(view, id);
            if (replaceBatteriesGroup == null) {
                break missingId;
            }
            id = R.id.replaceBatteriesMessage;
            TextView replaceBatteriesMessage = ViewBindings.findChildViewById(view, id);
            if (replaceBatteriesMessage == null) {
                break missingId;
            }
            id = R.id.room;
            MenuItemView room = ViewBindings.findChildViewById(view, id);
            if (room == null) {
                break missingId;
            }
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.serialNumber;
            MenuItemView serialNumber = ViewBindings.findChildViewById(view, id);
            if (serialNumber == null) {
                break missingId;
            }
            id = R.id.serialNumberSeparator;
            View serialNumberSeparator = ViewBindings.findChildViewById(view, id);
            if (serialNumberSeparator == null) {
                break missingId;
            }
            id = R.id.signalStrength;
            MenuItemView signalStrength = ViewBindings.findChildViewById(view, id);
            if (signalStrength == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.valvePosition;
            MenuItemView valvePosition = ViewBindings.findChildViewById(view, id);
            if (valvePosition == null) {
                break missingId;
            }
            id = R.id.valveType;
            MenuItemView valveType = ViewBindings.findChildViewById(view, id);
            if (valveType == null) {
                break missingId;
            }
            id = R.id.ventilationUnit;
            MenuItemView ventilationUnit = ViewBindings.findChildViewById(view, id);
            if (ventilationUnit == null) {
                break missingId;
            }
            id = R.id.replaceBatteries;
            // Checked last, even though the group and message around it were checked earlier.
            // Changing the order changes which id is reported when several views are missing.
            Button replaceBatteries = ViewBindings.findChildViewById(view, id);
            if (replaceBatteries == null) {
                break missingId;
            }
            // Reached only when all 29 lookups found a view. The root cast throws a
            // ClassCastException if the layout's root is not a LinearLayout.
            return new DeviceInfoFragmentBinding((LinearLayout) view, alertList, batteryLevel, buttonDelete, buttonDivider, buttonFinishInstallation, demandRelay, deviceInfoCard, deviceInfoCardSeparator, displayOrientation, fhtDamageProtection, firmwareVersion, heatingCircuit, linearProgress, name, operatingMode, powerDisclaimer, removalDisclaimer, replaceBatteriesGroup, replaceBatteriesMessage, room, sensorValues, serialNumber, serialNumberSeparator, signalStrength, toolbar, valvePosition, valveType, ventilationUnit, replaceBatteries);
        }
        // Turns the last id tried into its full resource name for the message. This local name is
        // separate from the MenuItemView of the same name inside the block.
        String name = view.getResources().getResourceName(id);
        // Example: if buttonDivider is missing, the lookups for alertList, batteryLevel and
        // buttonDelete succeed, id ends as R.id.buttonDivider, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
