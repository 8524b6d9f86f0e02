package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.program.DhwProgram;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import io.reactivex.Completable;

import java.util.List;

/**
 * Domestic hot water state and commands. Most getters may return null. The level list, priority
 * state and comfort status are declared non-null.
 */
public interface DhwModel extends InstallationEntity<DhwModel> {

    /**
     * A plain boolean, unlike the nullable Boolean getters below, so it always has an answer.
     */
    boolean isTemperatureSupported();

    /**
     * The program the domestic hot water currently runs.
     */
    @Nullable
    DhwProgram getProgram();

    /**
     * The method provides the current DHW temperature
     *
     * @return DHW temperature or null if the temperature cannot be observed due to capabilities
     */
    @Nullable
    Float getCurrentTemperature();

    /**
     * The method observes current state of DHW charging
     *
     * @return {@code true} if DHW is charging, {@code false} if not, null if charging status cannot be obtained
     */
    @Nullable
    Boolean isChargingActive();

    /**
     * The method provides current value of charge requested feature
     *
     * @return {@code true} if DHW Charge is requested, {@code false} if not, {@code null} if DHW Charge is not present
     */
    @Nullable
    Boolean isChargeRequested();

    /**
     * The method provides information about current value of re-heat feature.
     *
     * @return {@code true} if re-heat is enabled, {@code false} if re-heat is disabled, {@code null} if re-heat is not supported
     */
    @Nullable
    Boolean isReheatEnabled();

    /**
     * Constraints of the temperature
     *
     * @return min and max values
     */
    @Nullable
    FloatConstraints getConstraints();

    /**
     * Current level
     *
     * @return current level
     */
    @Nullable
    DhwTemperatureLevel getTemperatureLevel();

    /**
     * Available levels
     *
     * @return list of available levels
     */
    @NonNull
    List<DhwTemperatureLevel> getTemperatureLevels();

    /**
     * The method checks if the command can be applied on the model.
     *
     * @param status constrains of command
     * @return {@code true} if the command is supported with the specified constrains, otherwise false
     * @see CommandStatus to define command status
     */
    boolean isCommandSupported(@NonNull CommandStatus status);

    /**
     * Constraints of the specified level
     *
     * @param level DHW level
     * @return constrains for specified level or null
     * @see FloatConstraints for details on supported value ranges
     */
    @Nullable
    FloatConstraints getLevelConstraints(@NonNull DhwTemperatureLevel level);

    /**
     * Temperature constraints of the specified level
     */
    @Nullable
    FloatConstraints getLevelTemperatureConstraints(@NonNull DhwTemperatureLevel level);

    /**
     * Temperature of the specified level
     */
    @Nullable
    Float getLevelTemperature(@NonNull DhwTemperatureLevel level);

    /**
     * Indicates whether DHW is enabled.
     * @return {@code true} if activated, {@code false} if not, null if not present.
     */
    @Nullable
    Boolean isDhwEnabled();

    /**
     * Current config.
     *
     * @return current config or null if not supported.
     */
    @Nullable
    SecondaryHeatGeneratorModeSettings getDhwConfig();

    /**
     * Holiday settings.
     *
     * @return current holiday settings, or null if not supported.
     */
    @Nullable
    HolidaySettingsModel getHolidaySettings();


    /**
     * Switch-state of the DHW.
     *
     * @return current switch-state of the DHW or null if not supported.
     */
    @Nullable
    DhwBoostFeature getSwitchState();

    /**
     * Current state of the DHW.
     *
     * @return current state of the DHW or null if not supported.
     */
    @Nullable
    DhwState getDhwState();

    /**
     * Indicates whether a level is allowed to be set.
     *
     * @param level level to be checked
     * @param status minimal requirement
     * @return {@code true} if the level is allowed to be set
     */
    boolean canSetLevel(@NonNull DhwTemperatureLevel level, @NonNull CommandStatus status);

    /**
     * Default schedule.
     */
    @Nullable
    ScheduleModel getDefaultSchedule();

    /**
     * Comfort schedule.
     */
    @Nullable
    ScheduleModel getComfortSchedule();

    /**
     * The method observes state of charging.
     */
    @Nullable
    Sensor getStatusSensor();

    /**
     * The method observes tank temperature.
     */
    @Nullable
    Sensor getStorageSensor();

    /**
     * Constraints of the comfort schedule program.
     * @return min and max values or {@code null} if constraints are unspecified
     */
    @Nullable
    FloatConstraints getComfortConstraints();

    /**
     * The method observes DHW temperature sensor.
     */
    @Nullable
    Sensor getTemperatureSensor();

    /**
     * The method observes what priority is defined.
     */
    @NonNull
    PriorityState getPriorityState();

    /**
     * The method observes what comfort status is defined.
     */
    @NonNull
    DhwComfortStatus getComfortStatus();

    /**
     * The method sets temperature level to target temperature.
     *
     * @return {@link Completable} this allows to observe result of the operation
     */
    @NonNull
    Completable setTemperature(@NonNull DhwTemperatureLevel level, float value);

    /**
     * The method activates comfort program.
     */
    @NonNull
    Completable activateComfort();

    /**
     * The method activates eco program.
     */
    @NonNull
    Completable activateEco();

    /**
     * The method observes what comfort status is defined.
     */
    enum DhwComfortStatus {
        /**
         * With NotSupported, only the default program exists. activateComfort and activateEco then
         * have no program to choose between.
         */
        NotSupported, // not supporting any program, default one only
        Comfort, // the handler is in comfort mode
        Eco // the handler is in eco mode
    }
}
