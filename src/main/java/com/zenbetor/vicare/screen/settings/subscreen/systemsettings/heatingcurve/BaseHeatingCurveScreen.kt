/*
 * Holds a view state with an optional slope, optional shift and optional autopilot feature, and
 * turns it to and from an Android Parcel by hand. writeToParcel writes the fields in a fixed
 * order, and the creator reads them back in that same order, so the two must always change
 * together.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature

sealed class BaseHeatingCurveScreen {

    data class ViewState(
            val selectedSlope: Float? = null,
            val selectedShift: Float? = null,
            val autopilotFeature: AutopilotFeature? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each nullable float is written as a 0/1 presence int, followed by the value only
            // when it is present; a null slope writes just 0, while 1.4 writes 1 and then 1.4.
            if (selectedSlope == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(selectedSlope)
            }
            if (selectedShift == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(selectedShift)
            }
            dest.writeParcelable(autopilotFeature, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = BaseHeatingCurveViewStateCreator()
        }
    }

    class BaseHeatingCurveViewStateCreator : Parcelable.Creator<ViewState> {
        override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): ViewState = ViewState(
                selectedSlope = if (source.readInt() == 0) null else source.readFloat(),
                selectedShift = if (source.readInt() != 0) source.readFloat() else null,
                autopilotFeature = source.readParcelable(ViewState::class.java.classLoader)
        )

    }
}
