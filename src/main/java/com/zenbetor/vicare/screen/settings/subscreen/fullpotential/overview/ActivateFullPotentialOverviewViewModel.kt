/*
 * Runs the screen that lists setup tasks for an installation. Attaching an installation triggers a
 * settings load. Each start subscribes to the settings stream, and every emission is split into
 * one featured task, the recommended tasks and the achieved tasks; if the banner is hidden, the
 * screen closes instead. User actions look up a `FullPotentialTaskHandler` by setting id to show
 * task details, apply a task or acknowledge it, and report status changes back through
 * `FullPotentialManager`. `dismissTask` must run first, because it fills `taskDetails`, which
 * `performTaskAction` and `acknowledgeTask` later read and clear.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info.ActivateFullPotentialInfoFragment
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.Task
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview.TaskStatus
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.FullPotentialTaskMapper.TaskPresentation
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingStatus
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import java.time.ZoneId
import unnamed.AttachedInstallationViewModel
import unnamed.BackCallback
import unnamed.FullPotentialSetting
import unnamed.FullPotentialTaskHandler
import unnamed.LoadingTracker
import unnamed.NavigationManager
import unnamed.Navigator
import unnamed.PotentialSettings
import unnamed.CompletableTransformers
import unnamed.handleProgress

class ActivateFullPotentialOverviewViewModel(
    installationModelManager: InstallationModelManager?,
    private val fullPotentialManager: FullPotentialManager,
    private val handlerRegistry: Map<FullPotentialSettingId, FullPotentialTaskHandler>,
    private val navigator: NavigationManager,
    private val closer: BackCallback,
    connectionManager: ConnectionManager
) : AttachedInstallationViewModel<ActivateFullPotentialOverview.ScreenState>(
    ActivateFullPotentialOverview.initialState,
    ViewIntent.NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
), ActivateFullPotentialOverview.Actions {
    /**
     * Drives `isLoading` for the acknowledge chain through `handleProgress`; it is tied to the
     * stop disposables in `onStart`, so its subscription lasts one start/stop cycle.
     */
    private val loadingTracker = LoadingTracker { isLoading -> updateViewState { it.copy(isLoading = isLoading) } }

    /**
     * Shows loading while the load runs and clears it on success or failure. The success callback
     * takes no value, so the lists are filled only by `onSettingsLoaded` from the stream observed
     * in `onStart`.
     */
    override fun onInstallationAttached(installation: GatewayModel) {
        super.onInstallationAttached(installation)
        disposables.add(
            fullPotentialManager.loadSettings()
                .doOnSubscribe { updateViewState { it.copy(isLoading = true) } }
                .subscribe(
                    { updateViewState { it.copy(isLoading = false) } },
                    { error -> updateViewState { it.copy(isLoading = false, error = error) } }
                )
        )
    }

    override fun onStart() {
        super.onStart()
        // Both subscriptions are disposed on stop and made again on each start, so a returning
        // screen gets fresh settings.
        addOnStopDisposable { loadingTracker.asDisposable() }
        addOnStopDisposable {
            fullPotentialManager.observeSettings()
                .subscribe(::onSettingsLoaded)
        }
    }

    /**
     * A hidden banner closes the screen. Otherwise, each call rebuilds all three lists from
     * scratch from the same settings list.
     */
    private fun onSettingsLoaded(settings: PotentialSettings) {
        if (settings.bannerVisible) {
            val dataList: List<FullPotentialSetting> = settings.settings

            // Map all data to Task
            val allTasks = dataList
                .map { data -> toTask(data) }

            // Keeps the progress in the range 0 to 100, so 120 shows as 100 and -5 shows as 0.
            val circuitProgress = settings.progress.coerceIn(0, 100)

            // The first open contractor task is featured on its own
            val featuredTask: Task? = dataList
                .firstOrNull { setting ->
                    setting.settingId == FullPotentialSettingId.AddingFavoriteContractor &&
                            setting.status != FullPotentialSettingStatus.Acknowledged
                }
                ?.let { data -> toTask(data) }
            val featuredId: FullPotentialSettingId? = featuredTask?.settingId

            // Leaves out the featured id so the contractor task is not listed twice. For example,
            // settings of contractor New, CustomizedView Viewed and UseHelpCenter Acknowledged
            // give featured = contractor, recommended = [CustomizedView] and achieved =
            // [UseHelpCenter].
            val recommendedTasks = dataList
                .filter { setting -> setting.status != FullPotentialSettingStatus.Acknowledged }
                .map { data -> toTask(data) }
                .filter { task -> task.settingId != featuredId }

            val achievedTasks = dataList
                .filter { setting -> setting.status == FullPotentialSettingStatus.Acknowledged }
                .map { data -> toTask(data) }

            // Asks the handler of each task for its settings. Tasks with no registered handler are
            // skipped, success values are ignored, and only errors reach the view state; a new set
            // of subscriptions is added on every emission.
            for (task in allTasks) {
                val handler = handlerRegistry[task.settingId]
                    ?: continue

                disposables.add(
                    handler.settingsFor(task)
                        .subscribe(
                            { },
                            { error -> updateViewState { it.copy(error = error) } }
                        )
                )
            }

            updateViewState {
                it.copy(
                    progress = circuitProgress,
                    featuredTask = featuredTask,
                    recommendedTasks = recommendedTasks,
                    achievedTasks = achievedTasks
                )
            }
        } else {
            closer.navigateBack()
        }
    }

    /**
     * Navigation happens only when the current activity is a MainActivity; otherwise
     * NavigationManager.logNavigationFailure is called.
     */
    override fun openSettings() {
        val activityProvider = navigator.activityProvider
        if (activityProvider.currentActivity is MainActivity) {
            val mainActivity = activityProvider.currentActivity as MainActivity
            mainActivity.navigateToSecondaryScreen(
                ActivateFullPotentialSettingsFragment.newFragment(),
                "ActivateFullPotentialSettingsFragment"
            )
            return
        }
        NavigationManager.logNavigationFailure()
    }

    /**
     * Follows the same activity check and failure logging as `openSettings`, but opens the info
     * screen.
     */
    override fun openInfo() {
        val activityProvider = navigator.activityProvider
        if (activityProvider.currentActivity is MainActivity) {
            val mainActivity = activityProvider.currentActivity as MainActivity
            mainActivity.navigateToSecondaryScreen(
                ActivateFullPotentialInfoFragment.factory.newFragment(),
                "ActivateFullPotentialInfoFragment"
            )
            return
        }
        NavigationManager.logNavigationFailure()
    }

    /**
     * Does nothing unless details are open, hold a task, and the task has a handler. The details
     * are cleared before `applyTask`, so the sheet closes even though the call is not awaited.
     */
    override fun performTaskAction() {
        val viewState = viewState
        viewState.taskDetails?.let { taskDetails ->
            taskDetails.task?.let { task ->
                handlerRegistry[task.settingId]?.let { handler ->
                    updateViewState { it.copy(taskDetails = null) }
                    handler.applyTask(task)
                }
            }
        }
    }

    /**
     * Hides the dialog that a successful `acknowledgeTask` shows.
     */
    override fun dismissDialogs() {
        updateViewState { it.copy(isDialogVisible = false) }
    }

    /**
     * Opens the task details: if reading the settings fails, the details are still shown, with
     * enabled set to false. Alongside that, the handler's acknowledge runs, and its result and
     * errors are both ignored. Tasks without a handler do nothing.
     */
    override fun dismissTask(task: Task) {
        val taskHandler = handlerRegistry[task.settingId] ?: return
        disposables.add(
            taskHandler.settingsFor(task)
                .subscribe(
                    { isEnabled -> showTaskDetails(task, taskHandler, isEnabled) },
                    { showTaskDetails(task, taskHandler, false) }
                )
        )
        disposables.add(
            taskHandler.acknowledge(task)
                .subscribe({ }, { })
        )
    }

    override fun clearTaskDetails() {
        updateViewState { it.copy(taskDetails = null) }
    }

    /**
     * Needs open details. The details and any old error are cleared before the request, so the
     * sheet closes during loading.
     */
    override fun acknowledgeTask() {
        val viewState = viewState

        viewState.taskDetails?.let { taskDetails ->
            val task = taskDetails.task

            // Without an attached installation the details stay open and nothing is sent.
            if (installationModelManager.get() == null) {
                return
            }
            updateViewState { it.copy(taskDetails = null, error = null) }
            // The status is written first and the settings are refreshed only after that succeeds.
            // Success opens the confirmation dialog; failure puts the same details back so the
            // user can retry, and sets the error.
            disposables.add(
                fullPotentialManager.updateStatus(
                    task.settingId,
                    FullPotentialSettingStatus.Acknowledged
                )
                    .andThen(fullPotentialManager.refreshSettings())
                    .compose(CompletableTransformers::applySchedulers)
                    .handleProgress(loadingTracker)
                    .subscribe(
                        { updateViewState { it.copy(isDialogVisible = true) } },
                        { error -> updateViewState { it.copy(taskDetails = taskDetails, error = error) } }
                    )
            )
        }
    }

    /**
     * Details are always shown, but only New tasks are marked Viewed, so tasks that are already
     * Viewed or Acknowledged are not written again. A failed status write only sets the error.
     */
    fun showTaskDetails(task: Task, taskHandler: FullPotentialTaskHandler, isEnabled: Boolean) {
        updateViewState { it.copy(taskDetails = taskHandler.buildTaskDetails(task, isEnabled)) }
        if (task.status != TaskStatus.New) {
            return
        }
        disposables.add(
            fullPotentialManager.updateStatus(
                task.settingId,
                FullPotentialSettingStatus.Viewed
            )
                .subscribe({ }, { error -> updateViewState { it.copy(error = error) } })
        )
    }

    override fun dismissErrorOverlay() {
        updateViewState { it.copy(error = null) }
    }

    /**
     * Uses the same back navigation as a hidden banner.
     */
    override fun close() {
        closer.navigateBack()
    }

    companion object {
        /**
         * The `when` has no else branch and is used as a value, so adding a setting id does not
         * compile until it gets a presentation here.
         */
        private fun toTask(setting: FullPotentialSetting): Task {
            val presentation: TaskPresentation = when (setting.settingId) {
                FullPotentialSettingId.AddingFavoriteContractor ->
                    TaskPresentation.FavoriteContractor

                FullPotentialSettingId.CustomizedView ->
                    TaskPresentation.CustomizeView

                FullPotentialSettingId.UseHelpCenter ->
                    TaskPresentation.SupportCenter

                FullPotentialSettingId.ConfigureHeatingSchedule ->
                    TaskPresentation.HeatingCircuitTimeProgram

                FullPotentialSettingId.ImproveDhwSettings ->
                    TaskPresentation.DhwSettings

                FullPotentialSettingId.AllowRemoteUpdates ->
                    TaskPresentation.RemoteSoftwareUpdates

                FullPotentialSettingId.OptimizedHeatingCurve ->
                    TaskPresentation.HeatCurve
            }

            val titleRes =
                presentation.titleRes
            val description =
                presentation.description
            val illustrationRes =
                presentation.illustrationRes
            val duration =
                presentation.durationMinutes
            // Attaches the device's default zone to the timestamp, then formats it as two-digit
            // day, two-digit month and four-digit year separated by dots.
            val formattedDate: String =
                setting.timestamp.atZone(ZoneId.systemDefault()).format(FullPotentialTaskMapper.formatter)

            // The settings status maps one-to-one onto the UI status.
            val status = when (setting.status) {
                FullPotentialSettingStatus.New -> TaskStatus.New
                FullPotentialSettingStatus.Viewed -> TaskStatus.Viewed
                FullPotentialSettingStatus.Acknowledged -> TaskStatus.Acknowledged
            }
            return Task(
                setting.settingId,
                titleRes,
                description,
                illustrationRes,
                duration,
                formattedDate,
                status
            )
        }
    }
}
