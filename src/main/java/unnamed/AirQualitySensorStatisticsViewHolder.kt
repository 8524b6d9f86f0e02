package unnamed

import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

/**
 * Binds the views of layout fragment_air_quality_sensor_statistics_bottom_sheet: the scrolling root
 * and the items container that holds the legend pills.
 */
class AirQualitySensorStatisticsViewHolder(
    @JvmField val rootView: NestedScrollView,
    @JvmField val legendContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): NestedScrollView = rootView
}
