/*
 * Presenter for the picker that edits one schedule block. It extends the base block presenter and
 * also takes the confirm-dialog callbacks. Each action records an analytics event when
 * params.tracking is set. Cancel and dismiss finish the view with a Deleted result for the
 * original block and navigate back. Reset finishes with an Edited result only when the chosen
 * times are in order. When delete-dialog params are given, cancel instead hands their texts to the
 * listener and stays on the screen.
 */
package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleParams
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleResult
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleScreen
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DeleteDialogWhenRemovingItemParams
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import unnamed.ConfirmDialogView as DailyBlockScheduleActions

class DailyBlockSchedulePresenter(
    val listener: IntPairListener,
    val router: NavigationManager,
    val params: DailyBlockScheduleParams,
    state: DailyBlockScheduleScreen.ViewState,
    val weekDay: WeekDay,
    val showsLevelTitle: Boolean
) : DailyBlockSchedulePresenter2(
    listener,
    router,
    params,
    state
), DailyBlockScheduleActions {

    /**
     * Read once at construction; when non-null, onCancel shows the delete prompt through the
     * listener instead of deleting at once.
     */
    val deleteParams: DeleteDialogWhenRemovingItemParams? = params.deleteDialogWhenRemovingItemParams

    override fun applyTitle() {
        // The title is chosen in order: an explicit titleResId, then the formatted level when
        // showsLevelTitle is set, otherwise the week day.
        titleResId?.let { view.setTitle(it) } ?: if (showsLevelTitle)
            view.setLevelTitle(levelFormatter.format(scheduleBlock.level)) else
            view.setSelectedWeekDay(weekDay)
    }

    override fun refreshView() {
        // The base refresh runs first, and the apply-button state is then set on top of it.
        super.refreshView()

        // nothing to apply only when the header is shown and the block is unchanged
        view.setApplyEnabled(
            !(showHeader &&
                scheduleBlock.start == viewState.startTime &&
                scheduleBlock.end == viewState.endTime &&
                scheduleBlock.level == viewState.level)
        )
    }

    override fun onCancel() {

        // Tracked only when tracking is configured and it has a setEventKey; the event is logged
        // under actionEventKey.
        params.tracking?.run {
            setEventKey?.let { AnalyticsTracker.trackNamed(actionEventKey, it) }
        }

        deleteParams?.let {
            listener.onValuesChanged(it.titleResId, it.descriptionResId)

            // Returning here leaves the block in place and the screen open until the dialog's own
            // callbacks run.
            return
        }

        view.finishWith(DailyBlockScheduleResult.Deleted(scheduleBlock))

        router.goBack()
    }

    override fun onConfirm() {

        params.tracking?.run {
            // Only records the event; this callback neither finishes the view nor navigates.
            deleteConfirmEventKey?.let { AnalyticsTracker.trackNamed(actionEventKey, it) }
        }

    }

    override fun onReset() {

        params.tracking?.run {
            AnalyticsTracker.trackNamed(actionEventKey, setEventKey)
        }

        val viewState = viewState

        // The check is strict: a block from 08:00 to 08:00 shows the dialog, while one from 08:00
        // to 10:00 is returned as edited.
        if (viewState.startTime.isBefore(
                viewState.endTime
            )
        ) {
            // The original block is returned next to the new one so the receiver can tell which
            // block to replace.
            view.finishWith(
                DailyBlockScheduleResult.Edited(
                    scheduleBlock,

                    with(viewState) {
                        ScheduleBlock(
                            startTime,
                            endTime,
                            level
                        )
                    }
                )
            )

            router.goBack()
        } else
            view.showDialog()
    }

    override fun onDismiss() {

        params.tracking?.run {
            deleteCancelEventKey?.let { AnalyticsTracker.trackNamed(actionEventKey, it) }
        }

        // Dismissal deletes without checking the view state, unlike reset.
        view.finishWith(DailyBlockScheduleResult.Deleted(scheduleBlock))

        router.goBack()
    }
}
