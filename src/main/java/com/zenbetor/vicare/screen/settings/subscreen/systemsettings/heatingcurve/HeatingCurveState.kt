/*
 * Holds the heating curve's selected slope and shift, their display strings, the chart points and
 * the enable flags for the four step buttons, and flattens all of it into a Parcel by hand.
 * HeatingCurveStateCreator reads the fields back in the exact order writeToParcel writes them.
 * HeatingCurveScreen.ViewState embeds this same layout at the start of its own.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve

import android.os.Parcel
import android.os.Parcelable

data class HeatingCurveState(
        val selectedSlope: Float? = null,
        val selectedShift: Float? = null,
        val slope: String = "",
        val shift: String = "",
        val chartValues: List<Float> = emptyList(),
        val increaseSlopeEnabled: Boolean = false,
        val decreaseSlopeEnabled: Boolean = false,
        val increaseShiftEnabled: Boolean = false,
        val decreaseShiftEnabled: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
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
        dest.writeString(slope)
        dest.writeString(shift)
        // The list is written as its size followed by each float, so the creator can rebuild it
        // with List(size); for example, [20, 10] writes 2, 20, 10.
        dest.writeInt(chartValues.size)
        for (value in chartValues) {
            dest.writeFloat(value)
        }
        dest.writeInt(if (increaseSlopeEnabled) 1 else 0)
        dest.writeInt(if (decreaseSlopeEnabled) 1 else 0)
        dest.writeInt(if (increaseShiftEnabled) 1 else 0)
        dest.writeInt(if (decreaseShiftEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeatingCurveState> = HeatingCurveStateCreator()

        val defaultChartValues = listOf(20f, 10f, 0f, -10f, -20f, -30f)
    }
}

class HeatingCurveStateCreator : Parcelable.Creator<HeatingCurveState> {
    override fun newArray(size: Int): Array<HeatingCurveState?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): HeatingCurveState = HeatingCurveState(
            selectedSlope = if (source.readInt() == 0) null else source.readFloat(),
            selectedShift = if (source.readInt() != 0) source.readFloat() else null,
            slope = source.readString()!!,
            shift = source.readString()!!,
            chartValues = List(source.readInt()) { source.readFloat() },
            increaseSlopeEnabled = source.readInt() != 0,
            decreaseSlopeEnabled = source.readInt() != 0,
            increaseShiftEnabled = source.readInt() != 0,
            decreaseShiftEnabled = source.readInt() != 0
    )
}
