/*
 * Holds the time zone, the unit labels and two float parameters that chart code uses, and carries
 * them through Android Parcels by hand. The companion object holds the Creator and one shared
 * formatter that shows chart values with two fraction digits.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale
import java.util.TimeZone

data class ChartConfig(
    val timeZone: TimeZone,
    val gridConsumptionUnit: String,
    val electricityPriceUnit: String,
    val electricityRatio: Float,
    val electricityOffset: Float,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The fields must be read back in this exact order by createFromParcel, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(timeZone)
        dest.writeString(gridConsumptionUnit)
        dest.writeString(electricityPriceUnit)
        dest.writeFloat(electricityRatio)
        dest.writeFloat(electricityOffset)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartConfig> = ChartConfigCreator()

        @JvmField
        val valueFormatter = TwoDigitValueFormatter()

        class ChartConfigCreator : Parcelable.Creator<ChartConfig> {
            override fun createFromParcel(source: Parcel): ChartConfig {
                // The !! calls throw if either unit string was written as null.
                return ChartConfig(
                    source.readSerializable() as TimeZone,
                    source.readString()!!,
                    source.readString()!!,
                    source.readFloat(),
                    source.readFloat()
                )
            }

            override fun newArray(size: Int): Array<ChartConfig?> = arrayOfNulls(size)

        }

        class TwoDigitValueFormatter : ChartValuesScale.ValueFormatter {

            /**
             * For example, 3.14159 comes out rounded to two fraction digits.
             */
            override fun format(value: Float): String =
                FloatFormatter.formatWithRounder(value, NumberRounder.TwoFractionDigits)
        }
    }
}
