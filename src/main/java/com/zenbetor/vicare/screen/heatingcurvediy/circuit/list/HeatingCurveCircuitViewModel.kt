/*
 * Describes one selectable heating circuit by its index and display name, and parcels it as an int
 * followed by a string; its creator reads them back in that order.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.circuit.list

import android.os.Parcel
import android.os.Parcelable

data class HeatingCurveCircuitViewModel(
    val index: Int,
    val displayName: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(displayName)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<HeatingCurveCircuitViewModel> {
            // The string read is asserted non-null with !!, so a null in that slot of the parcel
            // throws instead of producing a circuit.
            override fun createFromParcel(source: Parcel): HeatingCurveCircuitViewModel =
                HeatingCurveCircuitViewModel(
                    source.readInt(),
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<HeatingCurveCircuitViewModel?> =
                arrayOfNulls(size)
        }
    }
}
