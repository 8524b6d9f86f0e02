/*
 * View state for the hot-water savings calculator screen. Every field has a default, so
 * ViewState() is the empty starting state, and the whole state can be parcelled.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class DhwSavingCalculatorScreen {

    @Parcelize
    data class ViewState(
        val currency: String = "",
        val simulateButtonEnabled: Boolean = false,
        val isTimelineVisible: Boolean = false,
        val calculationResult: DhwSavingsCalculatorCalculationResult? = null,
        val unitDescription: String = "",
    ) : Parcelable
}
