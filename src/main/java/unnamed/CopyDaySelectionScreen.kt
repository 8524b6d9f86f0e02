/*
 * Presenter for the step where the user picks the days that one day's schedule is copied to. When
 * shown, it offers every week day except the source day and applies the configured button style
 * and chevron icon. loadTargetDays requests the schedule for the source day together with the
 * current selections, maps the result, and sends success or failure to the matching handler
 * through a SafeSingleObserver whose subscription is handed to disposeOnStop.
 */
package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * A [CopyDayBaseScreenPresenter] which is doing the actual day selection.
 */
class CopyDaySelectionScreen(
    view: CopyDayBaseScreenParams,
    state: CopyDayBaseScreen.MultipleSelection.ViewState,
    manager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val navigator: Navigator,
    private val scheduleRepository: CopyDayScheduleRepository,
    private val day: WeekDay,
    private val buttonStyle: ScheduleButtonStyle,
) : CopyDayBaseScreenPresenter(manager, connectionManager, view, state) {

    companion object {
        private val logger = Navigator.logger
    }

    override val screenName: String = "copy_day_target_selection"

    override fun loadTargetDays() {
        // The selections are copied into a new list when the request is built, so later changes to
        // selectionModel do not alter this request.
        val schedule = scheduleRepository.observeSchedule(day, selectionModel.selections.toList())
            .map { result -> mapSchedule(result) }
        val observer = SafeSingleObserver<Any?>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer { onScheduleLoaded(it) }
        observer.addErrorConsumer { onScheduleLoadFailed(it) }
        schedule.subscribe(observer)
    }

    override fun onShown(isInitialStart: Boolean) {
        super.onShown(isInitialStart)
        view.run {
            setTargetDays(WeekDay.entries.filterNot { it == day }, false)
            setButtonStyle(buttonStyle.buttonStyle)
            setChevronIcon(buttonStyle.chevronIcon)
        }
    }
}
