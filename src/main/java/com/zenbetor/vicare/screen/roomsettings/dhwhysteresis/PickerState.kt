/*
 * Models the hysteresis picker in three parcelable forms, each exposing a nullable value and its
 * constraints: a static display, a wrapper taken over by smart hysteresis, and an editable picker
 * that also carries its selectable range, an expansion flag and its hysteresis type.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import kotlinx.parcelize.Parcelize

sealed interface PickerState : Parcelable {
    @Parcelize
    data class Static(
        override val value: Float?,
        override val constraints: FloatConstraints,
    ) : PickerState

    /**
     * Picker state managed by smart hysteresis; keeps the picker state it was created from.
     */
    @Parcelize
    data class SmartHysteresisManaged(
        val pickerState: PickerState,
        override val value: Float?,
        override val constraints: FloatConstraints,
    ) : PickerState {
        /**
         * Copies value and constraints from the wrapped state, so the wrapper and the state it
         * holds report the same reading.
         */
        constructor(state: PickerState) : this(state, state.value, state.constraints)
    }

    @Parcelize
    data class Editable(
        override val value: Float?,
        override val constraints: FloatConstraints,
        val range: List<Float>,
        val expanded: Boolean,
        val type: DhwHysteresis.Type,
    ) : PickerState

    val value: Float?
    val constraints: FloatConstraints
}
