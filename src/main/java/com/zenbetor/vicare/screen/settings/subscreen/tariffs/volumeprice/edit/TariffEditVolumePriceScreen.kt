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
        @JvmField val price: BigDecimal? = null,
        @JvmField val priceIsLegal: Boolean = false,
        @JvmField val initialPrice: BigDecimal? = null,
        @JvmField val volumeStart: Int? = null,
        @JvmField val volumeStartValues: List<Int> = emptyList(),
        @JvmField val volumeStartIsLegal: Boolean = false,
        @JvmField val initialVolume: Int? = null,
        @JvmField val id: Int = 0
    ) : Parcelable
}
