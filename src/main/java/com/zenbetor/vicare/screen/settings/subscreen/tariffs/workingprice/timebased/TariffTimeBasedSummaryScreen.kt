package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface TariffTimeBasedSummaryScreen {

    /**
     * pricesCount defaults to 0, matching the fragment's fallback when nothing was saved. Being
     * Parcelable lets it be stored in the saved-state bundle.
     */
    @Parcelize
    data class ViewState(val pricesCount: Int = 0) : Parcelable

    /**
     * The mode in which this screen is entered.
     */
    enum class Mode {

        Default,

        /**
         * Entered from the tariff summary screen to add another volume price.
         */
        AddFromTariffSummary,

        /**
         * Entered from the tariff summary screen to edit an existing volume price.
         */
        EditFromTariffSummary
    }
}
