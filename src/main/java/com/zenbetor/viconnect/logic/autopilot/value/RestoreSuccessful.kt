/*
 * Wraps a Boolean restore outcome so it can pass through a Parcel as one int: 1 for true and 0 for
 * false. Any nonzero int reads back as true.
 */
package com.zenbetor.viconnect.logic.autopilot.value

import android.os.Parcel
import android.os.Parcelable

data class RestoreSuccessful(val value: Boolean): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestoreSuccessful> =
            object : Parcelable.Creator<RestoreSuccessful> {
                override fun createFromParcel(`in`: Parcel) = RestoreSuccessful(`in`.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<RestoreSuccessful?>(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(if (this.value) 1 else 0) }
}
