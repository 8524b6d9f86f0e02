package com.zenbetor.viconnect.logic.installation.model.holiday;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.model.InstallationEntity;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.Date;

import io.reactivex.Completable;

import unnamed.DateRange;

/**
 * One holiday program (away or at home) of a heating circuit, the system or the ventilation.
 * Its implementation is HolidaySettingsFeatureModel, which reads the program's time window feature.
 */
public interface HolidaySettingsModel extends InstallationEntity<HolidaySettingsModel> {

    @NonNull
    Kind getKind();

    @NonNull
    Type getType();

    @NonNull
    DateType getDateType();

    boolean isActive();

    /** Whether the program has a period stored on the device. */
    boolean isSubmitted();

    /** Whether the program already runs on its start day (else from the next day on). */
    boolean isStartDayInclusive();

    @Nullable
    Date getActiveDate();

    @Nullable
    Date getEndDate();

    @Nullable
    DateRange getPeriod();

    /** Whether the stored period covers the given one. */
    boolean isPeriodCovered(@NonNull DateRange dateRange);

    /** Whether the first date lies on the day before the second. */
    boolean isDayBefore(@NonNull Date date, @NonNull Date date2);

    boolean isCommandAvailable(@NonNull CommandStatus commandStatus);

    boolean isCommandExecutable(@NonNull CommandStatus commandStatus);

    /**
     * Sends the holiday period to the device; the local period is widened to whole days at once
     * when the command can be executed.
     */
    @NonNull
    Completable schedule(@NonNull DateRange dateRange);

    /** Sends the command that clears the holiday period. */
    @NonNull
    Completable unschedule();

    /** The part of the installation the program belongs to. */
    enum Kind {
        Heating,
        System,
        Ventilation
    }

    enum Type {
        HolidayAway,   // the household is away
        HolidayAtHome  // the household is at home
    }

    /** From when a newly set program is active. */
    enum DateType {
        ActiveNextDay,
        ActiveFromStartDay
    }
}
