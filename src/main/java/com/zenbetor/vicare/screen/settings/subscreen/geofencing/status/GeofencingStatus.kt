/*
 * Holds the state of a geofencing status screen as an immutable data class that is written to and
 * rebuilt from an Android Parcel. ScreenState nests an optional ManualModeHomeCard. The write
 * method and the private Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel is read back sequentially and carries no field names.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.mvi.ViewState

class GeofencingStatus {

    data class ScreenState(
        val isAway: Boolean,
        val message: String,
        val showManageDevicesButton: Boolean,
        val showSwitchToHomeModeButton: Boolean,
        val showHomeModeActivatedSnackbar: Boolean,
        val showManualHomeModeCard: ManualModeHomeCard?,
        val showSwitchToHomeModeErrorSnackbar: Boolean,
        val showUndoConfirmationDialog: Boolean
    ) : ViewState, Parcelable {
        companion object {
            /**
             * This is the starting state: not away, an empty message, every flag false and no
             * manual home-mode card.
             */
            @JvmField val INITIAL = ScreenState(
                false,
                message = "",
                showManageDevicesButton = false,
                showSwitchToHomeModeButton = false,
                showHomeModeActivatedSnackbar = false,
                showManualHomeModeCard = null,
                showSwitchToHomeModeErrorSnackbar = false,
                showUndoConfirmationDialog = false
            )

            @JvmField
            val CREATOR: Parcelable.Creator<ScreenState> = object : Parcelable.Creator<ScreenState> {
                override fun createFromParcel(parcel: Parcel) = ScreenState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<ScreenState>(size)
            }
        }

        data class ManualModeHomeCard(val isSetByThisDevice: Boolean) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ManualModeHomeCard> =
                    object : Parcelable.Creator<ManualModeHomeCard> {
                        override fun createFromParcel(parcel: Parcel) = ManualModeHomeCard(parcel)
                        override fun newArray(size: Int) = arrayOfNulls<ManualModeHomeCard>(size)
                    }
            }

            /**
             * Reads the single int written by writeToParcel, and any nonzero value counts as true.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readInt() != 0
            )

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSetByThisDevice) 1 else 0)
            }
        }

        /**
         * Reads the fields in the order writeToParcel writes them. The card is preceded by a
         * presence int, where 0 means null. The !! on the message cannot fail for parcels written
         * here, because message is non-null and so a null string is never written.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ManualModeHomeCard.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isAway) 1 else 0)
            parcel.writeString(message)
            parcel.writeInt(if (showManageDevicesButton) 1 else 0)
            parcel.writeInt(if (showSwitchToHomeModeButton) 1 else 0)
            parcel.writeInt(if (showHomeModeActivatedSnackbar) 1 else 0)
            // The card is written as a presence flag followed by its own int. For example, a card
            // with isSetByThisDevice false writes 1 and then 0, while a null card writes only 0.
            if (showManualHomeModeCard == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // This writes the card's field inline rather than calling the card's
                // writeToParcel. It still yields the single int that ManualModeHomeCard.CREATOR
                // reads back.
                parcel.writeInt(if (showManualHomeModeCard.isSetByThisDevice) 1 else 0)
            }
            parcel.writeInt(if (showSwitchToHomeModeErrorSnackbar) 1 else 0)
            parcel.writeInt(if (showUndoConfirmationDialog) 1 else 0)
        }
    }
}
