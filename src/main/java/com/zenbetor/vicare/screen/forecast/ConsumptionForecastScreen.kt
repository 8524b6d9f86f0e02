/*
 * Declares the consumption forecast screen's contract: the view the presenter drives with chart
 * data, details, series, messages and loading state, the presenter's load and release hooks, and
 * the value types passed between them. ViewState and ForecastType are Parcelable, so the chosen
 * category and the forecast kind survive recreation.
 */
package com.zenbetor.vicare.screen.forecast

import android.os.Parcel
import android.os.Parcelable
import unnamed.TimeSeriesStore
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.screen.analysis.AnalysisScreen
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.vicare.common.mvp.BasePresenter
import com.zenbetor.vicare.screen.forecast.configuration.Configuration
import kotlinx.parcelize.Parcelize

interface ConsumptionForecastScreen {
    interface ConsumptionForecastView : AnalysisScreen {

        fun showChart(configuration: List<SeriesConfiguration>, chartData: TimeSeriesStore)

        fun showDetails(details: ForecastDetails)
        fun showSeries(series: List<ChartSeries>)
        fun showError(mainMessage: String)
        fun showLoading()
        fun showMessageRes(@DrawableRes messageRes: Int)
        fun showSubtitle(resId: String)
        fun showExplanation(resId: String)
        fun hideLoading()
    }

    /**
     * One chart series as the view draws it; both colour resources and the unit are nullable, so a
     * series may come without a fill, a border or a unit.
     */
    data class SeriesConfiguration(
        @ColorRes val colorRes: Int?,
        @ColorRes val borderColorRes: Int?,
        val seriesName: String,
        val unit: Unit?,
    )

    /**
     * What the screen keeps across recreation: the summary category the user picked (null until
     * one is picked, then the configuration's first category is shown).
     */
    @Parcelize
    data class ViewState(val currentCategory: Configuration.SummaryCategory?) : Parcelable

    interface ConsumptionForecastPresenter : BasePresenter {
        fun onLoad()
        fun onRelease()
    }

    /**
     * Parceled by constant name: writeToParcel stores name and createFromParcel maps it back with
     * valueOf, so renaming a constant breaks restoring a parcel written under the old name, and a
     * missing or unknown string throws.
     */
    enum class ForecastType : Parcelable {
        Gas,
        ElectricityDetailed,
        ElectricityHeatpump;

        companion object {

            private class ParcelCreator : Parcelable.Creator<ForecastType> {
                override fun createFromParcel(source: Parcel): ForecastType {
                    return ForecastType.valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<ForecastType?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ForecastType> = ParcelCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

    }
}
