/*
 * Defines parcelable actions that a warning note's button can request, such as opening a heating
 * circuit by its index.
 */
package com.zenbetor.vicare.screen.warning.note

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class WarningNoteAction : Parcelable {
    @Parcelize
    data class NavigateToHeatingCircuit(val circuitIndex: Int) : WarningNoteAction()
}
