/*
 * Applies a scheduled item to one of two owners, picked by kind. Kind 0 stores the item as a gas
 * model's tertiary series and rebuilds its histories in the given time zone. Any other kind copies
 * a command time window into holiday settings, takes the date type from the gateway's group
 * settings, chooses a stored or default period, and notifies listeners.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;

import java.util.Date;
import java.util.TimeZone;

public final class HolidaySettingsUpdater implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask owner;
    public final Object value;

    public HolidaySettingsUpdater(InstallationFeatureTask task, Object obj, int i) {
        this.kind = i;
        this.owner = task;
        this.value = obj;
    }

    @Override
    public final void initialize(ScheduledItem m) {
        int i = this.kind;
        Object obj = this.value;
        InstallationFeatureTask owner = this.owner;
        switch (i) {
            case 0:
                GasConsumptionModel gasModel = (GasConsumptionModel) owner;
                TimeZone timeZone = (TimeZone) obj;
                // Stored before updateHistories so the histories are built from the new series.
                gasModel.tertiarySource = (TimeSeriesData) m;
                gasModel.updateHistories(timeZone);
                return;
            default:
                HolidaySettingsFeatureModel settingsModel = (HolidaySettingsFeatureModel) owner;
                Gateway2 gateway = (Gateway2) obj;
                CommandTimeWindow timeWindow = (CommandTimeWindow) m;
                settingsModel.active = timeWindow.isEnabled();
                settingsModel.startDayInclusive = timeWindow.isActive();
                // isActiveFromStartDay true gives ActiveFromStartDay, false gives ActiveNextDay.
                settingsModel.dateType = gateway.getGroup().getSettings().isActiveFromStartDay() ? HolidaySettingsModel.DateType.ActiveFromStartDay : HolidaySettingsModel.DateType.ActiveNextDay;
                Date date = timeWindow.getEndTime();
                Date date1 = timeWindow.getStartTime();
                // The stored period is used only when both dates exist, neither has time 0, and
                // the device's current time is not after the start of the start day; otherwise the
                // default period is used.
                if (date != null && date1 != null && date.getTime() != 0L && date1.getTime() != 0L
                        && !settingsModel.clock.toDeviceTime(new Date()).after(DateUtils2.atStartOfDay(date1))) {
                    settingsModel.submitted = true;
                    settingsModel.period = new DateRange(DateUtils2.atStartOfDay(date), DateUtils2.atEndOfDay(date1));
                } else {
                    // No usable period stored: default to today until tomorrow
                    settingsModel.submitted = false;
                    settingsModel.period = new DateRange(DateUtils2.atStartOfDay(DateUtils2.daysFromNow(0)), DateUtils2.atEndOfDay(DateUtils2.daysFromNow(1)));
                }
                // Listeners are notified on both branches, after every field is set.
                settingsModel.notifyChanged();
                return;
        }
    }
}
