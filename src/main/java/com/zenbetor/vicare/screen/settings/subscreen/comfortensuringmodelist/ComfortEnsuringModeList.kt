/*
 * Defines the contract for the mode-list screen: a parcelable ScreenState with a loading flag, the
 * mode items and an optional pending toggle, plus the ModeListActions callbacks the UI calls.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface ComfortEnsuringModeList {

    companion object Defaults {
        /**
         * The starting state has no loading, no modes and no pending toggle.
         */
        val defaultState = ScreenState()
    }

    @Parcelize
    data class ScreenState(
        val isLoading: Boolean = false,
        val modes: List<ComfortEnsuringItem> = emptyList(),
        val pendingToggle: PendingToggle? = null
    ) : ViewState

    interface ModeListActions : BaseScreenView2 {
        fun onClose()
        fun onRefresh()
        fun onToggleMode(index: Int, enabled: Boolean)
        fun onSave()
    }

    @Parcelize
    data class ComfortEnsuringItem(
        val index: Int,
        val subtitle: String?,
        val activated: Boolean,
        val executable: Boolean
    ) : Parcelable

    /**
     * Pairs an item index with the requested enabled value; ScreenState holds one of these or
     * null.
     */
    @Parcelize
    data class PendingToggle(
        val index: Int,
        val enabled: Boolean
    ) : Parcelable
}
