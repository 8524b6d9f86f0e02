/*
 * Maps an air-conditioning mode option to its drawable and title string resource ids. A DeviceMode
 * delegates to its own mode, and the TimeProgram singleton gets fixed schedule resources.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import com.zenbetor.vicare.R;

import unnamed.ErrorReporter;

public final class AirConditioningModeKt {
    public static final int getIconRes(AirConditioningDetails.AirConditioningModeOptionItem airConditioningModeOptionItem) {
        if (airConditioningModeOptionItem instanceof AirConditioningDetails.AirConditioningModeOptionItem.DeviceMode) {
            return ((AirConditioningDetails.AirConditioningModeOptionItem.DeviceMode) airConditioningModeOptionItem).mode.getIconRes();
        }
        if (airConditioningModeOptionItem.equals(AirConditioningDetails.AirConditioningModeOptionItem.TimeProgram.INSTANCE)) {
            return R.drawable.ic_schedule;
        }
        // An item that is neither a DeviceMode nor the TimeProgram instance reaches the no-match
        // reporter, and 0 is returned if that call returns. A null item throws
        // NullPointerException at equals, since instanceof is false for null.
        ErrorReporter.noWhenBranchMatched();
        return 0;
    }

    public static final int getTitleRes(AirConditioningDetails.AirConditioningModeOptionItem airConditioningModeOptionItem) {
        if (airConditioningModeOptionItem instanceof AirConditioningDetails.AirConditioningModeOptionItem.DeviceMode) {
            return ((AirConditioningDetails.AirConditioningModeOptionItem.DeviceMode) airConditioningModeOptionItem).mode.getNameRes();
        }
        if (airConditioningModeOptionItem.equals(AirConditioningDetails.AirConditioningModeOptionItem.TimeProgram.INSTANCE)) {
            return R.string.air_to_air_time_program;
        }
        ErrorReporter.noWhenBranchMatched();
        return 0;
    }
}
