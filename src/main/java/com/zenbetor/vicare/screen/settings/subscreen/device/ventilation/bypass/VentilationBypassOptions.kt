/*
 * Sets out the bypass options screen as two interfaces, View and Presenter, both extending
 * BaseScreenView2, plus a Parcelable ViewState that implements com.zenbetor.mvi.ViewState. View
 * takes a chosen operating mode, working mode or option section, along with help and bottom-sheet
 * actions. Presenter has matching onX handlers plus navigateUp. ViewState holds the current modes,
 * the lists to choose from, option rows, bypass position text, help entries and the bottom-sheet
 * flag.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode

import unnamed.BaseScreenView2

interface VentilationBypassOptions {

    companion object {
        /**
         * Empty starting state: no mode chosen, every list empty, no bypass position, and the
         * bottom sheet hidden.
         */
        val DEFAULT = ViewState(
            operatingMode = null,
            availableOperatingModes = emptyList(),
            workingMode = null,
            availableWorkingModes = emptyList(),
            options = emptyList(),
            bypassPosition = null,
            helpEntries = emptyList(),
            showBottomSheet = false,
        )
    }

    interface View : BaseScreenView2 {
        fun setOperatingMode(mode: BypassOperatingMode)

        fun setWorkingMode(workingMode: VentilationBypassWorkingMode)

        fun selectOption(section: BypassOptionsSection)

        fun showHelp()

        fun hideBottomSheet()

        fun onBackPressed()
    }

    /**
     * The view model's side of the screen: what the options screen and its bottom sheet call.
     */
    interface Presenter : BaseScreenView2 {
        fun onOperatingModeSelected(mode: BypassOperatingMode)

        fun onWorkingModeSelected(workingMode: VentilationBypassWorkingMode)

        fun onOptionsSectionClick(section: BypassOptionsSection)

        fun onHelpClick()

        fun onHelpDismissed()

        fun navigateUp()
    }

    /**
     * The two modes and bypassPosition are nullable, and DEFAULT sets them to null. As a data
     * class, its equality compares all eight fields.
     */
    @Parcelize
    data class ViewState(
        val operatingMode: BypassOperatingMode?,
        val availableOperatingModes: List<BypassOperatingModeData>,
        val workingMode: VentilationBypassWorkingMode?,
        val availableWorkingModes: List<BypassWorkingModeData>,
        val options: List<BypassOptionsData>,
        val bypassPosition: String?,
        val helpEntries: List<BypassHelpEntry>,
        val showBottomSheet: Boolean,
    ) : com.zenbetor.mvi.ViewState, Parcelable
}
