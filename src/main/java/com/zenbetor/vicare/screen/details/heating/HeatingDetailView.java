/*
 * Declares the display surface of a heating detail screen: a driving class pushes values,
 * visibility flags, HeatingSummaryState pieces, progress and messages into it, and also asks it to
 * navigate, scroll or close dialogs. It extends ComposedContract, so an implementation takes on
 * that contract's members as well. Every method returns void except getTargetTemperature, the only
 * one that reads a value back from the view.
 */
package com.zenbetor.vicare.screen.details.heating;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;

import unnamed.ComposedContract;
import unnamed.FunctionalState;

/**
 * Heating Detail view.
 */
public interface HeatingDetailView extends ComposedContract {

    void setDefrostVisible(boolean active);

    void setHeatingMode(HeatingSummaryState.ScheduleSection.ActivePaused heatingMode);

    void setDetailItems(final FunctionalState functionalState);

    void setTemperatureConstraints(FloatConstraints constraints);

    void setWaterHeatingActive(boolean active);

    void setCompressorActive(boolean starting);

    void setCirculationPumpActive(boolean startingWarmWater);

    void setPumpEnabled(boolean on);

    void setBoostActive(boolean active);

    void showUnitInfo(int iconAttrResId, String label, String subtitle, String tag);

    void showStatus(HeatingSummaryState.ScheduleSection.ActiveOnly status);

    void showEmptyState();

    void showSensor(CopyableSensor sensor);

    void hideProgress();

    /**
     * Overloaded by showProgress(boolean), so both must be implemented; a call with no argument
     * resolves to this one.
     */
    void showProgress();

    void showMessage(String message);

    void showSelection(HeatingSummaryState.TopContent.Shortcut selection, HeatingSummaryState.ScheduleSection.SingleRow selected);

    /**
     * Takes a boxed Float, so callers may pass null as well as a reading, and implementations must
     * allow for it; the same holds for the Integer parameters of setRunningHours and setErrorCode.
     */
    void setFlowTemperature(Float flowTemp);

    void setRunningHours(Integer runningHours);

    void setSilentMode(boolean silentMode);

    void setFrostProtectionActive(boolean frostProtectionActive);

    void setErrorCode(Integer errorCodes);

    void setDisplayState(HeatingSummaryState.TopContent.Manual displayState);

    /**
     * Takes hour and minute as plain ints; nothing at this level enforces their ranges.
     */
    void setTimeRange(final int hour, final int minute);

    void refreshData();

    void showOfflineState();

    void setOperatingMode(HeatingSummaryState.ScheduleSection.ActiveWithSchedule operationMode);

    /**
     * Returns a boxed Float, so callers must be ready for null.
     */
    Float getTargetTemperature();

    void setSubtitle(String subtitle);

    void showDetails(HeatingSummaryState.TopContent.AdditionalInfo additionalInfo);

    void setSensorValue(UnitlessSensor name);

    void navigateBack();

    void hideHelp();

    void selectTab(int index);

    void setSelectedOption(HeatingSummaryState.ScheduleSection.SingleRow rows);

    void setTitle(String newTitle);

    void scrollToTop();

    void setHelpButtonVisible(boolean isVisible);

    void setHelpBadgeVisible(boolean isVisible);

    void setOptionsVisible(boolean isVisible);

    void hideModePill();

    void hideVscOptimization();

    void hideTemperaturePicker();

    void showProgress(boolean showBadge);

    void dismissDialog();

    void showGeofencingHelp();
}
