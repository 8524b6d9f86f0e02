/*
 * Base presenter for a holiday-program settings screen: it keeps the chosen start and end dates in
 * an immutable ViewState, gives the date pickers their limits, and schedules or unschedules the
 * bound holiday. Subclasses supply the date formatting, texts and resource ids through the
 * abstract getters. bind must run first, because each click handler returns at once while
 * currentHoliday is null. Date changes go through showStartDate and showEndDate, which replace
 * viewState and push the date to the view. Schedule and unschedule actions show a shortcut popup
 * and navigate back when the view allows it.
 */
package unnamed;

import android.os.Parcelable;
import kotlin.NoWhenBranchMatchedException;

import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidaySettingsScreen;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import java.util.SimpleTimeZone;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class HolidaySettingsPresenter extends GatewayModelPresenter<HolidaySettingsView> implements DatePickerView {

    public final NavigationManager coordinator;
    /**
     * Set by bind and null until then; every click handler does nothing while it is null.
     */
    public HolidaySettingsModel currentHoliday;
    public DeviceRole deviceRole;
    public HolidaySettingsProvider holidayRepository;
    public final PopupNotificationRepository popupNotifier;
    /**
     * Replaced through copy on each change, never changed in place: copy takes the start date, the
     * end date and the end-date-verified flag in that order, as showStartDate, showEndDate and
     * bind use it. saveState returns this object as the Parcelable to restore.
     */
    public HolidaySettingsScreen.ViewState viewState;
    public final ShortcutPopupFactory shortcutFactory;

    public HolidaySettingsPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager,
            HolidaySettingsView view, NavigationManager coordinator, PopupNotificationRepository popupNotifier,
            HolidaySettingsScreen.ViewState viewState, ShortcutPopupFactory shortcutFactory) {
        // Each argument must be non-null: getClass throws NullPointerException on a null one,
        // though by then super has already received the first three.
        super(installationModelManager, connectionManager, view);
        installationModelManager.getClass();
        connectionManager.getClass();
        view.getClass();
        coordinator.getClass();
        popupNotifier.getClass();
        viewState.getClass();
        shortcutFactory.getClass();
        this.coordinator = coordinator;
        this.popupNotifier = popupNotifier;
        this.viewState = viewState;
        this.shortcutFactory = shortcutFactory;
    }

    public final void bind(HolidaySettingsModel holiday, HolidaySettingsProvider repository, DeviceRole role) {
        this.currentHoliday = holiday;
        this.holidayRepository = repository;
        this.deviceRole = role;
        // With no holiday, bind only stores the three values.
        if (holiday != null) {
            // The default end date is applied once per view state: after this block the verified
            // flag is true, and it travels with the state that saveState returns, so a restored
            // screen keeps the end date already chosen.
            if (!this.viewState.isEndDateVerified()) {
                if (holiday != null ? !holiday.allowsSingleDay() : true) {
                    final Calendar calendar = Calendar.getInstance(TimeConstants.deviceTimeZone);
                    calendar.getClass();
                    // Calendar field 6 is DAY_OF_YEAR, so the default end is exactly one day after
                    // now in the device time zone, time of day included.
                    calendar.add(6, 1);
                    final Date time = calendar.getTime();
                    time.getClass();
                    this.showEndDate(time);
                }
                this.viewState = ((HolidaySettingsScreen.ViewState) this.viewState).copy(((HolidaySettingsScreen.ViewState) this.viewState).component1(), ((HolidaySettingsScreen.ViewState) this.viewState).component2(), true);
            }
            // The subscription is registered through addSubscription; DispatchingCallback with
            // code 2 is the callback passed to the holiday's observe.
            this.addSubscription(holiday.observe(new DispatchingCallback(2, this, holiday)));
        }
    }

    @Override
    public final void showDatePicker() {
        // Start picker limits run from now to one year ahead minus one day (field 1 is YEAR, 6 is
        // DAY_OF_YEAR), and the current start date is passed along with them.
        final SimpleTimeZone timeZone = TimeConstants.deviceTimeZone;
        final Calendar calendarFrom = Calendar.getInstance(timeZone);
        calendarFrom.getClass();
        final Calendar calendarUpTo = Calendar.getInstance(timeZone);
        calendarUpTo.getClass();
        calendarUpTo.add(1, 1);
        calendarUpTo.add(6, -1);
        this.view.setStartConstraints(this.viewState.getSelectedStartDate(), new TimeConstraints(calendarFrom.getTime(), calendarUpTo.getTime(), timeZone));
    }

    @Override
    public final void showStartDate(final Date start) {
        start.getClass();
        this.viewState = ((HolidaySettingsScreen.ViewState) this.viewState).copy(start, ((HolidaySettingsScreen.ViewState) this.viewState).component2(), ((HolidaySettingsScreen.ViewState) this.viewState).component3());
        this.view.setStartDate(start);
        final HolidaySettingsScreen.ViewState state = this.viewState;
        // The end date is recomputed only when the new start and the old end fail isOverlapping;
        // if that range still passes, the existing end is kept.
        if (!this.isOverlapping(state.getSelectedStartDate(), state.getSelectedEndDate())) {
            final SimpleTimeZone timeZone = TimeConstants.deviceTimeZone;
            Calendar calendarFrom = Calendar.getInstance(timeZone);
            calendarFrom.getClass();
            calendarFrom.setTime(start);
            final HolidaySettingsModel holiday = this.currentHoliday;
            // No bound holiday counts as not allowing a single day, so the end moves one day past
            // the start; a holiday that allows a single day gets an end equal to the start.
            if (holiday != null ? !holiday.allowsSingleDay() : true) {
                calendarFrom.add(5, 1);
                final Calendar calendarUpTo = Calendar.getInstance(timeZone);
                calendarUpTo.getClass();
                calendarUpTo.add(1, 1);
                final Date currentPickerTime = calendarFrom.getTime();
                currentPickerTime.getClass();
                final DecimalFormat format = DateUtils.DECIMAL_FORMAT;
                // Dates are compared as whole days since the epoch, by integer division by
                // 86,400,000 ms, so time of day is ignored; 129,600,000 ms (1.5 days) gives day 1.
                final int currentPickerDays = (int) (currentPickerTime.getTime() / 86400000L);
                final Date maximumDate = calendarUpTo.getTime();
                maximumDate.getClass();
                // the end date may not lie beyond one year from today
                if (currentPickerDays > (int) (maximumDate.getTime() / 86400000L)) {
                    // In the clamped case the end becomes exactly one year from now rather than
                    // the start plus one day.
                    calendarFrom = calendarUpTo;
                }
            }
            final Date time = calendarFrom.getTime();
            time.getClass();
            this.showEndDate(time);
        }
    }

    @Override
    public final void dismissDatePicker() {
        final HolidaySettingsModel holiday = this.currentHoliday;
        // A null holiday counts as not single-day here, as it does in showStartDate and bind.
        final boolean singleDay = holiday != null ? holiday.allowsSingleDay() : false;
        final HolidaySettingsScreen.ViewState state = this.viewState;
        final Date start;
        if (singleDay) {
            start = state.getSelectedStartDate();
        } else {
            final Date selectedStartDate = state.getSelectedStartDate();
            final Calendar calendarFrom = Calendar.getInstance(TimeConstants.deviceTimeZone);
            calendarFrom.getClass();
            calendarFrom.setTime(selectedStartDate);
            // For a holiday that does not allow a single day, the earliest selectable end is one
            // day after the chosen start.
            calendarFrom.add(6, 1);
            start = calendarFrom.getTime();
        }
        final SimpleTimeZone timeZone = TimeConstants.deviceTimeZone;
        final Calendar calendarUpTo = Calendar.getInstance(timeZone);
        calendarUpTo.getClass();
        // The latest selectable end is one year from now, one day later than the latest start
        // allowed in showDatePicker.
        calendarUpTo.add(1, 1);
        this.view.setTimeConstraints(this.viewState.getSelectedEndDate(), new TimeConstraints(start, calendarUpTo.getTime(), timeZone));
    }

    @Override
    public final void onUnscheduleClicked() {
        final HolidaySettingsModel holiday = this.currentHoliday;
        if (holiday != null) {
            // The TurnOff popup is shown before unscheduling, even when the view does not navigate
            // back afterwards.
            this.showPopup(holiday, false);
            holiday.unschedule();
            AnalyticsTracker.trackUserAction("holiday_p_unschedule", AnalyticsNames.UserAction.PressButton, null);
            if (this.view.shouldNavigateBack()) {
                this.coordinator.navigateBack();
            }
        }
    }

    @Override
    public final void onOverrideConfirmed() {
        // Runs after the override dialog. Any holiday that overlaps the range is unscheduled
        // only once the range is checked and accepted, right before scheduling.
        final HolidaySettingsModel holiday = this.currentHoliday;
        if (holiday != null) {
            final HolidaySettingsScreen.ViewState state = this.viewState;
            // The range and any overlapping holiday are read before validation; with a null
            // repository no overlap is looked up and the range is scheduled directly.
            final DateRange range = new DateRange(state.getSelectedStartDate(), state.getSelectedEndDate());
            final HolidaySettingsProvider repository = this.holidayRepository;
            final HolidaySettingsModel overlapping;
            if (repository != null) {
                overlapping = repository.findOverlapping(range);
            } else {
                overlapping = null;
            }
            final HolidaySettingsScreen.ViewState currentState = this.viewState;
            final boolean valid = this.isOverlapping(currentState.getSelectedStartDate(), currentState.getSelectedEndDate());
            if (valid) {
                if (overlapping != null) {
                    overlapping.unschedule();
                }
                // Unlike onScheduleClicked, this path tracks no schedule analytics event.
                holiday.schedule(range);
                // When the view does not navigate back, neither the popup nor the navigation
                // happens.
                if (this.view.shouldNavigateBack()) {
                    this.showPopup(holiday, true);
                    this.coordinator.navigateBack();
                    return;
                }
            } else {
                this.view.showInvalidRangeError();
            }
        }
    }

    @Override
    public final void onScheduleClicked() {
        final HolidaySettingsModel holiday = this.currentHoliday;
        if (holiday != null) {
            final HolidaySettingsScreen.ViewState state = this.viewState;
            final DateRange range = new DateRange(state.getSelectedStartDate(), state.getSelectedEndDate());
            final HolidaySettingsProvider repository = this.holidayRepository;
            final HolidaySettingsModel overlapping;
            if (repository != null) {
                overlapping = repository.findOverlapping(range);
            } else {
                overlapping = null;
            }
            final HolidaySettingsScreen.ViewState currentState = this.viewState;
            final boolean valid = this.isOverlapping(currentState.getSelectedStartDate(), currentState.getSelectedEndDate());
            // Validation comes first, so an invalid range shows the error even when it would also
            // overlap another holiday.
            if (!valid) {
                this.view.showInvalidRangeError();
                return;
            }
            // A found overlap stops here without scheduling; onOverrideConfirmed repeats the
            // lookup and the check before it schedules.
            if (overlapping != null) {
                final HolidaySettingsModel.Type type = overlapping.getType();
                type.getClass();
                final int messageRes;
                // The message names both holiday types. Any other type goes to
                // NoWhenBranchMatchedException, so nothing is scheduled.
                switch (type) {
                    case HolidayAtHome:
                        messageRes = com.zenbetor.vicare.R.string.screen_holiday_overrideScheduled_holidayAtHome_by_holidayAway;
                        break;
                    case HolidayAway:
                        messageRes = com.zenbetor.vicare.R.string.screen_holiday_overrideScheduled_holidayAway_by_holidayAtHome;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                this.view.showOverrideDialog(messageRes);
                return;
            }
            // With no overlap, the holiday is scheduled at once and the action tracked; the TurnOn
            // popup and back navigation follow only if the view allows them.
            holiday.schedule(range);
            AnalyticsTracker.trackUserAction("holiday_p_schedule", AnalyticsNames.UserAction.PressButton, null);
            if (this.view.shouldNavigateBack()) {
                this.showPopup(holiday, true);
                this.coordinator.navigateBack();
            }
        }
    }

    @Override
    public final void showEndDate(final Date end) {
        end.getClass();
        // Only the end date changes; the start date and the verified flag are carried over.
        this.viewState = ((HolidaySettingsScreen.ViewState) this.viewState).copy(((HolidaySettingsScreen.ViewState) this.viewState).component1(), end, ((HolidaySettingsScreen.ViewState) this.viewState).component3());
        this.view.setEndDate(end);
    }

    @Override
    public final Parcelable saveState() {
        return this.viewState;
    }

    @Override
    public final void setVisible(final boolean visible) {
        // On every call, whether visible is true or false, the title, subtitle, start label and
        // both dates are pushed to the view again from viewState.
        super.setVisible(visible);
        final HolidaySettingsView view = this.view;
        view.setTitle(this.getTitleRes());
        view.setSubtitle(this.getSubtitleRes());
        view.setStartLabel(this.getStartLabelRes());
        view.setStartDate(this.viewState.getSelectedStartDate());
        view.setEndDate(this.viewState.getSelectedEndDate());
    }

    public final void showPopup(final HolidaySettingsModel holiday, final boolean turnOn) {
        // HolidayAway maps to the Holiday shortcut; every other type, HolidayAtHome included, maps
        // to HolidayAtHome.
        final ShortcutType type = holiday.getType() == HolidaySettingsModel.Type.HolidayAway ? ShortcutType.Holiday
                : ShortcutType.HolidayAtHome;
        final PopupNotification.Action action = turnOn ? PopupNotification.Action.TurnOn : PopupNotification.Action.TurnOff;
        // shortcutFactory builds the popup from the shortcut type and the on or off action, and
        // popupNotifier shows it.
        final PopupNotification.Shortcut popup = this.shortcutFactory.create(type, action);
        this.popupNotifier.show(popup);
    }

    /**
     * Returns true only when a gateway is present, a holiday is bound and that holiday's
     * isValidRange accepts the dates; callers treat true as a valid range.
     */
    public final boolean isOverlapping(final Date start, final Date end) {
        if (this.getGateway() != null) {
            final HolidaySettingsModel holiday = this.currentHoliday;
            if (holiday != null && holiday.isValidRange(start, end)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hooks that subclasses fill with the screen's date formatting, labels and resource ids;
     * setVisible uses getTitleRes, getSubtitleRes and getStartLabelRes.
     */
    public abstract String formatDate(final Date date);

    public abstract int getButtonRes();

    public abstract String getDefaultLabel();

    public abstract String getKindLabel(HolidaySettingsModel.Kind kind, DeviceRole deviceRole);

    public abstract int getScheduleTitleRes();

    public abstract int getStartLabelRes();

    public abstract int getSubtitleRes();

    public abstract String getDateTypeLabel(HolidaySettingsModel.DateType dateType);

    public abstract int getTitleRes();
}
