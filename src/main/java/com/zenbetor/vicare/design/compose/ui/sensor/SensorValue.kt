/*
 * Holds one sensor reading for the UI: an icon resource, a display string and optional details. It
 * parcels itself by hand. writeToParcel and SensorValueCreator.createFromParcel must keep the same
 * order: icon int, value string, a 0/1 presence flag, then the nested SensorValueDetails written
 * by its own writer.
 */
package com.zenbetor.vicare.design.compose.ui.sensor

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

data class SensorValue(
    @param:DrawableRes val drawableRes: Int,
    val value: String,
    val details: SensorValueDetails?,
) : Parcelable {

    /**
     * This convenience form always builds details, reusing the same icon and value. For example,
     * (icon, "21 °C", "Room", "Living room") yields details whose drawableRes is that icon and
     * whose value is "21 °C".
     */
    constructor(
        @DrawableRes drawableRes: Int,
        value: String,
        title: String,
        description: String,
    ) : this(
        drawableRes = drawableRes,
        value = value,
        details = SensorValueDetails(drawableRes, title, description, value),
    )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(drawableRes)
        dest.writeString(value)
        // A 1 or 0 written before the nested object records whether details exist, because
        // writeToParcel cannot be called on null. The creator reads this same int to decide
        // whether to read a nested object.
        if (details != null) {
            dest.writeInt(1)
            details.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = SensorValueCreator()
    }

    class SensorValueCreator : Parcelable.Creator<SensorValue> {
        override fun createFromParcel(parcel: Parcel): SensorValue {
            val drawableRes = parcel.readInt()
            // value is never written as null, so !! only fails if the parcel is read out of step
            // with the writer.
            val value = parcel.readString()!!
            val details =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SensorValueDetails.CREATOR.createFromParcel(parcel)
                }
            return SensorValue(
                drawableRes = drawableRes,
                value = value,
                details = details,
            )
        }

        override fun newArray(size: Int): Array<SensorValue?> = arrayOfNulls(size)
    }
}
