/*
 * Carries the data for a time picker screen through a Parcel: the request that opens the picker
 * (title and button string resources, int constraints, a request key and the initial time) and the
 * view state holding the currently selected time. Each class writes its fields in a fixed order,
 * and its nested creator reads them back in that same order, with the constraints and times stored
 * as Serializable values.
 */
package com.zenbetor.vicare.screen.picker.time

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.Time

interface TimePickerScreen {

    data class TimePickerRequestData(
            @StringRes val title: Int,
            @StringRes val confirmButtonTitle: Int,
            val constraints: IntConstraints,
            val requestKey: String,
            val selectedTime: Time
    ): Parcelable{
        /**
         * Parcel stores no field names, so createFromParcel must read title, button title,
         * constraints, key and time in exactly this order; reordering either side shifts every
         * later value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(title)
            parcel.writeInt(confirmButtonTitle)
            parcel.writeSerializable(constraints)
            parcel.writeString(requestKey)
            parcel.writeSerializable(selectedTime)
        }

        override fun describeContents(): Int = 0

        companion object {
            class TimePickerRequestDataCreator : Parcelable.Creator<TimePickerRequestData> {
                override fun createFromParcel(source: Parcel): TimePickerRequestData {
                    // The non-null assertion on the key holds for any parcel written by
                    // writeToParcel, because requestKey is a non-null String there.
                    return TimePickerRequestData(
                            source.readInt(),
                            source.readInt(),
                            source.readSerializable() as IntConstraints,
                            source.readString()!!,
                            source.readSerializable() as Time)
                }

                override fun newArray(size: Int): Array<TimePickerRequestData?> = arrayOfNulls(size)
            }

            /**
             * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
             * machinery looks for the creator.
             */
            @JvmField
            val CREATOR = TimePickerRequestDataCreator()
        }
    }

    /**
     * selectedTime is a var, so the state can be updated in place as the user picks a time; only
     * that one field is parcelled.
     */
    data class ViewState (
        var selectedTime: Time
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(selectedTime)
        }

        override fun describeContents(): Int = 0

        companion object {
            class ViewStateCreator : Parcelable.Creator<ViewState> {
                override fun createFromParcel(source: Parcel): ViewState {
                    return ViewState(source.readSerializable() as Time)
                }

                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
            }

            @JvmField
            val CREATOR = ViewStateCreator()
        }
    }
}
