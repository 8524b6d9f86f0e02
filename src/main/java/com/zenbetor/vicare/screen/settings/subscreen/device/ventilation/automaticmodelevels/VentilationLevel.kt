/*
 * Holds one ventilation level as a tag plus a display name and implements Parcelable by hand.
 * writeToParcel writes tag then name, and the Parcel constructor reads them back in that same
 * order.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels

import android.os.Parcel
import android.os.Parcelable

data class VentilationLevel(val tag: String, val name: String) : Parcelable {
    /**
     * The level's tag, the value VentilationFlowLevel.fromLevel looks up.
     */
    val value: String
        get() = tag

    /**
     * Both reads use !!, so a parcel holding null in either slot throws here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VentilationLevel> {
        override fun createFromParcel(parcel: Parcel): VentilationLevel {
            return VentilationLevel(parcel)
        }

        override fun newArray(size: Int): Array<VentilationLevel?> {
            return arrayOfNulls(size)
        }
    }
}
