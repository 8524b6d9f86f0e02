/*
 * Holds the parcelable view state of the DhwOperation screen; the no-argument constructor starts
 * from the first type returned by fetchAll, with help hidden.
 */
package com.zenbetor.vicare.screen.settings.subscreen.dhwoperation

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize

object DhwOperation {

    @Parcelize
    data class ScreenState(
        val selectedType: DhwOperationType,
        val showHelp: Boolean
    ): ViewState {
        constructor() : this(
            selectedType = DhwOperationType.fetchAll().first(),
            showHelp = false
        )
    }
}
