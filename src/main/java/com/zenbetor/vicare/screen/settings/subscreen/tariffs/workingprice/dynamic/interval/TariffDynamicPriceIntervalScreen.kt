/*
 * Defines the resolution screen's parcelable ViewState and its screen modes. writeToParcel and
 * CREATOR must stay in step. Each nullable resolution is written as a 0 or 1 flag, followed by its
 * constant name when the flag is 1. Then come the availability start as a serializable value and
 * the availability flag as 0 or 1.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import java.time.ZonedDateTime

interface TariffDynamicPriceIntervalScreen {
    /**
     * By default no resolution is chosen and quarter-hour is not available; this is the fallback
     * state the fragment uses when neither saved state nor arguments supply one.
     */
    data class ViewState(
        val resolution: Resolution? = null,
        val initialResolution: Resolution? = null,
        val quarterHourStartAvailability: ZonedDateTime? = null,
        val quarterHourResolutionAvailable: Boolean = false
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = object : Parcelable.Creator<ViewState> {
                override fun createFromParcel(parcel: Parcel)
                    : ViewState = ViewState(
                    resolution = parcel.run {
                        if (readInt() == 0) {
                            null
                        } else {
                            // Restored by constant name, so renaming a Resolution constant makes
                            // older parcels fail here.
                            Resolution.valueOf(readString()!!)
                        }
                    },
                    initialResolution = parcel.run {
                        if (readInt() == 0) {
                            null
                        } else {
                            Resolution.valueOf(readString()!!)
                        }
                    },
                    quarterHourStartAvailability = parcel.readSerializable() as ZonedDateTime?,
                    quarterHourResolutionAvailable = parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (resolution == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(resolution.name)
            }
            if (initialResolution == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(initialResolution.name)
            }
            // writeSerializable also accepts null, which readSerializable returns as null.
            dest.writeSerializable(quarterHourStartAvailability)
            dest.writeInt(if (quarterHourResolutionAvailable) 1 else 0)
        }
    }

    enum class ScreenMode {
        INPUT,
        EDIT,
    }
}
