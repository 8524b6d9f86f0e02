/*
 * Carries an ordered list of instruction steps through a Parcel. The step count is written first,
 * then each step writes itself, and CREATOR reads them back in that same order.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction

import android.os.Parcel
import android.os.Parcelable

class DeviceInstruction(val steps: List<DeviceInstructionStep>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The leading count tells the reader how many steps follow. For example, two steps produce
        // 2 followed by three ints each, and an empty list writes only 0.
        dest.writeInt(steps.size)
        for (step in steps) {
            step.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInstruction> =
            object : Parcelable.Creator<DeviceInstruction> {
                override fun createFromParcel(parcel: Parcel): DeviceInstruction {
                    val count = parcel.readInt()
                    // The list is presized to count. Reads must stay in step with writeToParcel,
                    // or every later field shifts.
                    val steps = ArrayList<DeviceInstructionStep>(count)
                    for (index in 0 until count) {
                        steps.add(DeviceInstructionStep.CREATOR.createFromParcel(parcel))
                    }
                    return DeviceInstruction(steps)
                }

                override fun newArray(size: Int): Array<DeviceInstruction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
