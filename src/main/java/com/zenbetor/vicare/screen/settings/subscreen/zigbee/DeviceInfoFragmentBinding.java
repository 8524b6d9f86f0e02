package com.zenbetor.vicare.screen.settings.subscreen.zigbee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidayProgramDateSelection;
import com.zenbetor.vicare.view.MenuItemView;
import unnamed.ViewBinding;

/**
 * Binds the views of layout device_info_fragment.
 */
public final class DeviceInfoFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout alertList;
    public final MenuItemView batteryLevel;
    public final HolidayProgramDateSelection buttonDelete;
    public final View buttonDivider;
    public final HolidayProgramDateSelection buttonFinishInstallation;
    public final MenuItemView demandRelay;
    public final MaterialCardView deviceInfoCard;
    public final View deviceInfoCardSeparator;
    public final View displayOrientation;
    public final MenuItemView fhtDamageProtection;
    public final View firmwareVersion;
    public final View heatingCircuit;
    public final ProgressBar linearProgress;
    public final MenuItemView name;
    public final MenuItemView operatingMode;
    public final TextView powerDisclaimer;
    public final TextView removalDisclaimer;
    public final LinearLayout replaceBatteriesGroup;
    public final TextView replaceBatteriesMessage;
    public final View room;
    public final View sensorValues;
    public final MenuItemView serialNumber;
    public final View serialNumberSeparator;
    public final MenuItemView signalStrength;
    public final MaterialToolbar toolbar;
    public final MenuItemView valvePosition;
    public final View valveType;
    public final TextView ventilationUnit;

    public DeviceInfoFragmentBinding(LinearLayout rootView, LinearLayout alertList, MenuItemView batteryLevel, HolidayProgramDateSelection buttonDelete, View buttonDivider, HolidayProgramDateSelection buttonFinishInstallation, MenuItemView demandRelay, MaterialCardView deviceInfoCard, View deviceInfoCardSeparator, View displayOrientation, MenuItemView fhtDamageProtection, View firmwareVersion, View heatingCircuit, ProgressBar linearProgress, MenuItemView name, MenuItemView operatingMode, TextView powerDisclaimer, TextView removalDisclaimer, LinearLayout replaceBatteriesGroup, TextView replaceBatteriesMessage, View room, View sensorValues, MenuItemView serialNumber, View serialNumberSeparator, MenuItemView signalStrength, MaterialToolbar toolbar, MenuItemView valvePosition, View valveType, TextView ventilationUnit) {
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
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DeviceInfoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.device_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DeviceInfoFragmentBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.alertList;
            LinearLayout alertList = ViewBindings.findChildViewById(view, id);
            if (alertList == null) {
                break missingId;
            }
            id = R.id.batteryLevel;
            MenuItemView batteryLevel = ViewBindings.findChildViewById(view, id);
            if (batteryLevel == null) {
                break missingId;
            }
            id = R.id.buttonDelete;
            HolidayProgramDateSelection buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.buttonDivider;
            View buttonDivider = ViewBindings.findChildViewById(view, id);
            if (buttonDivider == null) {
                break missingId;
            }
            id = R.id.buttonFinishInstallation;
            HolidayProgramDateSelection buttonFinishInstallation = ViewBindings.findChildViewById(view, id);
            if (buttonFinishInstallation == null) {
                break missingId;
            }
            id = R.id.demandRelay;
            MenuItemView demandRelay = ViewBindings.findChildViewById(view, id);
            if (demandRelay == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            MaterialCardView deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.deviceInfoCardSeparator;
            View deviceInfoCardSeparator = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCardSeparator == null) {
                break missingId;
            }
            id = R.id.displayOrientation;
            View displayOrientation = ViewBindings.findChildViewById(view, id);
            if (displayOrientation == null) {
                break missingId;
            }
            id = R.id.fhtDamageProtection;
            MenuItemView fhtDamageProtection = ViewBindings.findChildViewById(view, id);
            if (fhtDamageProtection == null) {
                break missingId;
            }
            id = R.id.firmwareVersion;
            View firmwareVersion = ViewBindings.findChildViewById(view, id);
            if (firmwareVersion == null) {
                break missingId;
            }
            id = R.id.heatingCircuit;
            View heatingCircuit = ViewBindings.findChildViewById(view, id);
            if (heatingCircuit == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            ProgressBar linearProgress = ViewBindings.findChildViewById(view, id);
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
            View room = ViewBindings.findChildViewById(view, id);
            if (room == null) {
                break missingId;
            }
            id = R.id.sensorValues;
            View sensorValues = ViewBindings.findChildViewById(view, id);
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
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.valvePosition;
            MenuItemView valvePosition = ViewBindings.findChildViewById(view, id);
            if (valvePosition == null) {
                break missingId;
            }
            id = R.id.valveType;
            View valveType = ViewBindings.findChildViewById(view, id);
            if (valveType == null) {
                break missingId;
            }
            id = R.id.ventilationUnit;
            TextView ventilationUnit = ViewBindings.findChildViewById(view, id);
            if (ventilationUnit == null) {
                break missingId;
            }
            return new DeviceInfoFragmentBinding((LinearLayout) view, alertList, batteryLevel, buttonDelete, buttonDivider, buttonFinishInstallation, demandRelay, deviceInfoCard, deviceInfoCardSeparator, displayOrientation, fhtDamageProtection, firmwareVersion, heatingCircuit, linearProgress, name, operatingMode, powerDisclaimer, removalDisclaimer, replaceBatteriesGroup, replaceBatteriesMessage, room, sensorValues, serialNumber, serialNumberSeparator, signalStrength, toolbar, valvePosition, valveType, ventilationUnit);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
