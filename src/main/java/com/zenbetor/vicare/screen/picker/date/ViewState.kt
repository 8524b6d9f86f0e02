package com.zenbetor.vicare.screen.picker.date

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

/**
 * The date picker screen (DatePickerFragment, DatePickerPresenter2); its state is the nested ViewState.
 */
interface DatePickerScreen {
data class ViewState(
    /** The initially selected date. */
    val initialDate: Instant,
    /** The currently selected date in the date picker. */
    val selectedDate: Instant?
) : Parcelable {
    /**
     * initialDate is written before selectedDate, matching the read order. selectedDate may be
     * null, which the nullable cast on read accepts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeSerializable(initialDate)
        writeSerializable(selectedDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ViewState> {
        override fun createFromParcel(parcel: Parcel) = ViewState(
            initialDate = parcel.readSerializable() as Instant,
            selectedDate = parcel.readSerializable() as Instant?
        )

        override fun newArray(size: Int): Array<ViewState?> {
            return arrayOfNulls(size)
        }
    }
}
}
