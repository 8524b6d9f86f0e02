/*
 * Declares the theme selection screen's contract: a parcelable state with a help flag and the
 * theme items, its default, and the callbacks the view must handle.
 */
package com.zenbetor.vicare.screen.settings.subscreen.themeselection

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

internal interface ThemeSelection {

    @Parcelize
    data class ScreenState(
        val showHelp: Boolean = false,
        val selectionItems: List<ThemeSelectionItem> = emptyList(),
    ) : ViewState, Parcelable

    companion object Defaults {
        /**
         * Starts with help hidden and no items; ThemeSelectionScreen seeds its view model with
         * this.
         */
        val defaultState = ScreenState()
    }

    interface ScreenCallbacks : BaseScreenView {

        fun onBack()

        fun onHelpClicked()

        fun onHelpDismissed()
    }
}
