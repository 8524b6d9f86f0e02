/*
 * Declares the contract for one heating circuit or climate zone as seen by callers: read accessors
 * for sensors, temperatures, levels, operating modes and feature objects, boolean support and
 * state flags, and commands that return an RxJava Completable. Most commands sit beside a can…
 * check that takes a CommandStatus, such as setComfortTemperature with canSetComfortTemperature or
 * activateEcoMode with canActivateEcoMode. Several values are boxed Boolean or Float, so callers
 * must handle null as well as a real value. The interface is also a TreeNode3 of itself and a
 * DisplayStateProvider, so devices can be handled wherever those types are expected.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import io.reactivex.Completable;

public interface ClimateZoneDevice extends TreeNode3<ClimateZoneDevice>, DisplayStateProvider {
    boolean isFrostProtectionActive();

    TemperatureLevel.Variant getComfortVariant();

    boolean isComfortSupported();

    /**
     * Boxed Boolean, so it can be null as well as true or false, unlike the primitive
     * isEcoModeSupported.
     */
    Boolean getEcoModeActive();

    List<HeatingTemperatureLevel> getAvailableLevels();

    TemperatureLevel.Variant getReducedVariant();

    FrostProtectionFeature getFrostProtectionFeature();

    /**
     * Each can… check takes the CommandStatus to judge against rather than reading one stored on
     * the device.
     */
    boolean canSetComfortTemperature(CommandStatus status);

    FeatureScheduleModel getScheduleModel();

    boolean canSetReducedTemperature(CommandStatus status);

    boolean canActivateEcoMode(CommandStatus status);

    boolean isEcoModeSupported();

    Set<OperatingModeType> getActiveSensorIds();

    boolean isCommandSent(CommandStatus status);

    boolean isCommandQueued(CommandStatus status);

    CopyableSensor getSensorB();

    /**
     * Read with getBoostFlag by InstallationSnapshot for each circuit (HeatingCircuit2's names).
     */
    CopyableSensor getSensorA();

    Boolean getBoostFlag();

    boolean isHeating();

    boolean isStandbyActive();

    boolean isOverridden();

    boolean isReady();

    Boolean getSummerEcoActive();

    /**
     * Returns a Completable, which reports only completion or an error, never a value.
     */
    Completable setTargetTemperature(float temperature);

    boolean isTargetTemperatureSupported();

    Completable activateEcoMode();

    TemperatureRange getTemperatureRange();

    boolean isScheduleSupported();

    /**
     * Boxed Float, so a missing reading can come back as null.
     */
    Float getTemperature();

    Completable deactivateEcoMode();

    Completable setLevelTemperature(HeatingTemperatureLevel level, float temperature);

    boolean canSetTargetTemperature(CommandStatus status);

    boolean canActivateComfort(CommandStatus status);

    Completable activateComfort();

    HeatingCurveFeatureModel getHeatingCurve();

    ModeSelectableFeature getLevelSetting();

    FeatureHandle getFeatureHandle();

    boolean isEnabled();

    /**
     * Boxed result per level, so null is possible for a level without a temperature.
     */
    Float getLevelTemperature(HeatingTemperatureLevel level);

    OperatingModeType getActiveOperatingMode();

    Completable setComfortTemperature(Float temperature);

    boolean isReducedSupported();

    FeatureSink getHeatingFeature();

    CircuitSettings getCircuitSettings();

    boolean canDeactivateComfort(CommandStatus status);

    int getIndex();

    boolean canDeactivateEcoMode(CommandStatus status);

    Completable deactivateComfort();

    boolean canSetOperatingMode(CommandStatus status);

    boolean isComfortActive();

    /**
     * Completable like the other commands; completion or error is its only result.
     */
    Completable refresh();

    SummerEcoFeature getSummerEcoFeature();

    FloatConstraints getTargetTemperatureConstraints();

    CopyableSensor getSupplyTemperatureSensor();

    CopyableSensor getRoomTemperatureSensor();

    Completable resetLevels();

    /**
     * The only check that takes a level as well as a status, matching setLevelTemperature's level
     * argument.
     */
    boolean canSetLevelTemperature(HeatingTemperatureLevel level, CommandStatus status);

    CommandStatusHandler getCommandStatusHandler();

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    Completable setLevels(ArrayList levels);

    FloatConstraints getLevelConstraints(HeatingTemperatureLevel level);

    boolean canSetLevels(CommandStatus status);

    List<HeatingTemperatureLevel> getEditableLevels();

    boolean isLevelsSupported();

    /**
     * Boxed Float, distinct from the primitive range given by getTemperatureRange and the
     * constraints from getTargetTemperatureConstraints.
     */
    Float getTargetTemperature();

    HeatingTemperatureLevel getCurrentLevel();

    boolean isReducedActive();

    /**
     * The members below are the ones callers read through this interface under the names the
     * implementation (HeatingCircuit2) gives them.
     */
    CircuitSettings getWeekProgram();

    AwayStatusFeature getScheduleSlot();

    boolean isPowerOn();

    TemperatureLevel.Variant getCurrentVariant();

    boolean isEcoModeOn();

    Boolean getFrostProtection();

    FloatConstraints getConstraints();

    HeatingTemperatureLevel getLevel();

    OperatingModeType getDeviceRole();

    /**
     * The members below are the implementation's own abilities, declared here so that its
     * @Override marks hold: the variant of the current level, the manual program's deactivation
     * (createEcoCommand, checked by isCommandFailed), the forced-last-from-schedule program's
     * activation and deactivation (createResetCommand, createBoostCommand), the edit check of the
     * current level, the end of the current schedule state and the circulation demand flag.
     */
    TemperatureLevel.Variant getSetpointVariant();

    boolean isCommandFailed(CommandStatus status);

    Completable createEcoCommand();

    Completable createResetCommand();

    Completable createBoostCommand();

    boolean hasCurrentLevelStatus(CommandStatus status);

    WeekTime getCurveSettings();

    boolean isDemandActive();
}
