/*
 * Describes a hot-water settings node as a set of getters for its sensors, feature objects,
 * temperature constraints, and schedule and mode state. Several queries take a DhwTemperatureLevel
 * and return that level's value, constraints or limits. isLevelCommandAllowed and
 * isModeCommandAvailable take a CommandStatus and answer whether the command may be sent. The
 * interface extends TreeNode3 typed on DhwSettings itself.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.OffPeakSignalState;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

import java.util.List;

/**
 * The Boolean and Float getters use wrapper types, so callers must handle null as well as a value.
 * isEnabled returns a primitive boolean.
 */
public interface DhwSettings extends TreeNode3<DhwSettings> {
    OffPeakSignalState getOffPeakSignalState();

    Boolean isOneTimeChargeActive();

    /**
     * Callers should handle a list of any length, including an empty one.
     */
    List<DhwTemperatureLevel> getTemperatureLevels();

    CopyableSensor getOutletTemperatureSensor();

    /**
     * Combines a level with a command status, so unlike isModeCommandAvailable the answer is given
     * per level; the result is a primitive, so it never needs a null check.
     */
    boolean isLevelCommandAllowed(DhwTemperatureLevel dhwTemperatureLevel, CommandStatus commandStatus);

    DhwModeFeature getDhwMode();

    CirculationPumpFeature getCirculationPump();

    HygieneFeature getHygieneFunction();

    ModeSelectableFeature getSchedule();

    boolean isEnabled();

    CopyableSensor getStorageTemperatureSensor();

    Boolean isHygieneActive();

    FloatConstraints getTargetTemperatureConstraints();

    OperatingModeSource getOneTimeCharge();

    FloatConstraints getLevelConstraints(DhwTemperatureLevel dhwTemperatureLevel);

    Boolean isEfficientModeActive();

    CopyableSensor getStorageBottomSensor();

    OperatingModeFeature getOperatingMode();

    FloatFeature getConsumptionInfo();

    WeeklyScheduleFeature getCirculationSchedule();

    boolean isModeCommandAvailable(CommandStatus commandStatus);

    FloatConstraints getLevelLimits(DhwTemperatureLevel dhwTemperatureLevel);

    /**
     * The value for one level; getCurrentValue answers for the current level instead.
     */
    Float getLevelValue(DhwTemperatureLevel dhwTemperatureLevel);

    CopyableSensor getStorageTopSensor();

    HeatingRodFeature getHeatingRod();

    Boolean isComfortModeActive();

    FloatConstraints getTemperatureConstraints();

    Boolean isPumpActive();

    HolidaySettingsModel getHolidaySettings();

    Float getCurrentValue();

    TemperatureSettingsFeature getTemperatureSettings();

    /**
     * The level that getDefaultConstraints and getLimits refer to.
     */
    DhwTemperatureLevel getCurrentLevel();

    Boolean getBooleanFlagR();

    Boolean getBooleanFlagC();

    ScheduleParams getTimeSettingsF();

    FeatureToggle2 getModeSettings();

    FloatConstraints getLimits();

    CopyableSensor getSecondarySensor();

    WeeklyScheduleFeature getEnergyDetails();

    ModeSelectableFeature getHolidayInfo();

    ScheduleParams getTimeSettingsB();

    DhwScheduleMode getScheduleMode();

    /**
     * The limits of the current level (getLimits gives its constraints).
     */
    FloatConstraints getDefaultConstraints();

    Boolean getBooleanFlagS();

    Boolean getBooleanFlagP();

    Boolean getBooleanFlagB();

    FeatureSwitchPresenter getStatusInfo();

    CopyableSensor getPrimarySensor();

    CopyableSensor getTertiarySensor();

    CopyableSensor getQuaternarySensor();
}
