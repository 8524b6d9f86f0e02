/*
 * Holds the discount summary screen's state, a map from AppliedTo to Discount plus a display Mode,
 * and lets it be written to and rebuilt from an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same order: entry count, then a name and a serialized discount for
 * each entry, then the mode name.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.tariffs.data.Discount
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo

class TariffsDiscountSummaryScreen {

    data class ViewState(
        val discounts: Map<AppliedTo, Discount> = mapOf(),
        val mode: Mode = Mode.DEFAULT
    ) : Parcelable {

        /**
         * Reads the count first, then that many name and discount pairs. A name that is not an
         * AppliedTo constant makes valueOf throw, and a null string fails the !! check.
         */
        constructor(parcel: Parcel) : this(
            mutableMapOf<AppliedTo, Discount>().apply {
                repeat(parcel.readInt()) {
                    put(
                        AppliedTo.valueOf(parcel.readString()!!),
                        parcel.readSerializable() as Discount
                    )
                }
            },
            Mode.valueOf(parcel.readString()!!),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size goes first so the reader knows how many pairs follow; an empty map writes 0
            // and comes back as an empty map.
            parcel.writeInt(discounts.size)
            discounts.forEach { (appliedTo, discount) ->
                parcel.writeString(appliedTo.name)
                parcel.writeSerializable(discount)
            }
            parcel.writeString(mode.name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState = ViewState(parcel)
            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }

    enum class Mode {
        DEFAULT, TARIFF_SUMMARY
    }
}
