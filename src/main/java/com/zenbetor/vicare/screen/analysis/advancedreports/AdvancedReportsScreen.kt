/*
 * Holds the advanced reports screen's selections (category, date, sample, time frame, visible
 * sample range, property and chart type) and moves them through a Parcel. writeToParcel and
 * createFromParcel walk the seven fields in the same order, so any change to one must be made in
 * the other. Enums travel by name and are restored with valueOf, so a renamed constant makes
 * restoring an older parcel throw. copyOf builds a changed state from a bitmask for Java callers.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports

import android.os.Parcel
import android.os.Parcelable

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.TimeFrameAnalysis

import java.util.Date

class AdvancedReportsScreen {
    /**
     * Every field defaults to null except the chart type, which defaults to Bar and can never be
     * null.
     */
    data class ViewState(
        val selectedCategory: PickedReportCategory? = null,
        val selectedDate: Date? = null,
        val selectedSampleId: Long? = null,
        val selectedTimeFrame: TimeFrameAnalysis? = null,
        val visibleSamples: Pair<Long, Long>? = null,
        val selectedProperty: AnalysisProperty? = null,
        val selectedChartType: ChartTypeSelection = ChartTypeSelection.Bar
    ) : Parcelable {
        // The state's fields under the names the compiled report lambda reads (LambdaDispatcher4
        // case 0, the categories, min/max rows and chart): the same values, no copies.
        val pickedCategory: PickedReportCategory?
            get() = selectedCategory
        val chartType: ChartTypeSelection
            get() = selectedChartType
        val timeFrameAnalysis: TimeFrameAnalysis?
            get() = selectedTimeFrame
        val selectedIndex: Long?
            get() = selectedSampleId

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(selectedCategory)
            parcel.writeSerializable(selectedDate)
            // writeLong cannot carry null, so a 0 flag marks a missing id and a 1 flag is followed
            // by the value; e.g. 42 is written as 1 then 42.
            if (selectedSampleId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(selectedSampleId)
            }
            // The time frame uses the same flag scheme, and its constant travels by name.
            if (selectedTimeFrame == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(selectedTimeFrame.name)
            }
            // Kotlin's Pair is Serializable, so the range is written whole, with both Long ends
            // included.
            parcel.writeSerializable(visibleSamples)
            parcel.writeSerializable(selectedProperty)
            // The chart type is never null, so it is written with no flag and read back
            // unconditionally.
            parcel.writeString(selectedChartType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * In copyOf, when bit 64 is clear, selectedChartType must be non-null or the !! throws;
         * e.g. mask 0 takes all seven arguments as given.
         */
        companion object CREATOR : Parcelable.Creator<ViewState> {
            /**
             * Java form of copy, in the argument list its decompiled caller writes (MultiActionFunction2): a set
             * bit in mask keeps the current value of the field at that position of the constructor (bit 0
             * selectedCategory, 1 selectedDate, 2 selectedSampleId, 3 selectedTimeFrame, 4 visibleSamples, 5
             * selectedProperty, 6 selectedChartType); e.g. 111 sets only visibleSamples.
             */
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun copyOf(
                state: ViewState,
                selectedCategory: PickedReportCategory?,
                selectedDate: Date?,
                selectedSampleId: Long?,
                selectedTimeFrame: TimeFrameAnalysis?,
                visibleSamples: Pair<*, *>?,
                selectedProperty: AnalysisProperty?,
                selectedChartType: ChartTypeSelection?,
                mask: Int,
            ): ViewState = ViewState(
                selectedCategory = if (mask and 1 != 0) state.selectedCategory else selectedCategory,
                selectedDate = if (mask and 2 != 0) state.selectedDate else selectedDate,
                selectedSampleId = if (mask and 4 != 0) state.selectedSampleId else selectedSampleId,
                selectedTimeFrame = if (mask and 8 != 0) state.selectedTimeFrame else selectedTimeFrame,
                visibleSamples = if (mask and 16 != 0) state.visibleSamples else visibleSamples as Pair<Long, Long>?,
                selectedProperty = if (mask and 32 != 0) state.selectedProperty else selectedProperty,
                selectedChartType = if (mask and 64 != 0) state.selectedChartType else selectedChartType!!,
            )

            /**
             * Reads in writeToParcel's order; a flag of 0 skips the value, and an unknown enum
             * name makes valueOf throw.
             */
            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(
                    selectedCategory = parcel.readSerializable() as PickedReportCategory?,
                    selectedDate = parcel.readSerializable() as Date?,
                    selectedSampleId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    selectedTimeFrame = if (parcel.readInt() == 0) null else TimeFrameAnalysis.valueOf(
                        parcel.readString()!!
                    ),
                    visibleSamples = parcel.readSerializable() as Pair<Long, Long>?,
                    selectedProperty = parcel.readSerializable() as AnalysisProperty?,
                    selectedChartType = ChartTypeSelection.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
