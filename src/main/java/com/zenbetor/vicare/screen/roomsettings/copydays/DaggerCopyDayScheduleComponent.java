package com.zenbetor.vicare.screen.roomsettings.copydays;

import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import unnamed.AppComponent;
import unnamed.InstallationGatewayProvider;
import unnamed.Preconditions5;
import unnamed.ScheduleComponent;

/**
 * Builds the copy-day schedule screen's component (ScheduleComponent) from the app component, the
 * session's installation component, the activity and the schedule payload it copies from.
 */
public final class DaggerCopyDayScheduleComponent {

    private DaggerCopyDayScheduleComponent() {
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {

        /**
         * All four must be given.
         */
        public final ScheduleComponent create(AppComponent appComponent, InstallationGatewayProvider installationComponent,
                                              CopyDayScheduleActivity activity, SchedulePayload schedulePayload) {
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(installationComponent);
            Preconditions5.checkNotNull(activity);
            Preconditions5.checkNotNull(schedulePayload);
            return new ScheduleComponent(appComponent, installationComponent, activity, schedulePayload);
        }
    }
}
