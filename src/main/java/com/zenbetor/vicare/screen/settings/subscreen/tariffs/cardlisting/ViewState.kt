/*
 * Holds the card listing's restorable state, a `Parcelable` wrapper around the selected
 * `TariffId`.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting

import android.os.Parcelable
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import kotlinx.parcelize.Parcelize

interface TariffsCardListingScreen {

    @Parcelize
    data class ViewState(
        val tariffId: TariffId,
    ) : Parcelable
}
