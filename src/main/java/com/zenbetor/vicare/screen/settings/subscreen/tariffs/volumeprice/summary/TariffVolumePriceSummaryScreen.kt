/*
 * Holds the screen's Parcelable ViewState, which is read from navigation arguments or saved state.
 * Its defaults are no billing period, an empty currency and no volume prices.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice
import kotlinx.parcelize.Parcelize

interface TariffVolumePriceSummaryScreen {

    @Parcelize
    data class ViewState(
        val selectedBillingPeriod: BillingPeriod? = null,
        val currency: String = "",
        val volumePrices: List<VolumePrice> = listOf()
    ) : Parcelable
}
