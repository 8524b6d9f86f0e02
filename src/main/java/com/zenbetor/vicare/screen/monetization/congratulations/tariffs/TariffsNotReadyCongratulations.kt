/*
 * Defines the screen's contract: a listener for its close and add-tariff actions, and a data-free
 * parcelable state with a shared empty instance used as the starting state.
 */
package com.zenbetor.vicare.screen.monetization.congratulations.tariffs

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import unnamed.BaseScreenView2

interface TariffsNotReadyCongratulations {
    interface Listener : BaseScreenView2 {
        fun onAddTariffClicked()
        fun onCloseClicked()
    }

    class ScreenState : ViewState {
        companion object CREATOR : Parcelable.Creator<ScreenState> {
            override fun createFromParcel(parcel: Parcel): ScreenState {
                // Reads back the one int that writeToParcel writes, so the parcel stays in step;
                // the value itself is ignored.
                parcel.readInt()
                return ScreenState()
            }

            override fun newArray(size: Int) = arrayOfNulls<ScreenState>(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0
    }

    companion object Defaults {
        val emptyState = ScreenState()
    }
}
