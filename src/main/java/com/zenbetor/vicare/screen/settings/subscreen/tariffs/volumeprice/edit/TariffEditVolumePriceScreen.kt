package com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

interface TariffEditVolumePriceScreen {

    /**
     * Parcelable so it can be saved into the Bundle and restored. Every field has a default, so a
     * fresh state needs only the id.
     */
    @Parcelize
    data class ViewState(
        val price: BigDecimal? = null,
        val priceIsLegal: Boolean = false,
        val initialPrice: BigDecimal? = null,
        val volumeStart: Int? = null,
        val volumeStartValues: List<Int> = emptyList(),
        val volumeStartIsLegal: Boolean = false,
        val initialVolume: Int? = null,
        val id: Int = 0
    ) : Parcelable
}
