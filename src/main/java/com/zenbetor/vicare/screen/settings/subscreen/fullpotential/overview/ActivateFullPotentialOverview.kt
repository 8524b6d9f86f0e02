package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Contract of the "activate full potential" overview: its tasks, the details sheet of one task,
 * the screen state that ActivateFullPotentialOverviewViewModel keeps, and the callbacks.
 */
object ActivateFullPotentialOverview {

    enum class TaskStatus {
        New,
        Viewed,
        Acknowledged
    }

    /**
     * One setting of the overview as a task card. formattedDate is the setting's timestamp as
     * dd.MM.yyyy (null when there is none).
     */
    @Parcelize
    data class Task(
        @JvmField val settingId: FullPotentialSettingId,
        @JvmField @StringRes val titleRes: Int,
        @JvmField val description: StringLocator,
        @JvmField @DrawableRes val illustrationRes: Int,
        @JvmField val duration: Int,
        @JvmField val formattedDate: String?,
        @JvmField val status: TaskStatus
    ) : Parcelable

    /**
     * The info note of a task's details sheet.
     */
    @Parcelize
    data class TaskInfo(
        @JvmField @DrawableRes val iconRes: Int,
        @JvmField @StringRes val titleRes: Int,
        @JvmField val description: StringLocator
    ) : Parcelable

    /**
     * The details sheet of one task. primaryButtonText is the acknowledge button (none when
     * null), secondaryButtonText the call to action; completedSnackbarRes is shown once the task
     * is done.
     */
    @Parcelize
    data class TaskDetails(
        @JvmField val task: Task,
        @JvmField @StringRes val titleRes: Int,
        @JvmField val description: StringLocator,
        @JvmField @DrawableRes val imageRes: Int,
        @JvmField val taskInfo: TaskInfo?,
        @JvmField val primaryButtonText: Int?,
        @JvmField @StringRes val secondaryButtonText: Int,
        @JvmField @StringRes val completedSnackbarRes: Int,
        @JvmField val hasSecondaryButton: Boolean,
        @JvmField val secondaryAsTextButton: Boolean
    ) : Parcelable

    /**
     * The state ActivateFullPotentialOverviewViewModel keeps. featuredTask is the open contractor
     * task shown on its own, recommendedTasks the other open tasks, achievedTasks the acknowledged
     * ones; isDialogVisible shows the confirmation after a task was acknowledged.
     */
    @Parcelize
    data class ScreenState(
        @JvmField val isLoading: Boolean = false,
        @JvmField val error: @RawValue Throwable? = null,
        @JvmField val progress: Int = 0,
        @JvmField val featuredTask: Task? = null,
        @JvmField val recommendedTasks: List<Task> = emptyList(),
        @JvmField val achievedTasks: List<Task> = emptyList(),
        @JvmField val taskDetails: TaskDetails? = null,
        @JvmField val isDialogVisible: Boolean = false,
        @JvmField val messageRes: Int? = null
    ) : ViewState {

        /** The names the Java composables read. */
        @JvmField
        val showError: Boolean = error != null

        /** The view model has one loading flag; updates run through it as well. */
        @JvmField
        val isUpdating: Boolean = false

        @JvmField
        val recommendedTask: Task? = featuredTask

        @JvmField
        val nextTasks: List<Task> = recommendedTasks

        @JvmField
        val completedTasks: List<Task> = achievedTasks
    }

    /**
     * Callbacks of the overview's composables.
     */
    interface ActivateFullPotentialOverviewInteraction {
        fun onTaskAcknowledged()

        fun onTaskCtaClicked()

        fun onNavigateUp()

        fun onTaskDetailsDismissed()

        fun onErrorConfirmed()

        fun onSettingsClicked()

        fun onInfoClicked()

        fun onScreenShown()

        fun onTaskClicked(task: Task)

        fun onSnackbarDismissed() {}

        /** Called by ActivateFullPotentialOverviewActivateAction; nothing in this tree shows more. */
        fun onActivate() {}

        /** Called by ActivateFullPotentialOverviewRetryAction; nothing in this tree shows more. */
        fun onRetry() {}

        /** Called by ActivateFullPotentialOverviewDeactivateAction; nothing in this tree shows more. */
        fun onDeactivate() {}

        /** Called by ActivateFullPotentialOverviewCancelAction (built nowhere); read by its name as closing the dialog (dismissDialogs). */
        fun onCancel() {}

        /** Called by ActivateFullPotentialOverviewDismissAction (built nowhere); read by its name as closing the dialog (dismissDialogs). */
        fun onDismiss() {}
    }

    /**
     * What the view model implements; the composables' callbacks answer through it.
     */
    interface Actions : ActivateFullPotentialOverviewInteraction {
        fun openSettings()

        fun openInfo()

        fun performTaskAction()

        fun dismissDialogs()

        fun dismissTask(task: Task)

        fun clearTaskDetails()

        fun acknowledgeTask()

        fun dismissErrorOverlay()

        fun close()

        override fun onTaskAcknowledged() = acknowledgeTask()

        override fun onTaskCtaClicked() = performTaskAction()

        override fun onNavigateUp() = close()

        override fun onTaskDetailsDismissed() = clearTaskDetails()

        override fun onErrorConfirmed() = dismissErrorOverlay()

        override fun onSettingsClicked() = openSettings()

        override fun onInfoClicked() = openInfo()

        override fun onScreenShown() {}

        override fun onSnackbarDismissed() = dismissDialogs()

        override fun onCancel() = dismissDialogs()

        override fun onDismiss() = dismissDialogs()

        override fun onTaskClicked(task: Task) = dismissTask(task)
    }

    @JvmField
    val initialState = ScreenState(isLoading = true)
}
