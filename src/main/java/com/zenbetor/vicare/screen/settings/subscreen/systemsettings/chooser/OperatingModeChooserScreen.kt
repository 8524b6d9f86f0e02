/*
 * Holds the chooser screen's view state: one optional OperatingMode made Parcelable so it can be
 * saved and restored. The mode is written and read back as a single Serializable value, so a null
 * mode comes back as null.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

interface OperatingModeChooserScreen {

    data class ViewState(val operatingMode: OperatingMode? = null) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(operatingMode)
        }

        override fun describeContents(): Int {
            return 0
        }

        class OperatingModeViewStateCreator : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(parcel.readSerializable() as OperatingMode?)
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = OperatingModeViewStateCreator()
        }
    }

}
