/*
 * Defines the contract of the room control firmware update notice screen. It holds the parcelable
 * ScreenState the view renders, the Listener of user actions the view calls, and the starting
 * state. That starting state shows progress with no notice, so the screen shows loading until a
 * notice is set.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import unnamed.BaseScreenView2

internal interface SrcFirmwareUpdateInfo {

    data class ScreenState(
        val notice: String?,
        val isNoticeAccepted: Boolean,
        val showProgress: Boolean,
        val showConfirmationDialog: Boolean,
        val showErrorDialog: Boolean
    ) : ViewState, Parcelable {

        /**
         * hasNotice is not a constructor property, so it is not written to the parcel and not part
         * of the data class equals. Instead it is recomputed from notice, including after
         * createFromParcel.
         */
        val hasNotice = notice != null

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Fields are written in constructor order, with each boolean as 1 or 0.
            // createFromParcel must read them in the same order, or values land in the wrong
            // fields.
            dest.writeString(notice)
            dest.writeInt(if (isNoticeAccepted) 1 else 0)
            dest.writeInt(if (showProgress) 1 else 0)
            dest.writeInt(if (showConfirmationDialog) 1 else 0)
            dest.writeInt(if (showErrorDialog) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ScreenState> {
            /**
             * Any nonzero int reads back as true, matching the 1 or 0 that writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel) =
                ScreenState(
                    notice = parcel.readString(),
                    isNoticeAccepted = parcel.readInt() != 0,
                    showProgress = parcel.readInt() != 0,
                    showConfirmationDialog = parcel.readInt() != 0,
                    showErrorDialog = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ScreenState?> = arrayOfNulls(size)
        }
    }

    interface Listener : BaseScreenView2 {
        fun onOpenNotice()
        fun setNoticeAccepted(check: Boolean)
        fun onConfirm()
        fun onDismissConfirmation()
        fun onDismissError()
        fun onRetry()
        fun onStartUpdateClicked()
        fun onStartUpdateDeclined()
        fun onStartUpdateConfirmed()

        /**
         * The toolbar's back arrow and the hardware back action: leaves the screen.
         */
        fun onBackClicked()
    }

    companion object Defaults {
        val defaultState = ScreenState(
            notice = null,
            isNoticeAccepted = false,
            showProgress = true,
            showConfirmationDialog = false,
            showErrorDialog = false
        )
    }
}
