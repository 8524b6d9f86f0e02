/*
 * Reacts to an installation notice while schedules are being edited. A ten-minute-rule notice is
 * tracked in analytics and triggers a schedule change warning. For any notice, the editor is then
 * disabled and loaded with the captured schedule and list.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

import java.util.Collection;
import io.reactivex.functions.Consumer;

public final class ScheduleWarningConsumer implements Consumer {
    public final Collection representations;
    public final ScheduleRepresentation representation;
    public final SchedulePresenterBase presenter;

    public ScheduleWarningConsumer(SchedulePresenterBase schedulePresenterBase, ScheduleRepresentation scheduleRepresentation, Collection collection) {
        this.presenter = schedulePresenterBase;
        this.representation = scheduleRepresentation;
        this.representations = collection;
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        InstallationNotice installationNotice = (InstallationNotice) obj;
        // A null notice fails here, before any side effect.
        installationNotice.getClass();
        SchedulePresenterBase schedulePresenterBase = this.presenter;
        EnabledListener enabledListener = schedulePresenterBase.editor;
        // Enum identity comparison; any other notice value skips both the analytics event and the
        // warning.
        if (installationNotice == InstallationNotice.TEN_MINUTE_RULE) {
            AnalyticsTracker.trackNamed("time_program_warnings", "10_min_rule_applied");
            schedulePresenterBase.scheduler.showScheduleChangeWarning();
        }
        // Runs for every notice and after any warning, so the editor always ends up disabled and
        // holding the given schedules.
        enabledListener.setEnabled3(false);
        ((ScheduleEditorView4) enabledListener).setSchedules(this.representation, (ScheduleRepresentation[]) this.representations.toArray(new ScheduleRepresentation[0]));
    }
}
