/*
 * Models a heating schedule feature that hangs off a parent installation task. It holds the
 * current weekly schedule and its type, loads the feature's value, sends set-schedule commands and
 * works out which schedule entry is active at the device's local time. The constructor subscribes
 * to the observable feature, to the time converter and, when the parent is a HeatingCircuit2, to
 * the parent; the time-converter subscription is kept so that clearAll can dispose it. Each remote
 * call goes through the wrapped feature and fails with a FeatureException naming the feature
 * address when that inner feature is null.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnError;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EverestCommandResult;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.Time;
import java.util.SimpleTimeZone;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.disposables.Disposable;

public final class FeatureScheduleModel extends InstallationFeatureTask implements ScheduleParams {
    /**
     * The wrapper's inner feature may be null, and each method that uses it checks for that first.
     */
    public final ObservableFeature<ScheduleRequester> feature;
    /**
     * The subscription to the time converter is stored here so that clearAll can dispose it.
     */
    public final Disposable subscription;
    public final TimeConverter timeService;
    public TemperatureLevel.Variant variant;
    public final InstallationFeatureTask<?> parentModel;
    public ScheduleType scheduleType = ScheduleType.Companion.getDEFAULT();
    /**
     * Both fields start from defaults; applySchedule replaces schedule only when the command is
     * executable.
     */
    public Schedule schedule = Schedule.DEFAULT;
    /**
     * getActiveEntry returns null unless this is true, even when the converter knows a device time
     * offset.
     */
    public boolean deviceTimeEnabled;
    /**
     * The schedule feature's active flag (ScheduleRequester.isActive), read by HeatingCircuit2.
     */
    public boolean active;
    public static final TaggedLogger LOG;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("FeatureScheduleModel");
    }

    public FeatureScheduleModel(InstallationFeatureTask<?> installationFeatureTask, TimeConverter timeConverter, ObservableFeature<ScheduleRequester> observableFeature) throws FeatureException {
        super(installationFeatureTask);
        this.parentModel = installationFeatureTask;
        this.timeService = timeConverter;
        this.feature = observableFeature;
        // Registers this model with the feature and routes the feature's OnNext events to a
        // dispatcher bound to this model.
        observableFeature.subscribe(this).dispatch(new TcuEventDispatcher(this, 7), FeatureChangeAdapter.Event.OnNext);
        this.subscription = timeConverter.createNode(new EventConsumer(this, 1));
        // Only a HeatingCircuit2 parent gets a consumer bound to this model; any other kind of
        // parent is not observed here.
        if (installationFeatureTask instanceof HeatingCircuit2) {
            installationFeatureTask.createNode(new ParentFeatureConsumer(this, 1));
        }
    }

    @Override
    public final TemperatureLevel.Variant getVariant() {
        return this.variant;
    }

    @Override
    public final boolean isSameSchedule(Schedule schedule) {
        // Compares the two schedules day by day over every WeekDay, using equals on each day's
        // blocks; the first day that differs returns false. The schedule type is not part of the
        // comparison.
        for (WeekDay weekDay : WeekDay.values()) {
            if (!this.schedule.getBlocks(weekDay).equals(schedule.getBlocks(weekDay))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final Schedule getSchedule() {
        return this.schedule;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parentModel;
    }

    @Override
    public final ScheduleType getType() {
        return this.scheduleType;
    }

    @Override
    public final ScheduleActiveEntry getActiveEntry() {
        // The entry is resolved for the current moment in device local time; the method gives null
        // when device time is disabled or the converter returns no offset for now.
        Date date = new Date();
        TimeConverter timeConverter = this.timeService;
        Long offset = timeConverter.getDeviceTimeOffset(date);
        if (this.deviceTimeEnabled && offset != null) {
            // Now is shifted by the offset, and the weekday is read from a calendar in the device
            // time zone, so that the day follows the device's clock rather than the phone's.
            Date deviceDate = timeConverter.toDeviceTime(date, offset);
            SimpleTimeZone timeZone = Time.Companion.getDEVICE_TIME_ZONE();
            // getClass() only forces a NullPointerException if the zone is null.
            timeZone.getClass();
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTime(deviceDate);
            WeekDay.Companion.getClass();
            WeekDay weekDayFromCalendar = WeekDay.Companion.fromCalendar(calendar);
            SimpleTimeZone timeZone2 = Time.Companion.getDEVICE_TIME_ZONE();
            // The time of day comes from the same shifted date and zone as the weekday, and the
            // two together form the WeekTime that the schedule resolves.
            Time timeFrom = Time.Factory.fromDate(deviceDate, timeZone);
            WeekTime weekTime = new WeekTime(weekDayFromCalendar, timeFrom);
            ScheduleActiveEntry activeEntry = this.schedule.resolveAt(weekTime);
            Object[] args = {this.feature.address.name, offset, weekTime, activeEntry};
            LOG.debug("calculateActiveEntry:\n schedule: %s\n deviceTimeOffset=%d\n deviceWeekTime=%s\n activeEntry=%s", args);
            return activeEntry;
        }
        return null;
    }

    @Override
    public final void clearAll() {
        // The time-converter subscription is ended before the inherited cleanup runs.
        this.subscription.dispose();
        super.clearAll();
    }

    @Override
    public final Single<InstallationNotice> loadFeatureValue() {
        ObservableFeature<ScheduleRequester> observableFeature = this.feature;
        // doOnError passes load errors to ObservableFeatureErrorConsumer, and those errors still
        // reach the subscriber. A null inner feature gives an immediate error Single and no call
        // is made.
        return observableFeature.feature != null ? SubjectFactory.singleFrom(new SingleDoOnError<>(observableFeature.feature.loadValue(), new ObservableFeatureErrorConsumer(observableFeature, observableFeature.feature))) : Single.error(new FeatureException("Feature was null, name: " + observableFeature.address.name));
    }

    @Override
    public final boolean isCommandExecutable(CommandStatus commandStatus) {
        ObservableFeature<ScheduleRequester> observableFeature = this.feature;
        // This is false when the inner feature is null, so applySchedule then skips the local
        // update.
        return observableFeature.feature != null && observableFeature.feature.isSetScheduleComplete(commandStatus);
    }

    @Override
    public final Single<InstallationNotice> applySchedule(Schedule schedule) {
        // The local schedule is replaced and listeners are notified only when the command is
        // executable. The request below is sent either way and always carries this.schedule, which
        // is still the previous schedule if the command was not executable.
        // No longer: it now carries the requested schedule, whether or not the local one was
        // replaced.
        if (isCommandExecutable(CommandStatus.IsExecutable)) {
            // The local state changes and listeners are notified before the remote result is
            // known; a later failure of the command does not undo this.
            this.schedule = schedule;
            notifyChanged();
        }
        ObservableFeature<ScheduleRequester> observableFeature = this.feature;
        // The command is built from the argument, and its EverestCommandResult is mapped to a
        // command execution status. Errors take the same path as in loadFeatureValue.
        return observableFeature.feature != null ? SubjectFactory.singleFrom(new SingleDoOnError<>(observableFeature.feature.buildSetScheduleCommand(schedule).map(EverestCommandResult::toCommandExecutionStatus), new ObservableFeatureErrorConsumer(observableFeature, observableFeature.feature))) : Single.error(new FeatureException("Feature was null, name: " + observableFeature.address.name));
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    /**
     * Loads the program's current value, then maps this program's schedule to the target duration.
     * Assumption: nothing in this tree shows how the target duration is fetched; read from
     * ScheduleHelper.fetchTargetDuration's 'remote call' (the program's value is loaded, then its schedule mapped).
     */
    @Override
    public final Single<com.zenbetor.platform.api.everest.protocol.dhwsavingscalculator.EverestDhwSavingsCalculatorTargetDuration> fetchTargetDuration() {
        // The notice from the load is ignored; this.schedule is converted as it stands when the
        // load finishes.
        return loadFeatureValue().map(notice -> ScheduleHelper.toDhwSavingsDuration(this.schedule));
    }
}
