/*
 * Defines the parcelable state of the volume price editor: current and initial price and volume,
 * flags for whether each current value is legal, the offered volume options, and the entry id. The
 * fragment restores this state from a saved bundle or creates it with only the id set. The static
 * copy lets Java callers replace chosen fields through a bit mask while keeping the rest.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

interface TariffEditVolumePriceScreen {

    /**
     * All fields except id default to null, false or an empty list, so ViewState(id = x) describes
     * an entry with no values entered yet.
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
    ) : Parcelable {
        /**
         * Example: mask 3 sets bits 0 and 1, so price and priceIsLegal come from state, and the
         * other five fields come from the arguments. With mask 3 and bit 4 clear, a null
         * volumeStartValues argument becomes an empty list. Mask 127 returns a copy equal to
         * state.
         */
        companion object {
            /**
             * The Java editors' copy: a set bit i of [mask] keeps field i of [state] (0 price ..
             * 6 initialVolume), a clear bit takes the value passed for it; the id is always kept.
             */
            @JvmStatic
            fun copy(
                state: ViewState,
                price: BigDecimal?,
                priceIsLegal: Boolean,
                initialPrice: BigDecimal?,
                volumeStart: Int?,
                volumeStartValues: List<Int>?,
                volumeStartIsLegal: Boolean,
                initialVolume: Int?,
                mask: Int
            ): ViewState = state.copy(
                price = if (mask and 1 != 0) state.price else price,
                priceIsLegal = if (mask and 2 != 0) state.priceIsLegal else priceIsLegal,
                initialPrice = if (mask and 4 != 0) state.initialPrice else initialPrice,
                volumeStart = if (mask and 8 != 0) state.volumeStart else volumeStart,
                volumeStartValues = if (mask and 16 != 0) state.volumeStartValues else volumeStartValues ?: emptyList(),
                volumeStartIsLegal = if (mask and 32 != 0) state.volumeStartIsLegal else volumeStartIsLegal,
                initialVolume = if (mask and 64 != 0) state.initialVolume else initialVolume
            )
        }
    }
}
