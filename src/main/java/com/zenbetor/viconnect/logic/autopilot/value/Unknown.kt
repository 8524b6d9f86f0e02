/*
 * Carries one name string through a Parcel as a single string. createFromParcel throws if that
 * string reads back as null, which writeToParcel never writes for this non-null name.
 */
package com.zenbetor.viconnect.logic.autopilot.value

import android.os.Parcel
import android.os.Parcelable

data class Unknown(val name: String): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> =
            object : Parcelable.Creator<Unknown> {
                override fun createFromParcel(`in`: Parcel) = Unknown(`in`.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Unknown?>(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(this.name) }
}
