/*
 * Carries a date picker's setup across an Android Parcel: time constraints, title and header
 * string resources, an optional result key and an optional preselected date. writeToParcel and
 * CREATOR.createFromParcel must handle the five fields in the same order, because a Parcel stores
 * values without field names.
 */
package com.zenbetor.vicare.screen.picker.date

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.time.Instant

data class DatePickerRequestData(
    val timeConstraints: TimeConstraints,
    @StringRes val title: Int,
    @StringRes val header: Int,
    val requestKey: String?,
    val date: Instant?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // TimeConstraints and the Instant are written as Java-serialized values and cast back on
        // reading. The date may be null, which the Instant? cast accepts.
        parcel.writeSerializable(timeConstraints)
        parcel.writeInt(title)
        parcel.writeInt(header)
        parcel.writeString(requestKey)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DatePickerRequestData> {
        override fun createFromParcel(parcel: Parcel): DatePickerRequestData {
            return DatePickerRequestData(
                timeConstraints = parcel.readSerializable() as TimeConstraints,
                title = parcel.readInt(),
                header = parcel.readInt(),
                requestKey = parcel.readString(),
                date = parcel.readSerializable() as Instant?
            )
        }

        override fun newArray(size: Int): Array<DatePickerRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
