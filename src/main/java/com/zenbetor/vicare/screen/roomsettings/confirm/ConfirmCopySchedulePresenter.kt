/*
 * Drives a confirmation screen that previews a copied schedule and writes it to the installation
 * on request. When a gateway model arrives, setGatewayModel builds the preview according to the
 * params variant: either the DHW schedule with the circulation on level applied, or a
 * heating-circuit or room schedule copied week-wide into the DHW schedule. It stores the preview
 * in currentSchedule and hands it to the view. onCancel applies that stored schedule through the
 * matching model behind a progress bar and pops back to the params' tag on success. onContinue
 * pops back to the same tag without applying anything.
 */
package com.zenbetor.vicare.screen.roomsettings.confirm

import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.service.resource.level.list.DhwCirculationLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel
import com.zenbetor.viconnect.logic.schedules.SchedulePayload

import unnamed.ActionListener7
import unnamed.GatewayModelPresenter
import unnamed.NavigationManager
import unnamed.ScheduleView4
import unnamed.ErrorReporting.logMessage
import unnamed.CommonHelpers2.newIllegalStateFailure
import unnamed.ScheduleUtils

class ConfirmCopySchedulePresenter(
    view: ScheduleView4,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val params: ConfirmCopyScheduleParams,
    private val router: NavigationManager,
    private val circulationLocator: DhwCirculationLevelListLocator,
    private val dhwLocator: DhwLevelListLocator
) : GatewayModelPresenter<ScheduleView4>(
    installationModelManager, connectionManager, view
), ActionListener7 {

    /**
     * Set only by showSchedule. It stays null until a model has produced a preview, so onCancel
     * yields an illegal-state failure if pressed before then.
     */
    private var currentSchedule: Schedule? = null
    override fun getTitle(): String =
        "confirm_copy_schedule_screen"

    override fun onContinue() {
        router.popBackStackToFragment(params.backstackClearFragmentTag)
    }

    /**
     * The already held model is handled before the base class's start logic runs.
     */
    override fun onStart() {
        loadData()
        super.onStart()
    }

    override fun onCancel() {
        // The event is tracked before the variant is checked, so it is sent even when the apply
        // then fails.
        AnalyticsTracker.trackUserAction(
            params.saveClickedAnalyticsEvent,
            AnalyticsNames.UserAction.PressButton,
            null
        )

        val applyScheduleCompletable = when (params) {
            is ConfirmCopyScheduleParams.CopyDhwToCirculationPump -> {
                // The elvis branch is taken both when no preview was stored and when any link of
                // the model chain is null.
                currentSchedule
                    ?.let { installationModel?.thermalPrimary?.energyMonitor?.timerModel?.applySchedule(it) }
                    ?: newIllegalStateFailure("Dhw or circulation schedule was null!")
            }

            is ConfirmCopyScheduleParams.ImportScheduleToDHW -> {
                val scheduleIdentification = params.scheduleRepresentation.identification
                // Only heating-circuit and room sources are applied. Any other payload gives a
                // failure value rather than throwing, so it still reaches showError through the
                // observer.
                when (scheduleIdentification) {
                    is SchedulePayload.HeatingCircuit, is SchedulePayload.Room -> {
                        currentSchedule
                            ?.let { installationModel?.thermalPrimary?.energyMonitor?.scheduleModel?.applySchedule(it) }
                            ?: newIllegalStateFailure("Dhw or circulation schedule was null!")
                    }

                    else -> {
                        newIllegalStateFailure("Schedule import only supported for HC and Rooms")
                    }
                }

            }
        }

        // The observer's disposable goes to disposeOnStop, a success pops back to the params' tag
        // and an error is passed to showError.
        val applyWithProgress = applyScheduleCompletable.compose(::withProgressBar)
        val observer = SafeSingleObserver<Any>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer { router.popBackStackToFragment(params.backstackClearFragmentTag) }
        observer.addErrorConsumer { showError(it) }
        applyWithProgress.subscribe(observer)
    }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        super.setGatewayModel(gatewayModel)
        when (params) {
            is ConfirmCopyScheduleParams.CopyDhwToCirculationPump -> {
                // If any link of the chain is null, showSchedule dismisses the screen instead of
                // showing a preview.
                showSchedule(
                    gatewayModel.thermalPrimary
                        ?.energyMonitor?.scheduleModel
                        ?.schedule
                        ?.toBuilder()
                        ?.apply { applyLevel(DhwCirculationScheduleLevel.on) }
                        ?.build(), circulationLocator
                )
            }

            is ConfirmCopyScheduleParams.ImportScheduleToDHW -> {
                val scheduleIdentification = params.scheduleRepresentation.identification
                when (scheduleIdentification) {
                    is SchedulePayload.HeatingCircuit -> {
                        // Picks the circuit whose index equals the payload's circuitIndex. With no
                        // match the result is null and the screen is dismissed.
                        val schedule = gatewayModel.thermalPrimary
                            ?.circuits?.firstOrNull { it.index == scheduleIdentification.circuitIndex }
                            ?.scheduleModel?.schedule
                        val hcSchedule = schedule?.let { copyScheduleToWeek(gatewayModel, it) }
                        showSchedule(hcSchedule, dhwLocator)
                    }
                    is SchedulePayload.Room -> {
                        // Looks the room up by id in the monovalent feature's room list. A missing
                        // feature, room or schedule leads to a dismissal.
                        val schedule = gatewayModel.monovalentFeature?.roomListView
                            ?.find { it.id == scheduleIdentification.roomId }
                            ?.scheduleModel?.schedule
                        val roomSchedule = schedule?.let { copyScheduleToWeek(gatewayModel, it) }
                        showSchedule(roomSchedule, dhwLocator)
                    }
                    else -> {
                        // Other payloads cannot be previewed, so the screen is closed.
                        logMessage(
                            "Unsupported schedule import source",
                            logger
                        )
                        router.dismissScreen()
                    }
                }
            }
        }
        // Runs for every variant, including after a dismissal.
        refreshView()
    }

    /**
     * Shows the installation's current model. Later models arrive through the model listener that
     * onStart registers; a model held from before is released first.
     */
    fun loadData() {
        if (gatewayModel != null) {
            consumeGatewayModel()
        }
        installationModel?.let { setGatewayModel(it) }
    }

    /**
     * Asks the view to redraw what it shows, once a model has been handled.
     */
    private fun refreshView() {
        view.reload()
    }

    /**
     * A failed apply is logged and shown as the screen's error, which offers a retry.
     */
    private fun showError(error: Throwable) {
        logger.error("Applying the copied schedule failed", error)
        view.showError()
    }

    /**
     * Shows the preview and keeps it as the schedule that onCancel will apply.
     */
    private fun showSchedule(
        schedule: Schedule?,
        locators: ScheduleLocators
    ) {
        // On null, any earlier currentSchedule is left as it was and the screen is dismissed.
        if (schedule != null) {
            this.currentSchedule = schedule
            view.showSchedule(schedule, locators)
        } else {
            logMessage(
                "Cannot show schedule because its null",
                logger
            )
            router.dismissScreen()
        }
    }

    companion object {
        // Rebuilds the DHW schedule so that every weekday takes the blocks of the given source schedule.
        private fun copyScheduleToWeek(gatewayModel: GatewayModel, schedule: Schedule): Schedule {
            val model = gatewayModel.thermalPrimary?.energyMonitor
            // Fails with IllegalStateException when the installation has no DHW schedule model,
            // even if the source schedule exists.
            val dhwSchedule = checkNotNull(model?.scheduleModel)
            // Takes the normal level if the DHW schedule type lists it among its supported levels,
            // and otherwise falls back to on. For example, a type supporting on and normal yields
            // normal, while one supporting only on yields on.
            val currentLevel =
                dhwSchedule.scheduleType.supportedLevels.firstOrNull {
                    (it as? DhwScheduleLevel) == DhwScheduleLevel.normal
                }
                    ?: DhwScheduleLevel.on

            // Starts from the current DHW schedule's builder and clears every weekday first, so no
            // earlier DHW block remains before the copied ones are set.
            return dhwSchedule.schedule.toBuilder().apply {
                clearDays(WeekDay.entries)

                // Each of the seven days gets the source's blocks for the same day, passed through
                // ScheduleUtils.withLevel with currentLevel.
                setBlocks(
                    WeekDay.Monday, ScheduleUtils.withLevel(schedule, WeekDay.Monday, currentLevel)
                )
                setBlocks(
                    WeekDay.Tuesday, ScheduleUtils.withLevel(schedule, WeekDay.Tuesday, currentLevel)
                )
                setBlocks(
                    WeekDay.Wednesday, ScheduleUtils.withLevel(schedule, WeekDay.Wednesday, currentLevel)
                )
                setBlocks(
                    WeekDay.Thursday, ScheduleUtils.withLevel(schedule, WeekDay.Thursday, currentLevel)
                )
                setBlocks(
                    WeekDay.Friday, ScheduleUtils.withLevel(schedule, WeekDay.Friday, currentLevel)
                )
                setBlocks(
                    WeekDay.Saturday, ScheduleUtils.withLevel(schedule, WeekDay.Saturday, currentLevel)
                )
                setBlocks(
                    WeekDay.Sunday, ScheduleUtils.withLevel(schedule, WeekDay.Sunday, currentLevel)
                )
                // These steps run only after all seven days are set, so they act on the whole
                // copied week.
                applyLevel(currentLevel)
                mergeBlocks()
                trimToLimit()
            }.build()
        }
    }
}
