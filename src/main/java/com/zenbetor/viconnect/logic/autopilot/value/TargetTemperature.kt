/*
 * Carries a target temperature Double through a Parcel as a single double. No range is checked, so
 * negatives, NaN or any other Double are accepted.
 */
package com.zenbetor.viconnect.logic.autopilot.value

import android.os.Parcel
import android.os.Parcelable

data class TargetTemperature(val value: Double): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetTemperature> =
            object : Parcelable.Creator<TargetTemperature> {
                override fun createFromParcel(`in`: Parcel) = TargetTemperature(`in`.readDouble())
                override fun newArray(size: Int) = arrayOfNulls<TargetTemperature?>(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeDouble(this.value) }
}
