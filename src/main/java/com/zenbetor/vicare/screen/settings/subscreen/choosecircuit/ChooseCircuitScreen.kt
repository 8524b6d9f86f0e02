/*
 * Holds the parcelable models for the circuit chooser: a selectable circuit item and a view state
 * that tracks the target circuit index and the currently assigned one.
 */
package com.zenbetor.vicare.screen.settings.subscreen.choosecircuit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.SelectionListAdapter

object ChooseCircuitScreen {
    @Parcelize
    data class Circuit(private val name: String, val index: Int) : SelectionListAdapter.SelectionItem, Parcelable {
        override fun getName() = name
    }

    @Parcelize
    data class ViewState(
        val targetHeatingCircuitIndex: Int?,
        val deviceAssignedHeatingCircuit: Int?,
    ) : Parcelable {
        constructor() : this(deviceAssignedHeatingCircuit = null, targetHeatingCircuitIndex = null)

        /**
         * For example, target 2 with assigned 2 gives false, target 2 with nothing assigned gives
         * true, and no target always gives false. As a body property it is recomputed whenever a
         * state is constructed, including after unparcelling.
         */
        val isAssignmentChanged: Boolean =
            targetHeatingCircuitIndex != null && (deviceAssignedHeatingCircuit == null || targetHeatingCircuitIndex != deviceAssignedHeatingCircuit)
    }
}
