/*
 * Defines the parcelable data for a legend bottom sheet: a Configuration with title, optional
 * subtitle, tracking info and a list of Items.
 */
package com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend

import android.os.Parcelable
import com.zenbetor.vicare.screen.legend.LegendFragment
import kotlinx.parcelize.Parcelize

class AirQualitySensorStatisticsBottomSheetScreen {

    /**
     * Only subtitle is nullable, so every Configuration carries a title while the subtitle may be
     * absent.
     */
    @Parcelize
    data class Configuration(
        val levelsItems: ArrayList<AirQualitySensorStatisticsBottomSheetScreen.Item>,
        val title: Int,
        val tracking: LegendFragment.Tracking,
        val subtitle: Int?
    ) : Parcelable

    @Parcelize
    data class Item(
        val colorIndicator: Int,
        val level: String,
        val description: String
    ) : Parcelable
}
