package com.zenbetor.viconnect.logic.installation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.TimeSlot;

import io.reactivex.Single;

import unnamed.ScheduleActiveEntry;

/**
 * One schedule of a given type and optional variant. getCurrentPeriod is never null.
 * observePeriods gives a live stream for one program.
 */
public interface ScheduleModel extends InstallationEntity<ScheduleModel> {

    /**
     * Ties ModelShortcut to ScheduleModel. It adds no members of its own.
     */
    interface Shortcut extends ModelShortcut<ScheduleModel> {

    }

    /**
     * Variant of the schedule.
     */
    @Nullable
    TemperatureLevel.Variant getVariant();

    /**
     * Type of the schedule.
     */
    @NonNull
    ScheduleType getType();

    /**
     * Time slot of the schedule.
     */
    @Nullable
    TimeSlot getTimeSlot();

    /**
     * The method checks if it is allowed to modify schedules in the model.
     *
     * @param commandStatus minimal requirements
     * @return {@code true} if editing is allowed, {@code false} otherwise
     */
    boolean canEdit(@NonNull CommandStatus commandStatus);

    /**
     * Indicates whether schedule model is valid and applies to the installation.
     *
     * @return {@code true} if the schedule is valid, {@code false} otherwise.
     */
    boolean isValid();

    /**
     * The method checks whether the given value has a containing period.
     *
     * @param value to find containing period
     * @return {@code true} if a containing period exists.
     */
    boolean containsPeriod(@NonNull ScheduleLevel value);

    /**
     * The method observes the containing time period of the given schedule program.
     *
     * @param value required program
     * @return {@link Single} a live observable on any change
     */
    @NonNull
    Single<ScheduleActiveEntry> observePeriods(@NonNull ScheduleLevel value);

    /**
     * The method returns current program.
     *
     * @return schedule program for the current time.
     */
    @NonNull
    ScheduleLevel getCurrentPeriod();
}
