package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.DurationSettings;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.LevelValue;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;
import unnamed.OperatingModeSource;
import unnamed.RoomFeature;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

import unnamed.RoomFilterFunction;
import unnamed.Channel;
import unnamed.RoomControlFeature;
import unnamed.ScheduleParams;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingDemand;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingModifier;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingReason;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Comparator;
import java.util.List;
import java.util.Set;


/**
 * The interface represents a room and the connected actors.
 */
public interface RoomModel extends InstallationEntity<RoomModel> {

    /**
     * Higher priority first, because the order is reversed. Ties are broken by name ignoring case,
     * e.g. "bath" before "Kitchen". The priority is whether the room's type is not otherRoom
     * (RoomFilterFunction's room kind), so rooms of a known type come first.
     */
    Comparator<RoomModel> BY_TYPE_THEN_NAME = Comparator
            .comparing((java.util.function.Function<RoomModel, Boolean>) new RoomFilterFunction(1), Comparator.reverseOrder())
            .thenComparing(RoomModel::getName, String.CASE_INSENSITIVE_ORDER);

    // Feature

    /**
     * Room feature with the given name.
     *
     * @return room feature or null
     */
    @Nullable
    RoomFeature getRoomAttribute(@NonNull String name);

    /**
     * List of supported features.
     */
    @NonNull
    List<RoomFeature> getFeatures();

    // General Configuration

    /**
     * Current config.
     * @return current config or null if not supported.
     */
    @Nullable
    SecondaryHeatGeneratorModeSettings getConfig();

    @NonNull
    String getName();

    /**
     * canChangeName tells whether setting the name is allowed. Check it before calling this.
     */
    @NonNull
    Completable setName(@NonNull String name);

    int getIndex();

    /**
     * Never null, unlike the nullable settings on InstallationModel.
     */
    @NonNull
    Settings getParent();

    @NonNull
    RoomType getType();

    boolean isConfigured();

    boolean isLocked();

    boolean isMain();

    /**
     * getVariants is never null, but getVariant may be null when no variant is set.
     */
    @NonNull
    Set<TemperatureLevel.Variant> getVariants();

    @Nullable
    TemperatureLevel.Variant getVariant();

    /**
     * The same RoomId type also identifies the device in assignFeature.
     */
    @NonNull
    RoomId getRoomId();

    @NonNull
    RoomId getId();

    // Schedule

    /**
     * Schedule of the room.
     */
    @Nullable
    ScheduleModel getSchedule();

    /**
     * The room's schedule parameters, from which the schedule itself is read (e.g. the room's
     * schedule offered for copying); null while the room has none.
     */
    @Nullable
    ScheduleParams getScheduleModel();

    /**
     * Timer of the room.
     */
    @NonNull
    RoomTimer getTimer();

    // Temperature settings

    boolean isTemperatureReached();

    /**
     * Boxed, so null is a separate answer from false.
     */
    @Nullable
    Boolean isWindowOpen();

    boolean isPresenceDetected();

    /**
     * May be null. The allowed range comes from getOffsetConstraints, which is never null.
     */
    @Nullable
    Integer getOffsetValue();

    @NonNull
    IntConstraints getOffsetConstraints();

    /**
     * May be null for a level, so check it for each level in getAvailableLevels.
     */
    @Nullable
    Float getTemperatureOffset(@NonNull RoomTemperatureLevel level);

    @Nullable
    Sensor getSensor();

    @Nullable
    UnitlessSensor getHumiditySensor();

    @Nullable
    CopyableSensor getRoomSensor();

    /**
     * May be null for any level, even one listed as available.
     */
    @Nullable
    Float getTemperature(@NonNull RoomTemperatureLevel level);

    @NonNull
    List<RoomTemperatureLevel> getAvailableLevels();

    @Nullable
    FloatConstraints getConstraints();

    @Nullable
    FloatConstraints getLevelConstraints(@NonNull RoomTemperatureLevel level);

    @Nullable
    RoomTemperatureLevel getTemperatureLevel();

    @Nullable
    Float getCurrentTemperature();

    @Nullable
    Float getLevelTemperature(@NonNull RoomTemperatureLevel level);

    @NonNull
    List<RoomTemperatureLevel> getTemperatureLevels();

    /**
     * Check this before setLevelTemperature. The status gives the minimal requirement the command
     * must meet.
     */
    boolean canSetLevel(@NonNull RoomTemperatureLevel level, @NonNull CommandStatus status);

    // Data

    /**
     * Sets the type of the room.
     */
    @NonNull
    Completable setType(@NonNull RoomType chartDataUtil);

    /**
     * List of the associated actors.
     * @return an empty list in case no one actor is assigned
     */
    @NonNull
    List<Actor> getActors();

    // Device Selection

    /**
     * List of devices.
     *
     * @return an empty list in case no one device is assigned or associated
     */
    @NonNull
    List<Actor> getDevices();

    /**
     * List of associated devices that belong to the specified group.
     *
     * @return an empty list if no device is associated or belongs to the group
     */
    @NonNull
    List<Actor> getDevicesByGroup(@NonNull DeviceGroup group);

    /**
     * The method gets Time information
     * @return time information or null if time information is absent
     */
    @Nullable
    Time getTime();

    /**
     * The method checks if the room name is allowed to be set.
     *
     * @param status minimal requirement
     * @return {@code true} if the name is allowed to be set
     */
    boolean canChangeName(@NonNull CommandStatus status);

    // Diversified commands

    boolean canSetMode(@NonNull CommandStatus status);

    /**
     * Each can check takes the minimal CommandStatus a command must meet, e.g. IsSupported as used
     * by select in TemperatureProgramActivationStrategy.
     */
    boolean canSetSchedule(@NonNull CommandStatus status);

    boolean canSetTemperature(@NonNull CommandStatus status);

    boolean canSetBoost(@NonNull CommandStatus status);

    boolean canSetComfort(@NonNull CommandStatus status);

    boolean canSetEco(@NonNull CommandStatus status);

    boolean canSetDuration(@NonNull CommandStatus status);

    boolean canActivate(@NonNull CommandStatus status);

    boolean canDeactivate(@NonNull CommandStatus status);

    /**
     * The method returns boost mode state.
     *
     * @return true in case boost mode is turned on
     */
    boolean isBoostActive();

    /**
     * The method returns automatic mode state.
     *
     * @return true in case automatic mode is turned on
     */
    boolean isAutomatic();

    boolean isFrostProtected();

    boolean isHolidayActive();

    /**
     * The method returns party mode state.
     *
     * @return true in case party mode is turned on
     */
    boolean isPartyActive();

    boolean isHeating();

    boolean isReachable();

    boolean isOverridden();

    boolean isScheduled();

    boolean isActive();

    boolean isManualMode();

    @NonNull
    Completable setTargetTemperature(@NonNull com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel level, float value);

    @Nullable
    OperatingModeSource getOperatingModeSource();

    // Duration settings

    @NonNull
    DurationSettings getDurationSettings();

    /**
     * operationMode defines that operating mode applies
     */
    @NonNull
    OperationMode getOperationMode();

    /**
     * May be null, unlike getOperationMode, which is declared non-null.
     */
    @Nullable
    HeatingConfig getHeatingConfig();

    /**
     * The outcome is reported only through the returned Completable.
     */
    @NonNull
    Completable enableSchedule();

    /**
     * Switches program on.
     *
     * @return {@link Completable} this allows to observe result of the operation
     */
    @NonNull
    Completable activate();

    /**
     * Switches program off.
     *
     * @return {@link Completable} this allows to observe result of the operation
     */
    @NonNull
    Completable deactivate();

    /**
     * The method sets temperature to target temperature.
     *
     * @return {@link Completable} this allows to observe result of the operation
     */
    @NonNull
    Completable setTemperature(float value);

    /**
     * The method sets target temperature for specified duration.
     *
     * @return {@link Completable} this allows to observe result of the operation
     */
    @NonNull
    Completable setTemperatureForDuration(float temperature, @NonNull Duration duration);

    /**
     * The method sets temperature level to target temperature.
     *
     * @return {@link Completable} this allows to observe result of the operation
     */
    @NonNull
    Completable setLevelTemperature(@NonNull RoomTemperatureLevel level, float value);

    /**
     * Unlike the other commands, this one carries no NonNull annotation on its result.
     */
    Completable activateBoost();

    Completable activateEco();

    // Timer

    /**
     * In case of room timer, the method sets temperature levels to target temperatures.
     *
     * @return {@link Completable} this allows to observe result of the operation
     */
    @NonNull
    Completable setTemperatureLevels(@NonNull List<LevelValue<RoomTemperatureLevel>> values);

    // Device assignment to a room and features assignment to a device

    /**
     * The method assigns the feature to the specified device.
     *
     * @return {@link Completable} this allows to observe result of the operation
     */
    @NonNull
    Completable assignFeature(@NonNull RoomFeature feature, @NonNull RoomId deviceId);

    /**
     * The method clears overridden status.
     *
     * @return {@link Completable} this allows to observe result of the operation
     */
    @NonNull
    Completable clearOverride();

    /**
     * The method observes requested device assignment by the method
     *
     * @see RoomModel#assignFeature(RoomFeature, RoomId)
     * @param feature to be observed
     * @return {@link Observable} to indicate an assigned or scheduled state of the feature
     */
    @NonNull
    Observable<ActorAssignment> observeAssignment(@NonNull RoomFeature feature);

    /**
     * Disables the room.
     * @return request result
     */
    @NonNull
    Completable disable();

    // Room control settings (the room settings screen)

    /**
     * The room control feature the room belongs to.
     */
    @NonNull
    RoomControlFeature getInstallation();

    /**
     * The room's channels of the given type.
     *
     * @return an empty list if the room has no channel of that type
     */
    @NonNull
    List<Channel> getChannels(@NonNull ChannelType type);

    /**
     * Whether the child lock of the room's devices is on; null when the room reports no child
     * lock state.
     */
    @Nullable
    Boolean isChildLockEnabled();

    /**
     * Whether the room offers a child lock at all.
     */
    boolean hasChildLock();

    boolean canToggleChildLock();

    @NonNull
    Completable activateChildLock();

    @NonNull
    Completable deactivateChildLock();

    /**
     * Whether a temperature sensor was assigned to the room before; with hasTemperatureSensor it
     * tells a removed sensor from one that never existed.
     */
    boolean hadTemperatureSensor();

    boolean hasTemperatureSensor();

    /**
     * Whether the room's devices are calibrating.
     */
    boolean isCalibrating();

    /**
     * Whether open window detection is on; null when the room reports no open window detection
     * state.
     */
    @Nullable
    Boolean isOpenWindowDetectionEnabled();

    boolean canToggleOpenWindowDetection(@NonNull CommandStatus status);

    @NonNull
    Completable activateOpenWindowDetection();

    @NonNull
    Completable deactivateOpenWindowDetection();

    /**
     * Whether preheating is on; null when the room reports no preheating state.
     */
    @Nullable
    Boolean isPreheatingEnabled();

    boolean canTogglePreheating(@NonNull CommandStatus status);

    @NonNull
    Completable activatePreheating();

    @NonNull
    Completable deactivatePreheating();

    // Operating state (the room details screen and the dashboard tile)

    /**
     * Why the room runs as it does (schedule, holiday, standby ...); null while unknown.
     */
    @Nullable
    RoomOperatingReason operatingReason();

    /**
     * What currently modifies the room's operation (open window, preheating ...); null when
     * nothing does.
     */
    @Nullable
    RoomOperatingModifier operatingModifier();

    /**
     * What the room currently asks of the heat source; null while unknown.
     */
    @Nullable
    RoomOperatingDemand operatingDemand();

    /**
     * Whether the room is preheating to reach its next level in time.
     */
    boolean isPreheating();

    /**
     * Whether the room can detect an open window (isWindowOpen reports its state).
     */
    boolean hasWindowDetection();

    /**
     * Whether the room takes no edits of its settings at the moment.
     */
    boolean isBlocked();

    /**
     * Whether the room's operation can be controlled by the user.
     */
    boolean isControllable();

    boolean isTurnedOff();

    boolean hasHistory();

    boolean hasSensorDetail();

    /**
     * Whether the room's details are shown expanded; null when not decided.
     */
    @Nullable
    Boolean isExpanded();

    boolean hasWarning();

    /**
     * Whether the user has hidden the room's warning.
     */
    boolean isWarningHidden();

    /**
     * The states observeAssignment reports for a feature passed to assignFeature. Scheduled comes
     * before the actor exists, Assigned after.
     */
    enum ActorAssignment {
        Scheduled,  // the feature is pre-scheduled, but the actor does not exist
        Assigned,   // the actor has been assigned and the feature is activated
    }
}
