/*
 * Parcelable data-class wrapper for a subscription id string; writeToParcel and createFromParcel
 * write and read exactly one string, so both must change together if a field is added.
 */
package com.zenbetor.viconnect.logic.monetization.value.wrappers

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionId (val value: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(value)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubscriptionId> {
        override fun createFromParcel(parcel: Parcel): SubscriptionId {
            return with(parcel) {
                SubscriptionId(
                    readString(),
                )
            }
        }

        /**
         * The element type is nullable because every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<SubscriptionId?> {
            return arrayOfNulls(size)
        }
    }
}
