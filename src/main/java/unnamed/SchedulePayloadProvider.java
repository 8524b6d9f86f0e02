package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.screen.roomsettings.copydays.base.WeekDayCollection;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new CopyDaySuccessPresenter on every get(). View, week day and collection are read as fixed
 * instances, while the schedule payload is requested from its provider on each call.
 */
public final class SchedulePayloadProvider implements Factory {
    public final InstanceFactory viewProvider;
    public final InstanceFactory weekDayProvider;
    public final InstanceFactory weekDayCollectionProvider;
    public final SwitchingProvider9 payloadProvider;

    public SchedulePayloadProvider(InstanceFactory view, InstanceFactory weekDay, InstanceFactory weekDayCollection, SwitchingProvider9 payload) {
        this.viewProvider = view;
        this.weekDayProvider = weekDay;
        this.weekDayCollectionProvider = weekDayCollection;
        this.payloadProvider = payload;
    }

    @Override
    public final Object get() {
        WeekDayScheduleView view = (WeekDayScheduleView) this.viewProvider.instance;
        WeekDay weekDay = (WeekDay) weekDayProvider.instance;
        WeekDayCollection weekDayCollection = (WeekDayCollection) weekDayCollectionProvider.instance;
        SchedulePayload schedulePayload = (SchedulePayload) payloadProvider.get();
        return new CopyDaySuccessPresenter(view, weekDay, weekDayCollection, schedulePayload);
    }
}
