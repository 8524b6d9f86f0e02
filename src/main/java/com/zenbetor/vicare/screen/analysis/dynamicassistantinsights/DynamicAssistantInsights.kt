/*
 * Models the data and view state for a screen that charts hourly grid consumption against
 * electricity price, day by day. DynamicAssistantData holds headline values with their units and a
 * map of days, each DailyData maps hours to HourlyData, and DailyData also derives a day total, a
 * price offset and a scale factor from its hours. ScreenState bundles display strings, flags,
 * dates and the data above. Every type writes its fields to an Android Parcel in a fixed order and
 * its CREATOR reads them back in that same order, with nested types delegating to each other's
 * writeToParcel and CREATOR.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.io.Serializable
import java.time.LocalDate
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.round
import unnamed.MathUtils
import unnamed.TenthRounding
import unnamed.TimeSeriesStore

/**
 * Has no members of its own and only groups the nested types below.
 */
class DynamicAssistantInsights {

    /**
     * Headline price, savings and reference values with their units, plus the days to chart in
     * map, whose insertion order is kept through parcelling.
     */
    data class DynamicAssistantData(
        val electricityPriceValue: Float? = null,
        val electricityPriceUnit: Unit? = null,
        val gridConsumptionUnit: Unit? = null,
        val estimatedSavingsValue: Float? = null,
        val estimatedSavingsUnit: Unit? = null,
        val referencePriceValue: Float? = null,
        val referencePriceUnit: Unit? = null,
        val map: LinkedHashMap<Serializable, DailyData> = LinkedHashMap(),
    ) : Parcelable {

        /**
         * Each nullable field is written as an int flag (1 present, 0 absent), followed by the
         * value only when present. createFromParcel reads in exactly this order, so moving or
         * dropping one block here shifts and corrupts every field read after it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (electricityPriceValue != null) {
                parcel.writeInt(1)
                parcel.writeFloat(electricityPriceValue)
            } else {
                parcel.writeInt(0)
            }

            if (electricityPriceUnit != null) {
                parcel.writeInt(1)
                // Units are stored by constant name, so restoring needs a Unit constant of that
                // same name, because valueOf throws IllegalArgumentException for any other name.
                parcel.writeString(electricityPriceUnit.name)
            } else {
                parcel.writeInt(0)
            }

            if (gridConsumptionUnit != null) {
                parcel.writeInt(1)
                parcel.writeString(gridConsumptionUnit.name)
            } else {
                parcel.writeInt(0)
            }

            if (estimatedSavingsValue != null) {
                parcel.writeInt(1)
                parcel.writeFloat(estimatedSavingsValue)
            } else {
                parcel.writeInt(0)
            }

            if (estimatedSavingsUnit != null) {
                parcel.writeInt(1)
                parcel.writeString(estimatedSavingsUnit.name)
            } else {
                parcel.writeInt(0)
            }

            if (referencePriceValue != null) {
                parcel.writeInt(1)
                parcel.writeFloat(referencePriceValue)
            } else {
                parcel.writeInt(0)
            }

            if (referencePriceUnit != null) {
                parcel.writeInt(1)
                parcel.writeString(referencePriceUnit.name)
            } else {
                parcel.writeInt(0)
            }

            // The entry count comes first so the reader knows how many key and value pairs follow.
            // Each pair is the key as a Serializable, then the day's own parcel data.
            parcel.writeInt(map.size)
            map.forEach { (key, value) ->
                parcel.writeSerializable(key)
                value.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DynamicAssistantData> = object : Parcelable.Creator<DynamicAssistantData> {
                override fun createFromParcel(parcel: Parcel): DynamicAssistantData {
                    val electricityPriceValue = if (parcel.readInt() != 0) parcel.readFloat() else null
                    // The !! holds because the writer only sets the flag to 1 when it also writes
                    // a non-null name.
                    val electricityPriceUnit = if (parcel.readInt() != 0) Unit.valueOf(parcel.readString()!!) else null
                    val gridConsumptionUnit = if (parcel.readInt() != 0) Unit.valueOf(parcel.readString()!!) else null
                    val estimatedSavingsValue = if (parcel.readInt() != 0) parcel.readFloat() else null
                    val estimatedSavingsUnit = if (parcel.readInt() != 0) Unit.valueOf(parcel.readString()!!) else null
                    val referencePriceValue = if (parcel.readInt() != 0) parcel.readFloat() else null
                    val referencePriceUnit = if (parcel.readInt() != 0) Unit.valueOf(parcel.readString()!!) else null
                    val size = parcel.readInt()
                    // The size is only a capacity hint. Filling a LinkedHashMap in read order
                    // rebuilds the days in the order they were written.
                    val map = LinkedHashMap<Serializable, DailyData>(size)
                    repeat(size) {
                        // The cast accepts any Serializable, since keys are typed only as
                        // Serializable.
                        val key = parcel.readSerializable() as Serializable
                        val value = DailyData.CREATOR.createFromParcel(parcel)
                        map[key] = value
                    }
                    return DynamicAssistantData(
                        electricityPriceValue,
                        electricityPriceUnit,
                        gridConsumptionUnit,
                        estimatedSavingsValue,
                        estimatedSavingsUnit,
                        referencePriceValue,
                        referencePriceUnit,
                        map
                    )
                }

                override fun newArray(size: Int): Array<DynamicAssistantData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Hours of one day keyed by Serializable keys, with helpers that summarise them for the chart.
     */
    data class DailyData(
        val hourly: LinkedHashMap<Serializable, HourlyData> = LinkedHashMap()
    ) : Parcelable {

        /**
         * Gives null when no hour has a consumption value, and that includes an empty map, because
         * all is true on an empty collection. Otherwise it sums the values and counts missing
         * hours as 0, so 1.5, null and 2.0 give 3.5.
         */
        fun getTotalGridConsumption(): Float? =
            if (hourly.values.all { it.gridConsumption == null }) {
                null
            } else {
                hourly.values.fold(0f) { total, data -> total + (data.gridConsumption ?: 0f) }
            }

        /**
         * Takes the lowest known price of the day and returns the negation of what
         * TenthRounding.previousTenth gives for it. It returns 0 when no hour has a price or when
         * the lowest price is exactly 0.
         */
        fun getNegatedPrice(): Float {
            val minPrice = hourly.values.mapNotNull { it.electricityPrice }.minOrNull()
            if (minPrice != null && minPrice != 0f) {
                return -TenthRounding.previousTenth(minPrice)
            }
            return 0f
        }

        /**
         * Returns the top of the consumption axis divided by the price range (the highest price
         * passed through TenthRounding.nextTenth when positive, plus f). Multiplying a price by
         * the result expresses it in consumption units. With no consumption or price values, each
         * maximum falls back to 1.
         */
        fun computeScaleFactor(f: Float): Float {
            var maxConsumption = hourly.values
                .mapNotNull { it.gridConsumption }
                .maxOrNull() ?: 1f

            // Round the maximum consumption up to a whole multiple of the axis step
            if (maxConsumption > 0f) {
                // The step is a quarter of the maximum, passed through
                // MathUtils.roundDownToNiceNumber. A zero or negative maximum skips this rounding
                // and is used as it is.
                val roughStep = 0.25f * maxConsumption
                val step = MathUtils.roundDownToNiceNumber(roughStep).toDouble()
                if (step > 0.0) {
                    val ratio = maxConsumption / step
                    val nearestInt = round(ratio)
                    // Takes the next whole multiple of step. For example, with step 0.5 and
                    // maximum 1.8 the ratio is 3.6, giving 2.0. The 1e-6 tolerance keeps a ratio
                    // such as 4.0000001, left over from float error, at 4 steps instead of 5.
                    maxConsumption = if (abs(ratio - nearestInt) < 1e-6) {
                        (step * nearestInt).toFloat()
                    } else {
                        (step * ceil(ratio)).toFloat()
                    }
                }
            }

            val maxPrice = hourly.values
                .mapNotNull { it.electricityPrice }
                .maxOrNull() ?: 1f

            // Only a positive maximum price is rounded with nextTenth. Zero or negative prices
            // pass through unchanged before f is added.
            val priceRange = maxPrice
                .let { if (it > 0f) TenthRounding.nextTenth(it) else it }
                .plus(f)

            // Falls back to a neutral factor of 1 whenever dividing would give a zero, infinite or
            // sign-flipped scale. Otherwise, for example, an axis top of 2.0 and a price range of
            // 0.4 give 5.0.
            if (priceRange < 0f || maxConsumption == 0f || priceRange == 0f) return 1f
            return maxConsumption / priceRange
        }

        /**
         * Written as a count, then one serialized key and hour record per entry, which matches the
         * order CREATOR reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(hourly.size)
            hourly.forEach { (key, value) ->
                parcel.writeSerializable(key)
                value.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DailyData> = object : Parcelable.Creator<DailyData> {
                override fun createFromParcel(parcel: Parcel): DailyData {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<Serializable, HourlyData>(size)
                    repeat(size) {
                        val key = parcel.readSerializable() as Serializable
                        val value = HourlyData.CREATOR.createFromParcel(parcel)
                        map[key] = value
                    }
                    return DailyData(map)
                }

                override fun newArray(size: Int): Array<DailyData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One hour's consumption, price and resolution, each of which may be absent.
     */
    data class HourlyData(
        val gridConsumption: Float?,
        val electricityPrice: Float?,
        val resolution: Resolution?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The let block ends in writeFloat, whose result is never null, so the elvis branch
            // writes the 0 flag only when the field itself is null.
            gridConsumption?.let {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } ?: parcel.writeInt(0)

            electricityPrice?.let {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } ?: parcel.writeInt(0)

            resolution?.let {
                parcel.writeInt(1)
                // Resolution is stored by name and restored with valueOf, so the constant name
                // must exist when reading.
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HourlyData> = object : Parcelable.Creator<HourlyData> {
                override fun createFromParcel(parcel: Parcel): HourlyData {
                    return HourlyData(
                        gridConsumption = if (parcel.readInt() != 0) parcel.readFloat() else null,
                        electricityPrice = if (parcel.readInt() != 0) parcel.readFloat() else null,
                        resolution = if (parcel.readInt() != 0) Resolution.valueOf(parcel.readString()!!) else null
                    )
                }

                override fun newArray(size: Int): Array<HourlyData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Everything the screen renders: formatted values, flags, dates, chart data and an optional
     * warning. The data field is not written to the parcel, so a state rebuilt by CREATOR always
     * has data set to null.
     */
    data class ScreenState(
        val yourElectricityPrice: ChartValue,
        val estimatedSavings: ChartValue,
        val referencePrice: ChartValue,
        val gridConsumption: ChartValue,
        val electricityPrice: ChartValue,
        val electricityPriceDescription: String?,
        val pickedDate: String?,
        val nextAllowed: Boolean,
        val previousAllowed: Boolean,
        val noData: Boolean,
        val isLoading: Boolean,
        val faqUrl: String,
        val helpVisible: Boolean,
        val selectedSampleId: Long?,
        val chartDateState: ChartDateState,
        val dynamicAssistantData: DynamicAssistantData,
        val data: TimeSeriesStore? = null,
        val chartConfig: ChartConfig?,
        val warning: Warning?,
        val hasHemsLite: Boolean,
        val detailedAnalysisType: DetailedAnalysis = DetailedAnalysis.None,
        val isSupportSupported: Boolean = false,
        val isFeedbackSupported: Boolean = false,
        val dataBoundTop: Float? = null,
        val dataBoundBottom: Float = 0f
    ) : ViewState {
        /**
         * The field order here is the contract with createFromParcel below, so any field added
         * must be written and read at the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            yourElectricityPrice.writeToParcel(parcel, flags)
            estimatedSavings.writeToParcel(parcel, flags)
            referencePrice.writeToParcel(parcel, flags)
            gridConsumption.writeToParcel(parcel, flags)
            electricityPrice.writeToParcel(parcel, flags)
            // writeString accepts null, and the matching readString returns null for it, so these
            // two nullable strings need no flag.
            parcel.writeString(electricityPriceDescription)
            parcel.writeString(pickedDate)
            parcel.writeInt(if (nextAllowed) 1 else 0)
            parcel.writeInt(if (previousAllowed) 1 else 0)
            parcel.writeInt(if (noData) 1 else 0)
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeString(faqUrl)
            parcel.writeInt(if (helpVisible) 1 else 0)

            // A Long has no null marker in a parcel, so a presence flag comes before it.
            if (selectedSampleId != null) {
                parcel.writeInt(1)
                parcel.writeLong(selectedSampleId)
            } else {
                parcel.writeInt(0)
            }

            chartDateState.writeToParcel(parcel, flags)
            dynamicAssistantData.writeToParcel(parcel, flags)

            if (chartConfig != null) {
                parcel.writeInt(1)
                chartConfig.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }

            if (warning != null) {
                parcel.writeInt(1)
                warning.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }

            parcel.writeInt(if (hasHemsLite) 1 else 0)

            // The enum goes by name and is read back with valueOf, so renaming a DetailedAnalysis
            // constant stops parcels holding the old name from restoring.
            parcel.writeString(detailedAnalysisType.name)
            parcel.writeInt(if (isSupportSupported) 1 else 0)
            parcel.writeInt(if (isFeedbackSupported) 1 else 0)

            if (dataBoundTop != null) {
                parcel.writeInt(1)
                parcel.writeFloat(dataBoundTop)
            } else {
                parcel.writeInt(0)
            }
            // dataBoundBottom is non-null, so it is written without a flag. In contrast,
            // dataBoundTop just before it needs one.
            parcel.writeFloat(dataBoundBottom)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScreenState> = object : Parcelable.Creator<ScreenState> {
                // Named arguments are evaluated in the order written, so the reads follow
                // writeToParcel exactly. faqUrl uses !! because it is written from a non-null
                // field.
                override fun createFromParcel(parcel: Parcel): ScreenState = ScreenState(
                    yourElectricityPrice = ChartValue.CREATOR.createFromParcel(parcel),
                    estimatedSavings = ChartValue.CREATOR.createFromParcel(parcel),
                    referencePrice = ChartValue.CREATOR.createFromParcel(parcel),
                    gridConsumption = ChartValue.CREATOR.createFromParcel(parcel),
                    electricityPrice = ChartValue.CREATOR.createFromParcel(parcel),
                    electricityPriceDescription = parcel.readString(),
                    pickedDate = parcel.readString(),
                    nextAllowed = parcel.readInt()!=0,
                    previousAllowed = parcel.readInt()!=0,
                    noData = parcel.readInt()!=0,
                    isLoading = parcel.readInt()!=0,
                    faqUrl = parcel.readString()!!,
                    helpVisible = parcel.readInt()!=0,
                    selectedSampleId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    chartDateState = ChartDateState.CREATOR.createFromParcel(parcel),
                    dynamicAssistantData = DynamicAssistantData.CREATOR.createFromParcel(parcel),
                    chartConfig = if (parcel.readInt() != 0) ChartConfig.CREATOR.createFromParcel(parcel) else null,
                    warning = if (parcel.readInt() != 0) Warning.CREATOR.createFromParcel(parcel) else null,
                    hasHemsLite = parcel.readInt()!=0,
                    detailedAnalysisType = DetailedAnalysis.valueOf(parcel.readString()!!),
                    isSupportSupported = parcel.readInt()!=0,
                    isFeedbackSupported = parcel.readInt()!=0,
                    dataBoundTop = if (parcel.readInt() != 0) parcel.readFloat() else null,
                    dataBoundBottom = parcel.readFloat()
                )

                override fun newArray(size: Int): Array<ScreenState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The displayed date range, the selected day and its time zone, with a preformatted label.
     * Each date default calls LocalDate.now() on its own when the state is built.
     */
    data class ChartDateState(
        val startDate: LocalDate = LocalDate.now(),
        val endDate: LocalDate = LocalDate.now(),
        val selectedDay: LocalDate = LocalDate.now(),
        val timeZone: TimeZone = TimeZone.getDefault(),
        val selectedDateFormatted: String = "",
    ) : Parcelable {

        /**
         * LocalDate and TimeZone both implement Serializable, so they travel with
         * writeSerializable and come back through the casts in CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(startDate)
            parcel.writeSerializable(endDate)
            parcel.writeSerializable(selectedDay)
            parcel.writeSerializable(timeZone)
            parcel.writeString(selectedDateFormatted)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChartDateState> = object : Parcelable.Creator<ChartDateState> {
                // Each cast must match the type written at that position. A mismatch throws
                // ClassCastException while restoring.
                override fun createFromParcel(parcel: Parcel): ChartDateState = ChartDateState(
                    startDate = parcel.readSerializable() as LocalDate,
                    endDate = parcel.readSerializable() as LocalDate,
                    selectedDay = parcel.readSerializable() as LocalDate,
                    timeZone = parcel.readSerializable() as TimeZone,
                    selectedDateFormatted = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<ChartDateState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A formatted value and its unit as strings. Both default to the same placeholder, which
     * displayText treats as "no value".
     */
    data class ChartValue(
        val value: String = "\u2010\u2010",
        val unit: String = "\u2010\u2010"
    ) : Parcelable {

        /**
         * Shows only the placeholder when value is still the default. Otherwise it joins value and
         * unit with a space, so "12.5" and "kWh" give "12.5 kWh".
         */
        val displayText: String
            get() = if (value != "\u2010\u2010") "$value $unit" else "\u2010\u2010"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(unit)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChartValue> = object : Parcelable.Creator<ChartValue> {
                // Both strings are non-null properties, so the !! on the reads matches what
                // writeToParcel stores.
                override fun createFromParcel(parcel: Parcel): ChartValue = ChartValue(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<ChartValue?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Which detailed analysis screen the insights open; stored by name in ScreenState's parcel.
     */
    enum class DetailedAnalysis {
        None,
        Energy,
        Thermal
    }

    /**
     * The message card shown above the chart: its title, description, call-to-action text and
     * the action that the call-to-action runs.
     */
    data class Warning(
        @JvmField val title: String,
        @JvmField val description: String,
        @JvmField val text: String,
        @JvmField val action: ActionType
    ) : Parcelable {

        enum class ActionType {
            SETUP_TARIFF,
            SETTINGS,
            UPGRADE_PLAN
        }

        /**
         * The three texts are written as strings and the action by its constant name, which
         * CREATOR restores with ActionType.valueOf in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(text)
            parcel.writeString(action.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Warning> = object : Parcelable.Creator<Warning> {
                override fun createFromParcel(parcel: Parcel): Warning {
                    return Warning(
                        title = parcel.readString()!!,
                        description = parcel.readString()!!,
                        text = parcel.readString()!!,
                        action = ActionType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<Warning?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
