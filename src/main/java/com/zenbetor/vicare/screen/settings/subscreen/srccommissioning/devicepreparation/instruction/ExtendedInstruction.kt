/*
 * Declares the MVI contract for the extended-instruction screen. It has a parcelable ViewState
 * holding the title, header, instruction lines, an optional tooltip resource and a button label,
 * an all-empty EMPTY_STATE default, and a marker action interface.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction

import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface ExtendedInstruction {
    companion object Defaults {
        val EMPTY_STATE = ViewState(
            "",
            "",
            emptyList(),
            null,
            "",
        )
    }

    @Parcelize
    data class ViewState(
        val title: String,
        val header: String,
        val instructions: List<String>,
        val tooltipRes: Int?,
        val buttonLabel: String,
    ) : com.zenbetor.mvi.ViewState

    interface ViewAction : BaseScreenView2
}
