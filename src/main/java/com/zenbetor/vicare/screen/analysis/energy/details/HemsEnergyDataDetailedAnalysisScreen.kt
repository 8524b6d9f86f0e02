/*
 * Holds the state of the detailed HEMS energy analysis, meaning which flow direction is shown and
 * the dates picked for consumption and production. ViewState is Parcelable so it can be saved and
 * restored: writeToParcel and the parcel constructor must handle the fields in the same order.
 */
package com.zenbetor.vicare.screen.analysis.energy.details

import android.os.Parcel
import android.os.Parcelable

import java.time.Instant

sealed class HemsEnergyDataDetailedAnalysisScreen {

    /**
     * Which side of the energy flow the detailed analysis opens on.
     */
    enum class ConsumptionMode {
        WhereFrom,
        WhereTo
    }

    data class ViewState(
        val isWhereFrom: Boolean = true,
        val consumptionSelectedDateFrom: Instant? = null,
        val consumptionSelectedDateTo: Instant? = null,
        val productionSelectedDate: Instant? = null
    ) : Parcelable {
        /**
         * Fields are read in the same order writeToParcel writes them. A nonzero int becomes true,
         * and each Instant is read back as a Serializable that may be null.
         */
        constructor(parcel: Parcel) : this(
            isWhereFrom = parcel.readInt() != 0,
            consumptionSelectedDateFrom = parcel.readSerializable() as Instant?,
            consumptionSelectedDateTo = parcel.readSerializable() as Instant?,
            productionSelectedDate = parcel.readSerializable() as Instant?
        )

        /**
         * The Boolean is stored as 1 or 0 because it is written with writeInt. A null Instant is
         * written as null and reads back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isWhereFrom) 1 else 0)
            parcel.writeSerializable(consumptionSelectedDateFrom)
            parcel.writeSerializable(consumptionSelectedDateTo)
            parcel.writeSerializable(productionSelectedDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static field named CREATOR to rebuild parcelled objects, so this
         * companion must keep that name.
         */
        companion object CREATOR: Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel) = ViewState(parcel)

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }
}
