/*
 * Holds one instruction step as three Int values. It writes them to a Parcel in the order title,
 * description, image, and CREATOR reads them back by position in the same order.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction

import android.os.Parcel
import android.os.Parcelable

data class DeviceInstructionStep(
    val title: Int,
    val description: Int,
    val image: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // All three fields are ints, so reordering the writes without also reordering the reads
        // would swap values silently instead of failing.
        dest.writeInt(title)
        dest.writeInt(description)
        dest.writeInt(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInstructionStep> =
            object : Parcelable.Creator<DeviceInstructionStep> {
                // Arguments are read in declaration order, matching the order used by
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel) =
                    DeviceInstructionStep(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<DeviceInstructionStep?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
