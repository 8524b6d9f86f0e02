/*
 * Names which autopilot feature a value refers to, as three singleton cases of a sealed interface,
 * so a when over them can be exhaustive. Each case writes one placeholder int, and its CREATOR
 * reads and discards that int. The int carries nothing, so which case it is comes only from the
 * class name that writeParcelable stores before it, as AutopilotFeature does.
 */
package com.zenbetor.viconnect.logic.autopilot.value

import android.os.Parcel
import android.os.Parcelable

sealed interface AutopilotFeatureType: Parcelable {
    data object SmartHeatingCurve: AutopilotFeatureType {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartHeatingCurve> =
            object : Parcelable.Creator<SmartHeatingCurve> {
                override fun createFromParcel(`in`: Parcel): SmartHeatingCurve {
                    // The int is read only to keep the parcel's read position in step with the 1
                    // that writeToParcel wrote, and the result is always the same singleton.
                    `in`.readInt()
                    return SmartHeatingCurve
                }

                override fun newArray(size: Int): Array<SmartHeatingCurve?> {
                    return arrayOfNulls(size)
                }
            }
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data object SmartHysteresis: AutopilotFeatureType {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartHysteresis> =
            object : Parcelable.Creator<SmartHysteresis> {
                override fun createFromParcel(`in`: Parcel): SmartHysteresis {
                    `in`.readInt()
                    return SmartHysteresis
                }

                override fun newArray(size: Int): Array<SmartHysteresis?> {
                    return arrayOfNulls(size)
                }
            }
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data object Unknown: AutopilotFeatureType {
        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> =
            object : Parcelable.Creator<Unknown> {
                override fun createFromParcel(`in`: Parcel): Unknown {
                    `in`.readInt()
                    return Unknown
                }

                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }
            }
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
