package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.roomsettings.copydays.base.WeekDayCollection;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

/**
 * Last step of copying a day's schedule: the copy is done, and the view names the source day and
 * the days it was copied to. SchedulePayloadProvider builds it for CopyDaySuccessFragment.
 */
public final class CopyDaySuccessPresenter extends AbstractScreenPresenter<WeekDayScheduleView> {
    public final WeekDay selectedWeekDay;
    public final WeekDayCollection destinationDays;
    public final SchedulePayload schedulePayload;

    public CopyDaySuccessPresenter(WeekDayScheduleView view, WeekDay selectedWeekDay, WeekDayCollection destinationDays,
            SchedulePayload schedulePayload) {
        super(view);
        this.selectedWeekDay = selectedWeekDay;
        this.destinationDays = destinationDays;
        this.schedulePayload = schedulePayload;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.view.updateSchedule(this.selectedWeekDay, this.destinationDays.getDestinations());
    }
}
