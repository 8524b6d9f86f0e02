package unnamed

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * Presenter of the copy-schedule temperatures step (CopyScheduleTemperaturesFragment, built by ComposedFactory):
 * the last question before a schedule is copied, whether the temperatures are copied too. It follows its sibling
 * step CopyScheduleDestinationPresenter (same base, same managers): that step, when the source needs no question,
 * copies at once through updateSchedules(source, selections, false); this step does the same with the answer.
 * Success moves the view to the success step (ScheduleCopyFragment.setSchedules through the base).
 */
class CopyScheduleTemperaturesPresenter(
    view: ExtendedProvider,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val sourceSchedule: ScheduleRepresentation?,
    private val destinationSchedules: List<ScheduleRepresentation>,
    scheduleSource: ScheduleSource,
    navigationManager: NavigationManager
) : SchedulePresenterBase<ExtendedProvider>(
    installationModelManager, connectionManager, view, scheduleSource, navigationManager
), Toggleable4 {

    /**
     * Nothing in this tree shows more.
     */
    override fun setToggled(toggled: Boolean) {
    }

    /**
     * Copies the source schedule to every destination, with or without its temperatures. The source is the one the
     * destination step handed over; without it, the schedule source's own (what the destination step copies).
     */
    override fun onApplyClicked(applyTemperatures: Boolean) {
        updateSchedules(sourceSchedule ?: repository.scheduleRepresentation, destinationSchedules, applyTemperatures)
    }
}
