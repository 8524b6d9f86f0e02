package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.screen.energy.HistoryLegendView
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.chart.ChartLayout
import com.zenbetor.vicare.view.chart.part.ChartSeriesBars
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars
import com.zenbetor.vicare.view.chart.part.scale.samples.AbstractSamplesScale
import com.zenbetor.viconnect.logic.installation.value.History

/**
 * View side of a history chart screen (HistoryChartFragment implements it over the fragment_history
 * layout): the chart, legend and summary views it exposes, the time-frame tabs and the empty state.
 * SolarProductionHistory hands its view out under this type.
 */
interface HistoryChartView {

    val legendPrimary: HistoryLegendView

    val legendSecondary: HistoryLegendView

    val legendTertiary: HistoryLegendView

    val legendTotal: HistoryLegendView

    val stackedChart: ChartSeriesStackedBars

    val summaryEntries: RecyclerView

    val summaryHeadline: HeadlineView

    val toolbar: MaterialToolbar

    val valuesScaleLayout: View

    val valuesScaleUnit: TextView

    val chartLayout: ChartLayout

    val chartPlaceholder: ImageView

    val datesContextScale: AbstractSamplesScale

    val datesScale: AbstractSamplesScale

    val groupedChartPrimary: ChartSeriesBars

    val groupedChartSecondary: ChartSeriesBars

    val helpButton: ImageView

    val legendHeadline: TextView

    /** Shows the tabs of these time frames only; an empty list hides the tab bar. */
    fun showTimeFrames(timeFrames: List<History.TimeFrame>)

    /** Selects the tab of this time frame. */
    fun showTimeFrame(timeFrame: History.TimeFrame)

    /** Shows the empty state instead of the chart content when isEmpty is true. */
    fun setChartVisible(isEmpty: Boolean)
}
