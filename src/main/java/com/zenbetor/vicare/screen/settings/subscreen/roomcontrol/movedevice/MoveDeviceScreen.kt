/*
 * Holds the move-device screen state and makes it Parcelable by hand, so it can be returned from
 * the presenter's saveState. roomId is the device's current room, which is null when it has none,
 * and targetRoomId is the user's choice.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.model.RoomId

class MoveDeviceScreen {
    data class ViewState(
        val roomId: RoomId?,
        val deviceId: String,
        var targetRoomId: RoomId?,
        val unassignedRoomRequested: Boolean,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written in constructor order, and createFromParcel must read them back in
            // that same order. Null room ids round-trip as null.
            parcel.writeSerializable(roomId)
            parcel.writeString(deviceId)
            parcel.writeSerializable(targetRoomId)
            // 1 is written for true and 0 for false; on reading, any non-zero value gives true.
            parcel.writeInt(if (unassignedRoomRequested) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                // deviceId is non-null when written, so the !! holds for parcels written by
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel): ViewState {
                    return ViewState(
                        parcel.readSerializable() as RoomId?,
                        parcel.readString()!!,
                        parcel.readSerializable() as RoomId?,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
