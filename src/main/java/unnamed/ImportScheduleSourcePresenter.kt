/*
 * Drives the screen for picking which schedule to import into the DHW time program. onStart loads
 * the candidate schedules and routes success, error and completion to separate callbacks.
 * setSchedule records the user's pick in viewState, and reset opens the confirmation screen for
 * that pick. viewState is what saveState hands back as Parcelable, and setVisible and setSchedule
 * set the view's enabled state from whether a selection exists.
 */
package unnamed

import android.content.res.Resources
import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleParams
import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ViewState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import unnamed.StateUpdateLambda as SubscribeCallback

class ImportScheduleSourcePresenter  constructor(
    view: ScheduleView2,
    modelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val scheduleSource: ImportScheduleSource,
    private val router: Navigator,
    private var viewState: ViewState,
    private val resources: Resources,
): GatewayModelPresenter<ScheduleView2>(
    modelManager,
    connectionManager,
    view),
ScheduleEditor {
    override fun saveState(): Parcelable =
        viewState

    override fun getTitle(): String =
        screenName

    override fun onStart(): Unit {
        super.onStart()
        // Loading starts again on each onStart. The subscribe hook and the success, error and
        // finally callbacks all receive this presenter.
        val schedules = scheduleSource.loadSchedules()
        val onSubscribe = ConsumerBridge(
            SubscribeCallback(
                this,
                25),
            14)
        val single = io.reactivex.internal.operators.single.SingleDoOnSubscribe(schedules, onSubscribe)
        val observer = SafeSingleObserver<Any>()
        observer.addSuccessConsumer(
            SchedulesLoadedCallback(
                this,
                5))
        observer.addErrorConsumer(
            LoadErrorCallback(
                this,
                8))
        observer.setFinallyHandler(
            LoadFinishedCallback(
                this,
                10))
        single.subscribe(observer)
    }

    override fun setVisible(visible: Boolean): Unit {
        super.setVisible(visible)
        val view = view
        view.showScheduleEditor(scheduleSource.editorSchedule())
        view.setEnabled(
            viewState.selection != null)
    }

    override fun reset(): Unit {
        val selection = viewState.selection
        if (selection != null) {
            // The description combines the selection's name with the DHW label, and the target
            // name comes from the schedule source.
            val title = resources.getString(
                R.string.apply_selected_time_program_to_dhw_time_program_title_decolored)
            val description = resources.getStringSafe(
                R.string.screen_schedule_copyDay_summary_description_decolored,
                selection.name,
                resources.getString(
                    R.string.common_dhw))
            val target = scheduleSource.targetName()
            router.openConfirmCopySchedule(
                ConfirmCopyScheduleParams.ImportScheduleToDHW(
                    title,
                    description,
                    target,
                    selection,
                    "ImportScheduleSourceFragment"))
            return
        }
        // Without a selection nothing is opened and the failure is reported instead.
        ErrorReporter.fail(
            "Required value was null.")
    }

    override fun setSchedule(
        schedule: ScheduleRepresentation,
        visible: Boolean): Unit {
        view.apply {
            when (visible) {
                true -> {
                    // The previous selection is kept because its position, not the new one's, is
                    // passed to setMinTemperature. Example: with fetchedSchedules [A, B, C],
                    // previous B and new C, the index is 1. A null or unlisted previous gives -1,
                    // and the call is skipped.
                    val previous = viewState.selection
                    viewState = ViewState(
                        schedule)
                    // fetchedSchedules is lateinit, so reading it before assignment throws
                    // UninitializedPropertyAccessException.
                    val index = fetchedSchedules.indexOf(
                        previous)
                    if (index != -1) {
                        setMinTemperature(
                            index)
                    }
                }
                // When visible is false the selection is left unchanged and only the enabled state
                // is refreshed.
                false -> {}
            }
            setEnabled(viewState.selection != null)
        }
    }

    /**
     * Matches by equality with the current selection, so it is false for every representation
     * while nothing is selected.
     */
    override fun isScheduleValid(representation: ScheduleRepresentation): Boolean = representation == viewState.selection

    lateinit var fetchedSchedules: List<ScheduleRepresentation>

    /**
     * getTitle returns this as the screen name.
     */
    private val screenName = "import_schedule_to_dhw_source_selection"
}
