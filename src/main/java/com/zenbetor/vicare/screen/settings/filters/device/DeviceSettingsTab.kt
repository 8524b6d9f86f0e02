/*
 * Defines the device settings tab's contract: the view state the screen renders, an optional modal
 * listing section options, and the listener callbacks the screen calls on user actions. The screen
 * only reads the state and forwards events, so any change to what is shown has to arrive as a new
 * ViewState.
 */
package com.zenbetor.vicare.screen.settings.filters.device

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.value.Item
import com.zenbetor.vicare.screen.settings.value.SectionItemOption
import kotlinx.parcelize.Parcelize
import unnamed.SettingItemClickListener

interface DeviceSettingsTab {
    /**
     * Parcelize generates the Parcelable code, so every property type here, including Item, has to
     * be one it can write.
     */
    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val items: List<Item>,
        val showInstallationSelectionSwitch: Boolean,
        val installationName: String,
        val gatewayName: String?,
        val sectionOptionsModal: SectionOptionsModal?
    ) : com.zenbetor.mvi.ViewState

    @Parcelize
    data class SectionOptionsModal(
        val options: List<SectionItemOption>
    ) : Parcelable

    interface ScreenListener : SettingItemClickListener {
        fun onInstallationSwitchClick()
        fun onSectionMoreOptionsClick(options: List<SectionItemOption>)
        fun onSectionOptionClick(clickedOption: SectionItemOption)
        fun onSectionOptionsDismiss()
    }

    companion object {
        /**
         * The starting state has no items, no gateway and no open modal, and it shows "-" as the
         * installation name until real data replaces it.
         */
        val defaultViewState = ViewState(
            isLoading = false,
            items = emptyList(),
            showInstallationSelectionSwitch = false,
            installationName = "-",
            gatewayName = null,
            sectionOptionsModal = null
        )
    }
}
