/*
 * Parcelable offer identifier holding one string; it shares UniqueOfferIdentifier equality, so
 * OfferId("x") equals BasePlanId("x").
 */
package com.zenbetor.viconnect.logic.monetization.value.wrappers

import android.os.Parcel
import android.os.Parcelable

class OfferId(override val value: String): UniqueOfferIdentifier() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(value)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OfferId> {
        override fun createFromParcel(parcel: Parcel): OfferId {
            return with(parcel) {
                OfferId(
                    readString()
                )
            }
        }

        /**
         * Returns an array of the given size with every slot null, for the Parcelable.Creator
         * array contract.
         */
        override fun newArray(size: Int): Array<OfferId?> {
            return arrayOfNulls(size)
        }
    }
}
