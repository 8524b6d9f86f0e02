/*
 * Reacts to a model update by refreshing one of two presenters, and the variant chosen at
 * construction decides which. Variant 0 treats the node as a gateway model and closes the schedule
 * dialog when no schedule parameters can be built from it. Any other variant treats the node as a
 * hygiene feature. It pushes the feature's enabled state, switch data, frequency and start time to
 * the presenter's listener and fields, and rebuilds the presenter's list of supported frequency
 * modes.
 */
package unnamed;

import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.frequency.Frequency;
import com.zenbetor.vicare.view.frequency.FrequencyDay;
import com.zenbetor.vicare.view.frequency.FrequencyMode;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.AbstractCollection;
import kotlin.enums.EnumEntries;

public final class MenuItemUpdater implements ModelValidator {
    public final int variant;
    public final BasePresenter presenter;

    public MenuItemUpdater(BasePresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void validate(TreeNode3 node, TreeNode3 otherNode) {
        switch (this.variant) {
            case 0:
                // The casts are unchecked: the variant must match the presenter type given to the
                // constructor, or a ClassCastException follows.
                ScheduleScreenPresenter scheduleScreenPresenter = (ScheduleScreenPresenter) this.presenter;
                GatewayModel gatewayModel = (GatewayModel) node;
                if (scheduleScreenPresenter.createScheduleParams(gatewayModel) == null) {
                    scheduleScreenPresenter.dismissDialog();
                    return;
                }
                return;
            default:
                HygieneProgramPresenter hygienePresenter = (HygieneProgramPresenter) this.presenter;
                HygieneFeature feature = (HygieneFeature) node;
                MenuActionsListener menuActionsListener = hygienePresenter.listener;
                CommandStatus status = CommandStatus.IsExecutable;
                // The menu counts as enabled only if at least one frequency mode is allowed and
                // the feature is enabled.
                menuActionsListener.onEnabledChanged((feature.isDailyAllowed(status) || feature.isOncePerWeekAllowed(status)) && feature.isEnabled());
                MenuItemView.MenuItemSwitchData switchData;
                // An executable command gets an interactive toggle; otherwise a text label from
                // the router's state label is shown.
                if (HygieneProgramPresenter.isCommandExecutable(feature)) {
                    switchData = new MenuItemView.MenuItemToggleData(feature.isEnabled(), true);
                } else {
                    switchData = new MenuItemView.MenuItemLabelData(hygienePresenter.router.getStateLabel(feature.isEnabled()));
                }
                menuActionsListener.onMenuSwitchChanged(switchData);
                HygieneTrigger trigger = feature.getTrigger();
                // Without a trigger, the frequency, range and time updates are skipped, and the
                // presenter keeps its previous frequency and time.
                if (trigger != null) {
                    Set<DayOfWeek> triggerDays = trigger.getTriggerAtDaysOfWeek();
                    int startMinute = trigger.getStartMinute();
                    int startHour = trigger.getStartHour();
                    EnumEntries<DayOfWeek> weekdays = HygieneProgramPresenter.WeekdayHolder.weekdays;
                    // All weekdays selected means the program runs daily
                    if (triggerDays.size() == ((AbstractCollection) weekdays).a()) {
                        menuActionsListener.onFrequencySelected(Frequency.Daily.instance);
                    } else {
                        // With fewer days than a full week, the first day of the set decides the
                        // weekly day, and an empty set falls back to Monday; e.g. {TUESDAY}
                        // selects once per week on whatever FrequencyDay the map gives for
                        // TUESDAY.
                        DayOfWeek dayOfWeek = (DayOfWeek) kotlin.collections.CollectionsKt.firstOrNull((Iterable) triggerDays);
                        if (dayOfWeek == null) {
                            dayOfWeek = DayOfWeek.MONDAY;
                        }
                        FrequencyDay byDayOfWeek = (FrequencyDay) FrequencyDay.dayOfWeekMap().get(dayOfWeek);
                        // If the map has no entry for that day, no frequency is reported to the
                        // listener here.
                        if (byDayOfWeek != null) {
                            menuActionsListener.onFrequencySelected(new Frequency.OncePerWeek(byDayOfWeek));
                        }
                    }
                    menuActionsListener.onRangeChanged(startHour, startMinute);
                    Frequency daily;
                    // Same daily test as above, but here an unmapped day falls back to
                    // FrequencyDay.Monday, so the presenter's frequency field is set in every case
                    // with a trigger.
                    if (triggerDays.size() == ((AbstractCollection) weekdays).a()) {
                        daily = Frequency.Daily.instance;
                    } else {
                        DayOfWeek firstDay = (DayOfWeek) kotlin.collections.CollectionsKt.firstOrNull((Iterable) triggerDays);
                        if (firstDay == null) {
                            firstDay = DayOfWeek.MONDAY;
                        }
                        FrequencyDay day = (FrequencyDay) FrequencyDay.dayOfWeekMap().get(firstDay);
                        daily = new Frequency.OncePerWeek(day == null ? FrequencyDay.Monday : day);
                    }
                    hygienePresenter.frequency = daily;
                    hygienePresenter.time = new Time(startHour, startMinute);
                }
                ArrayList arrayList = hygienePresenter.supportedFrequencyModes;
                // The list is cleared and rebuilt on each update, so it ends up empty when neither
                // mode is allowed; Daily is added before OncePerWeek.
                arrayList.clear();
                if (feature.isDailyAllowed(status)) {
                    arrayList.add(FrequencyMode.Daily);
                }
                if (feature.isOncePerWeekAllowed(status)) {
                    arrayList.add(FrequencyMode.OncePerWeek);
                    return;
                }
                return;
        }
    }
}
