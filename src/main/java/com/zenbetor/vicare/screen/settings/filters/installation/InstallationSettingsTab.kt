package com.zenbetor.vicare.screen.settings.filters.installation

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.value.Item
import kotlinx.parcelize.Parcelize
import unnamed.SettingItemClickListener

/**
 * Contract of the installation settings tab: the state the screen renders and the tab-specific
 * actions the view model implements.
 */
interface InstallationSettingsTab {
    /**
     * @param installationName The name of the installation.
     * @param isLoading Indicated if items are loading.
     * @param items The install items.
     * @param showInstallationSelectionSwitch Indicated if the installation switch icon should be shown.
     * @param showActivateFullPotentialItem Indicates if the activate full potential item should be shown.
     * @param gatewayName The name of the gateway.
     */
    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val items: List<Item>,
        val showInstallationSelectionSwitch: Boolean,
        val installationName: String,
        val gatewayName: String?,
        val showActivateFullPotentialItem: Boolean
    ) : com.zenbetor.mvi.ViewState, Parcelable

    /**
     * Callbacks for the header switch icon and the full potential row, on top of the shared settings
     * actions.
     */
    interface Actions : SettingItemClickListener {
        /** Called when a user clicks on the installation switch icon. */
        fun onInstallationSwitchClick()

        /** Called when a user clicks on the *Activate full potential* item. */
        fun onActivateFullPotentialClick()
    }

    /** Default values for [ViewState]. */
    companion object Defaults {
        /** The base state to display an empty setting list. */
        val empty = ViewState(
            installationName = "-",
            isLoading = false,
            showInstallationSelectionSwitch = false,
            showActivateFullPotentialItem = false,
            gatewayName = null,
            items = emptyList()
        )
    }
}
