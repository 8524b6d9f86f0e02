/*
 * Wraps a Double switch-on value for a Parcel, written and read as one raw double, so precision
 * and NaN or infinite values come back unchanged.
 */
package com.zenbetor.viconnect.logic.autopilot.value

import android.os.Parcel
import android.os.Parcelable

data class SwitchOnValue(val value: Double): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchOnValue> =
            object : Parcelable.Creator<SwitchOnValue> {
                override fun createFromParcel(`in`: Parcel) = SwitchOnValue(`in`.readDouble())
                override fun newArray(size: Int) = arrayOfNulls<SwitchOnValue?>(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeDouble(this.value) }
}
