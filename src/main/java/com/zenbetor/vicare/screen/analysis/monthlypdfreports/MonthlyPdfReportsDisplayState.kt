/*
 * Parcels the monthly PDF reports screen's display state as loading, nothing available, or a
 * fetched list of reports. DataFetched writes a count followed by one serialized entry per report,
 * and its creator reads the count and the entries back in the same order. The two singletons write
 * one placeholder int, which their creators read and discard before returning the same object
 * instance.
 */
package com.zenbetor.vicare.screen.analysis.monthlypdfreports

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport
import java.io.Serializable

sealed class MonthlyPdfReportsDisplayState : Parcelable {

    class DataFetched(val reports: List<MonthlyPdfReport>) : MonthlyPdfReportsDisplayState() {

        companion object CREATOR : Parcelable.Creator<DataFetched> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DataFetched {
                // The count is read first because writeToParcel writes it before the entries. For
                // an empty list it is 0 and the loop adds nothing.
                val size = parcel.readInt()
                val list = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readSerializable())
                }
                // The cast is unchecked, so whatever readSerializable returned is only
                // type-checked when an element is later used as a MonthlyPdfReport.
                return DataFetched(list as List<MonthlyPdfReport>)
            }

            override fun newArray(size: Int): Array<DataFetched?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(reports.size)
            val iterator = reports.iterator()
            while (iterator.hasNext()) {
                // A report that does not implement Serializable fails this cast with a
                // ClassCastException.
                parcel.writeSerializable(iterator.next() as Serializable)
            }
        }
    }

    object DataNotAvailable : MonthlyPdfReportsDisplayState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        @Suppress("UNUSED", "UNUSED_VARIABLE")
        final val CREATOR = object : Parcelable.Creator<DataNotAvailable> {
            override fun createFromParcel(parcel: Parcel): DataNotAvailable {
                parcel.readInt()

                return DataNotAvailable
            }

            override fun newArray(size: Int): Array<DataNotAvailable?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Loading : MonthlyPdfReportsDisplayState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        @Suppress("UNUSED", "UNUSED_VARIABLE")
        final val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()

                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }
}
