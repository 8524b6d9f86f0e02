/*
 * Parcelable data-class wrapper for a purchase token string, so it is not interchangeable with the
 * other string wrappers at compile time, while equality still follows value.
 */
package com.zenbetor.viconnect.logic.monetization.value.wrappers

import android.os.Parcel
import android.os.Parcelable

data class PurchaseToken (val value: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(value)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PurchaseToken> {
        override fun createFromParcel(parcel: Parcel): PurchaseToken {
            return with(parcel) {
                // Rebuilds the token from the one string that writeToParcel stored.
                PurchaseToken(
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<PurchaseToken?> {
            return arrayOfNulls(size)
        }
    }
}
