package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class SavingsOverviewRedesginedScreen {

    /**
     * The time range the savings overview opens with; isUserAction tells whether a tap opened it.
     */
    sealed class EntryPointPresetTimeRange : Parcelable {

        @Parcelize
        data class LastTwoWeeks(val isUserAction: Boolean) : EntryPointPresetTimeRange()

        @Parcelize
        data class LastYear(val isUserAction: Boolean) : EntryPointPresetTimeRange()
    }
}
