/*
 * Holds the editable state of a holiday schedule for an installation feature: the selected
 * DateRange, the date type and the submitted and active flags. An ObservableFeature provides the
 * command object that builds schedule and unschedule requests. The constructor subscribes to that
 * feature and dispatches a HolidaySettingsUpdater on each OnNext event. schedule and unschedule
 * change local state and call notifyChanged before the remote Completable is built. That
 * Completable fails with a FeatureException when the feature is absent. The date helpers compare
 * ranges and calendar days using millisecond timestamps.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Completable;

public final class HolidaySettingsFeatureModel extends InstallationFeatureTask implements HolidaySettingsModel {
    public static final TaggedLogger LOG;
    public boolean active;
    public final ObservableFeature<CommandTimeWindow> feature;
    public final HolidaySettingsModel.Kind holidayKind;
    public final HolidaySettingsModel.Type holidayType;
    public HolidaySettingsModel.DateType dateType;
    public final TimeConverter clock;
    public final InstallationFeatureTask<?> parentFeature;
    public DateRange period;
    public boolean startDayInclusive;
    public boolean submitted;

    static {
        // reading the writer set initializes the logging system first
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("FeatureHolidaySettingsModel");
    }

    public HolidaySettingsFeatureModel(InstallationFeatureTask<?> installationFeatureTask, HolidaySettingsModel.Type type, HolidaySettingsModel.Kind kind, ObservableFeature<CommandTimeWindow> observableFeature, Gateway2 gateway2, TimeConverter timeConverter) throws FeatureException {
        super(installationFeatureTask);
        this.parentFeature = installationFeatureTask;
        this.holidayType = type;
        this.holidayKind = kind;
        this.feature = observableFeature;
        this.clock = timeConverter;
        // The default period runs from the start of today to the end of tomorrow, so a new model
        // already covers two calendar days.
        this.period = new DateRange(DateUtils2.atStartOfDay(DateUtils2.daysFromNow(0)), DateUtils2.atEndOfDay(DateUtils2.daysFromNow(1)));
        this.dateType = HolidaySettingsModel.DateType.ActiveNextDay;

        // Subscribes this model to the feature and dispatches a HolidaySettingsUpdater, built with
        // the gateway, on every OnNext event.
        observableFeature.subscribe(this)
                .dispatch(new HolidaySettingsUpdater(this, gateway2, 1), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public HolidaySettingsModel.Kind getKind() {
        return this.holidayKind;
    }

    @Override
    public TreeNode3 getParent() {
        return this.parentFeature;
    }

    @Override
    public HolidaySettingsModel.Type getType() {
        return this.holidayType;
    }

    @Override
    public boolean isStartDayInclusive() {
        return this.startDayInclusive;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public HolidaySettingsModel.DateType getDateType() {
        return this.dateType;
    }

    @Override
    public Date getActiveDate() {
        // Both date types use the period's end: ActiveFromStartDay gives the start of that day and
        // ActiveNextDay gives its end. E.g. a period ending at 18:00 on day D gives 00:00 or the
        // end of day D.
        Date end = this.period.getEnd();
        HolidaySettingsModel.DateType dateType = this.dateType;
        switch (dateType) {
            case ActiveFromStartDay:
                return DateUtils2.atStartOfDay(end);
            case ActiveNextDay:
                return DateUtils2.atEndOfDay(end);
            default:
                // Any other date type is reported through ErrorReporter.fail, and null is
                // returned.
                ErrorReporter.fail();
                return null;
        }
    }

    @Override
    public DateRange getPeriod() {
        return this.period;
    }

    @Override
    public Date getEndDate() {
        return this.period.getEnd();
    }

    @Override
    public boolean isSubmitted() {
        return this.submitted;
    }

    @Override
    public LifecycleCompletable schedule(DateRange dateRange) {
        // Local state changes only when isCommandExecutable passes. The remote request below is
        // built either way.
        if (isCommandExecutable(CommandStatus.IsExecutable)) {
            this.submitted = true;
            // The stored period is widened to whole days, from the start of the first day to the
            // end of the last.
            this.period = new DateRange(DateUtils2.atStartOfDay(dateRange.getStart()), DateUtils2.atEndOfDay(dateRange.getEnd()));
            notifyChanged();
        }
        ObservableFeature observableFeature = this.feature;
        ScheduledItem commandFeature;
        // The request uses the caller's unwidened start and end. With no feature attached, the
        // result is an error Completable rather than an exception thrown here.
        Completable completable = observableFeature.feature != null
                ? FunctionAdapter12.observeFeature(observableFeature, commandFeature = observableFeature.feature, ((CommandTimeWindow) commandFeature).getScheduleFor(dateRange.getStart(), dateRange.getEnd()))
                : Completable.error(new FeatureException("Feature was null, name: " + observableFeature.address.name));
        MappingFunction9 function = new MappingFunction9(7);
        return completable.toLifecycle(new ResultMapper(function, 5));
    }

    @Override
    public boolean isPeriodCovered(DateRange dateRange) {
        DateRange period = this.period;
        // Two ranges fit within the sum of their lengths exactly when they overlap or touch. E.g.
        // period 0–10 and range 8–20: 12+10=22 ≥ 20, true. Range 10–20: 10+10=20 ≥ 20, true. Range
        // 12–20: 8+10=18 < 20, false.
        long duration = period.getEnd().getTime() - period.getStart().getTime();
        return dateRange.getEnd().getTime() - dateRange.getStart().getTime() + duration >= Math.max(period.getEnd().getTime(), dateRange.getEnd().getTime()) - Math.min(period.getStart().getTime(), dateRange.getStart().getTime());
    }

    @Override
    public boolean isDayBefore(Date date, Date date2) {
        // Dividing by 86,400,000 turns each timestamp into a whole day number counted from the
        // epoch in UTC. With startDayInclusive, the same day counts as before; otherwise date must
        // fall on an earlier day.
        if (!this.startDayInclusive ? (int) (date.getTime() / 86400000) < (int) (date2.getTime() / 86400000) : (int) (date.getTime() / 86400000) <= (int) (date2.getTime() / 86400000)) {
            return true;
        }
        return false;
    }

    @Override
    public Object getValue4() {
        return this;
    }

    @Override
    public boolean isCommandAvailable(CommandStatus commandStatus) {
        ObservableFeature observableFeature = this.feature;
        return observableFeature.feature != null && ((CommandTimeWindow) observableFeature.feature).canRetry(commandStatus);
    }

    @Override
    public boolean isCommandExecutable(CommandStatus commandStatus) {
        ObservableFeature observableFeature = this.feature;
        return observableFeature.feature != null && ((CommandTimeWindow) observableFeature.feature).canCancel(commandStatus);
    }

    @Override
    public LifecycleCompletable unschedule() {
        // Clears submitted and active and notifies listeners only when isCommandAvailable passes.
        // The request is built regardless.
        if (isCommandAvailable(CommandStatus.IsExecutable)) {
            this.submitted = false;
            this.active = false;
            notifyChanged();
        }
        ObservableFeature observableFeature = this.feature;
        ScheduledItem commandFeature;
        Completable completable = observableFeature.feature != null
                ? FunctionAdapter12.observeFeature(observableFeature, commandFeature = observableFeature.feature, ((CommandTimeWindow) commandFeature).getLatestResult())
                : Completable.error(new FeatureException("Feature was null, name: " + observableFeature.address.name));
        MappingFunction4 function = new MappingFunction4(15);
        return completable.toLifecycle(new ResultHandler(5, function));
    }
}
