/*
 * Holds one bypass level as a tag and a display name, and carries it through an Android Parcel,
 * with CREATOR rebuilding what writeToParcel wrote.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation

import android.os.Parcel
import android.os.Parcelable

data class BypassDynamicRegulationLevel(val levelTag: String, val levelName: String) : Parcelable {
    class BypassDynamicRegulationLevelCreator : Parcelable.Creator<BypassDynamicRegulationLevel> {
        override fun createFromParcel(parcel: Parcel): BypassDynamicRegulationLevel {
            // Reads back in write order, tag then name; a null string fails the !! assertion.
            return BypassDynamicRegulationLevel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BypassDynamicRegulationLevel?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(levelTag)
        parcel.writeString(levelName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BypassDynamicRegulationLevel> = BypassDynamicRegulationLevelCreator()
    }

}
