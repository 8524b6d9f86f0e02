/*
 * Holds the launch parameters for a burner diagnostic screen as a hand-written Parcelable:
 * writeToParcel stores only the device id, and CREATOR reads that single string back in the same
 * order to rebuild Params.
 */
package com.zenbetor.vicare.screen.details.burner

import android.os.Parcel
import android.os.Parcelable

class BurnerDiagnosticScreen {
    data class Params(
        val deviceId: String
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deviceId)
        }

        private class ParamsCreator : Parcelable.Creator<Params> {
            override fun createFromParcel(source: Parcel) = Params(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Params>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = ParamsCreator()
        }
    }
}
