package unnamed;

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;

import com.zenbetor.platform.api.everest.protocol.dhwsavingscalculator.EverestDhwSavingsCalculatorTargetDuration;

import io.reactivex.Single;

/**
 * A time program of the installation (heating circuit, hot water, room ...): its type, its weekly
 * schedule and the entry active now. FeatureScheduleModel implements it.
 */
public interface ScheduleParams {
    ScheduleType getType();

    Schedule getSchedule();

    /**
     * The temperature level variant the program's entries refer to.
     */
    TemperatureLevel.Variant getVariant();

    /**
     * Whether schedule has the same blocks on every week day.
     */
    boolean isSameSchedule(Schedule schedule);

    /**
     * The model object itself.
     */
    Object getValue();

    /**
     * The entry active now, or null when it cannot be told.
     */
    ScheduleActiveEntry getActiveEntry();

    void clearAll();

    boolean isCommandExecutable(CommandStatus commandStatus);

    /**
     * Loads the program's current value from the feature; fails when no feature is bound.
     */
    Single<InstallationNotice> loadFeatureValue();

    /**
     * Sends the schedule as the program's new value.
     */
    Single<InstallationNotice> applySchedule(Schedule schedule);

    /**
     * The program's schedule as a DHW savings calculator target duration, taken once the program's
     * current value is loaded. ScheduleHelper.fetchTargetDuration falls back to a local schedule when
     * this fails.
     * Assumption (nothing in this tree shows how it is fetched): read from ScheduleHelper.fetchTargetDuration's
     * 'remote call' (the program's value is loaded, then its schedule mapped).
     */
    Single<EverestDhwSavingsCalculatorTargetDuration> fetchTargetDuration();
}
