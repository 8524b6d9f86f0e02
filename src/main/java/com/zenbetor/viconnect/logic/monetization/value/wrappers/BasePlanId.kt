/*
 * Parcelable identifier of a base plan that writes its single string value and reads it back
 * through CREATOR; equality comes from UniqueOfferIdentifier and compares value only.
 */
package com.zenbetor.viconnect.logic.monetization.value.wrappers

import android.os.Parcel
import android.os.Parcelable

class BasePlanId(override val value: String): UniqueOfferIdentifier() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(value)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BasePlanId> {
        override fun createFromParcel(parcel: Parcel): BasePlanId {
            return with(parcel) {
                // Reads the string in the same order writeToParcel wrote it.
                BasePlanId(
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<BasePlanId?> {
            return arrayOfNulls(size)
        }
    }
}
