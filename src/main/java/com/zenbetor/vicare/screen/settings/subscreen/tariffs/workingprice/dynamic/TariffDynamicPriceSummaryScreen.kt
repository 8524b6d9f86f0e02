/*
 * Defines whether the summary screen adds or edits a tariff, and the parcelable form state the
 * fragment restores from its saved instance state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic

import android.os.Parcelable

import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

class TariffDynamicPriceSummaryScreen {

    enum class Mode {
        ADD,
        EDIT
    }

    @Parcelize
    data class ViewState(
        val timeResolution: Resolution? = null,
        val additionalPrice: BigDecimal? = null,
        val isValidForm: Boolean = false,
    ) : Parcelable
}
