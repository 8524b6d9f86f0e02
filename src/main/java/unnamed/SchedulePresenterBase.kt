/*
 * Adds updateSchedules to gateway presenters for schedule editors. It asks the repository to
 * create a schedule from the identifications of the schedules to duplicate, maps the result
 * through PresenterAction(this, 9), and subscribes with a SafeSingleObserver. Disposal is tied to
 * the presenter's stop. On success the schedule and duplicates go to ScheduleWarningConsumer;
 * errors are wrapped in MobileApiPredicate and shown.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.single.SingleMap
import unnamed.RxFunctionAdapter as MapperAdapter
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule

abstract class SchedulePresenterBase<V : ScheduleEditorView4>(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: V,
    val repository: ScheduleSource,
    val scheduler: NavigationManager
) : GatewayModelPresenter<V>(installationModelManager, connectionManager, view) {

    fun updateSchedules(
        schedule: ScheduleRepresentation,
        schedulesToDuplicate: Collection<ScheduleRepresentation>,
        saveForEveryDayOfWeek: Boolean
    ) {
        // Only the identifications and the every-day flag reach the repository; the edited
        // schedule itself is used only by the success consumer.
        val single = SingleMap(
            repository.createSchedule(
                schedulesToDuplicate.mapTo(ArrayList()) { scheduleToDuplicate -> scheduleToDuplicate.identification },
                saveForEveryDayOfWeek
            ),
            MapperAdapter(PresenterAction(this, 9), 0)
        )

        // create and subscribe to observer
        single.subscribe(
            SafeSingleObserver<Schedule>().apply {
                // The subscription is handed to disposeOnStop, so it is ended when the presenter
                // stops.
                addDisposableConsumer(Consumer(::disposeOnStop))
                addSuccessConsumer(
                    ScheduleWarningConsumer(
                        this@SchedulePresenterBase,
                        schedule,
                        schedulesToDuplicate
                    )
                )
                addErrorConsumer(Consumer { throwable: Throwable -> showError(MobileApiPredicate(throwable)) })
            })
    }
}
