/*
 * Declares the ownership screen's contract: a Listener for the user actions the view forwards, a
 * parcelable ViewState holding the installation list, the selected ids, the progress flag and the
 * retry-dialog flag, and an initialState to start from.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface SoftwareUpdatesOwnership {
    interface Listener : BaseScreenView {
        fun onDismiss()
        fun onRetry()
        fun onAutoUpdateChanged(autoUpdateEnabled: Boolean)
        fun onSelectionChanged(installationId: String, isSelected: Boolean)
        fun onNextClicked()
        fun onCustomBack()
        fun onTryAgainDialogClicked(retry: Boolean)
        fun onInstallationChecked(installationId: String, checked: Boolean)
    }

    @Parcelize
    data class ViewState(
        val showProgress: Boolean,
        val installations: List<InstallationItem>,
        val selectedInstallationIds: List<String>,
        val showTryAgainDialog: Boolean,
    ) : com.zenbetor.mvi.ViewState, Parcelable

    @Parcelize
    data class InstallationItem(
        val id: String,
        val description: String,
    ) : Parcelable

    companion object Defaults {
        /**
         * Nothing is loaded or selected here, so the screen's auto-update Switch, which reads
         * selectedInstallationIds.isNotEmpty(), starts off.
         */
        val initialState = ViewState(
            showProgress = false,
            installations = emptyList(),
            selectedInstallationIds = emptyList(),
            showTryAgainDialog = false,
        )
    }
}
