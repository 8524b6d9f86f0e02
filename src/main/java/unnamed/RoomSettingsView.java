/*
 * The contract a room settings screen implements so that its caller can drive it. It covers
 * temperature levels and targets, sensor values with history and detail, schedule entries,
 * duration and float limits, dialogs and sheets, and loading, error, saved and empty states. Every
 * method here returns void except getSelectedValue. The view is therefore only written to, apart
 * from reading back the selected value. Members of ComposedContract are added to these.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.LevelStyle;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescription;
import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingModifier;
import com.zenbetor.viconnect.logic.installation.value.sensor.BasicSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;

public interface RoomSettingsView extends ComposedContract {
    void setLevel(LevelStyle levelStyle, TemperatureLevel.Variant variant);

    void setLevelTarget(LevelStyle levelStyle, Float targetTemperature);

    /**
     * Both bounds are boxed Floats, so the language lets either be passed as null.
     */
    void setTemperatureRange(Float lower, Float upper);

    void showSensorValue(CopyableSensor sensor, TemperatureLevel.Variant variant, boolean isTestMode);

    void showSensorHistory(UnitlessSensor sensor);

    void showSensorDetail(BasicSensor sensor);

    void showScheduleEntry(int dayPosition, int initialDay, Float initialTime, Float firstLevelValue, String startColorHex, String endColorHex);

    void showAdvancedSettings();

    void hideAdvancedSettings();

    void setExpanded(boolean expanded);

    void setDurationLimits(DurationConstraints durationConstraints);

    void setFloatLimits(FloatConstraints floatConstraints);

    void setInteractive(boolean isInteractive);

    void setChecked(boolean isChecked);

    void setBoostEnabled(boolean enabled);

    void showLoading();

    void hideProgress();

    void showError();

    void refreshContent();

    /**
     * Returns a boxed Float, so callers must allow for null.
     */
    Float getSelectedValue();

    void setEnabled(boolean isFirmware);

    void setSwitchOn(boolean isOn);

    void showTitle(String title);

    void showSubtitle(String formatFirmwareVersion);

    void finish();

    void showDialog(RoomInfoItem infoItem);

    void showPresetAt(int adapterPosition, ShortcutModeData item);

    void clearSelection();

    void setDuration(Duration duration, boolean formatted);

    void setSelected(boolean selected);

    void showConfirmation();

    void showLevelLabel(LevelStyle levelStyle, TemperatureLevel.Variant variant, String existAttentionText);

    void setVisible(boolean visible);

    void showBoostPrompt();

    void showMeasurementInfo(MeasurementDescription measurementDescription);

    void setLoading(boolean isLoading);

    /**
     * The duration and the temperature variant travel together with two flags: one for showing
     * temperature and one for allowing unlimited time.
     */
    void showDurationDialog(String title, boolean showTemperature, boolean allowUnlimitedTime, Duration timeInMinutes, TemperatureLevel.Variant temperatureVariant);

    void showSaved();

    void hideContent();

    void showDetailSheet(RoomReason roomReason);

    /**
     * Takes a string resource locator and a resource id together, with the selected indices as a
     * single String.
     */
    void showModifierOption(RoomOperatingModifier roomOperatingModifier, StringResourceLocator stringResourceLocator, int stringResourceId, String selectedIndices);

    void hideSchedule();

    void setRefreshing(boolean isRefreshing);

    void showEmptyState();

    void showTemperatureLevels(Float temperatureStep, Float maxTemperature, Float phaseMaxValue, LevelStyle levelStyle, TemperatureLevel.Variant variant);

    void showMessage(String selectedMode);
}
