/*
 * Holds one selectable row, either an installation or a gateway, and writes it to a Parcel by
 * hand. The write and read order is name, id, installationId, isInstallation, isChecked. Each
 * Boolean is stored as an int, 1 or 0. isChecked is the only mutable field.
 */
package com.zenbetor.vicare.screen.settings.subscreen.unregister.selection

import android.os.Parcel
import android.os.Parcelable

data class UnregisterSelectionModel(
    val name: String,
    val id: String,
    val installationId: String,
    val isInstallation: Boolean,
    var isChecked: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(installationId)
        // Any non-zero int reads back as true, so 1 and 0 round-trip unchanged.
        parcel.writeInt(if (isInstallation) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnregisterSelectionModel> {
            override fun createFromParcel(parcel: Parcel): UnregisterSelectionModel {
                // Reads must follow the exact order of writeToParcel. A null string read here
                // throws from the !! operator.
                return UnregisterSelectionModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UnregisterSelectionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
