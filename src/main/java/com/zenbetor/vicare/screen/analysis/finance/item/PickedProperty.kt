/*
 * Lets a user's pick of finance analysis property travel through Android parcels, as either one
 * FinanceAnalysisProperty or every property. Single parcels as the enum constant's name and is
 * rebuilt with valueOf. All writes one placeholder int, which its creator reads back and discards
 * so both sides stay aligned.
 */
package com.zenbetor.vicare.screen.analysis.finance.item

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty

sealed class PickedProperty : Parcelable {

    data class Single(
        val property: FinanceAnalysisProperty
    ) : PickedProperty() {

        companion object CREATOR : Parcelable.Creator<Single> {
            /**
             * A null string fails the !!, and a name that is not a FinanceAnalysisProperty
             * constant makes valueOf throw.
             */
            override fun createFromParcel(parcel: Parcel): Single = Single(
                FinanceAnalysisProperty.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Single?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(property.name)
        }
    }

    object All : PickedProperty() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun toString(): String {
            return "All"
        }

        override fun equals(other: Any?): Boolean {
            return other is All
        }

        override fun hashCode(): Int {
            return 1825340490
        }

        @JvmField
        @Suppress("UNUSED", "UNUSED_VARIABLE")
        final val CREATOR = object : Parcelable.Creator<All> {
            override fun createFromParcel(parcel: Parcel): All {
                parcel.readInt()

                return All
            }

            override fun newArray(size: Int): Array<All?> {
                return arrayOfNulls(size)
            }
        }
    }
}
