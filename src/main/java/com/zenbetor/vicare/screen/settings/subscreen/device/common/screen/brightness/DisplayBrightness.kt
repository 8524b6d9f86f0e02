/*
 * Holds the navigation argument and the UI state for the display brightness screen. Params carries
 * a ScreenModelShortcut through a hand-written Parcelable that stores it as a single Serializable.
 * ViewState is parcelized by the plugin, except for its derived range.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.model.screen.ScreenModelShortcut
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

class DisplayBrightness {
    data class Params(val shortcut: ScreenModelShortcut) : Parcelable {
        /**
         * Reads back the one Serializable that writeToParcel stores, and casts it, so a parcel
         * holding any other object type throws a ClassCastException here.
         */
        constructor(parcel: Parcel) : this(parcel.readSerializable() as ScreenModelShortcut)

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(shortcut)
        }

        object ParamsCreator : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel) = Params(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Params>(size)
        }

        companion object {
            @JvmField
            val CREATOR = ParamsCreator
        }
    }

    /**
     * Only the four constructor properties are parcelized, and range is rebuilt from constraints
     * after a restore. For example, min 10 and max 100 give the inclusive range 10..100.
     */
    @Parcelize
    data class ViewState(
        val current: Int,
        val constraints: IntConstraints,
        val isLoading: Boolean,
        val showHelp: Boolean
    ) : com.zenbetor.mvi.ViewState {
        // Computed on first access, not written to the parcel
        @IgnoredOnParcel
        val range: IntRange by lazy { constraints.min..constraints.max }
    }
}
