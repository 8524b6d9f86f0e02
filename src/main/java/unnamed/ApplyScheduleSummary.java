/*
 * Presenter for a summary of applying one schedule alongside a list of schedules. When it is made
 * visible it passes the required schedule and the list to its view, and both an update and a
 * release close the view. The view and the installation and connection managers go to the
 * GatewayModelPresenter superclass, and the title is a fixed key set in the constructor.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.List;

public final class ApplyScheduleSummary extends GatewayModelPresenter<ApplyScheduleSummaryView> implements Releasable3
{
    public final ScheduleRepresentation representation;
    public final List<ScheduleRepresentation> schedules;
    public final String actionName;

    @Override
    public final String getTitle()
    {
        return actionName;
    }

    /**
     * A model update closes the summary instead of refreshing what it shows.
     */
    @Override
    public final void onUpdate()
    {
        view.close();
    }

    @Override
    public final void release()
    {
        view.close();
    }

    @Override
    public final void setVisible(boolean visible)
    {
        super.setVisible(visible);
        ApplyScheduleSummaryView view = this.view;
        final ScheduleRepresentation s = representation;
        // Only the single representation is checked; the schedules list goes to the view as it is,
        // even if null.
        if (s != null)
        {
            view.showSchedules(s, schedules);
        }
        else
        {
            // With no representation the view gets nothing to show, and the problem is only
            // reported, not thrown.
            ErrorReporter.report("Required value was null.");
        }
    }

    public ApplyScheduleSummary(ApplyScheduleSummaryView view, InstallationModelManager installationModelManager,
                                ConnectionManager connectionManager,
                                ScheduleRepresentation representation,
                                List<ScheduleRepresentation> schedules)
    {
        super(installationModelManager, connectionManager, view);
        this.representation = representation;
        this.schedules = schedules;

        this.actionName = "apply_schedule_summary";
    }
}
