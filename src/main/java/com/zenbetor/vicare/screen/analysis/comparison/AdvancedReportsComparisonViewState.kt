/*
 * Bundles the screen's chart selection, chosen analysis property and chart type, defaulting to no
 * selection, no property and a bar chart. It writes them into a Parcel in a fixed order: a 0/1
 * presence flag with the selection's own fields, then the property as a Serializable, then the
 * chart type's enum name.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection

data class AdvancedReportsComparisonViewState(
    val chartSelection: AdvancedReportsComparisonChartSelection? = null,
    val selectedProperty: AnalysisProperty? = null,
    val selectedChartType: ChartTypeSelection = ChartTypeSelection.Bar
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets createFromParcel tell a missing selection from a present one; with a
        // selection, its date and id follow the flag inline, read back through its CREATOR.
        if (chartSelection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chartSelection.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(selectedProperty)
        // valueOf throws when reading back a name that ChartTypeSelection no longer has.
        parcel.writeString(selectedChartType.name)
    }

    companion object CREATOR : Parcelable.Creator<AdvancedReportsComparisonViewState> {
        override fun createFromParcel(parcel: Parcel): AdvancedReportsComparisonViewState {
            return AdvancedReportsComparisonViewState(
                chartSelection = if (parcel.readInt()==0) null else AdvancedReportsComparisonChartSelection.CREATOR.createFromParcel(parcel),
                selectedProperty = parcel.readSerializable() as AnalysisProperty?,
                selectedChartType = ChartTypeSelection.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AdvancedReportsComparisonViewState?> {
            return arrayOfNulls(size)
        }
    }
}
