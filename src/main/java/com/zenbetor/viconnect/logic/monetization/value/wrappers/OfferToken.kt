/*
 * Parcelable wrapper for an offer token string; as a data class, its equality and hash use value,
 * and the parcel holds just that one string.
 */
package com.zenbetor.viconnect.logic.monetization.value.wrappers

import android.os.Parcel
import android.os.Parcelable

data class OfferToken (val value: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(value)
        }
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OfferToken> {
        override fun createFromParcel(parcel: Parcel): OfferToken {
            return with(parcel) {
                OfferToken(
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<OfferToken?> {
            return arrayOfNulls(size)
        }
    }
}
