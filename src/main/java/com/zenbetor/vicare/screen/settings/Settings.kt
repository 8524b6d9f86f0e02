/*
 * Holds the settings screen's filter choice and view state, with a hand-written Parcelable
 * encoding for the state.
 */
package com.zenbetor.vicare.screen.settings

import android.os.Parcel
import android.os.Parcelable

class Settings {
    enum class SettingsFilter {
        DEVICE,
        INSTALLATION,
        APP
    }

    data class ViewState(
        val selectedFilter: SettingsFilter,
        val showAddDevice: Boolean,
        val activateFullPotentialProgress: Int?
    ) : com.zenbetor.mvi.ViewState {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match createFromParcel exactly. The nullable progress is written
         * after a presence flag, so null writes 0, and 42 writes 1 then 42.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(selectedFilter.name)
            dest.writeInt(if (showAddDevice) 1 else 0)
            activateFullPotentialProgress?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        }

        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(source: Parcel): ViewState {
                // valueOf throws if the stored name matches no filter, and the non-null assertion
                // fails on a missing string.
                return ViewState(
                    selectedFilter = SettingsFilter.valueOf(source.readString()!!),
                    showAddDevice = source.readInt() != 0,
                    activateFullPotentialProgress = if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }
}
