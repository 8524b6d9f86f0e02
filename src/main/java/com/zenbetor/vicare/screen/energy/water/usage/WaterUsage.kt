package com.zenbetor.vicare.screen.energy.water.usage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contract of the water usage screen: its rows, its state and the callbacks WaterUsagePresenter
 * implements.
 */
object WaterUsage {

    /**
     * The period one row sums the water softener's consumption over.
     */
    enum class WaterConsumptionPeriod {
        TODAY,
        LAST_7_DAYS,
        TOTAL,
    }

    /**
     * One row: the period, its label and the volume, formatted as a liquid and as a gas volume.
     */
    @Parcelize
    data class WaterConsumptionData(
        val period: WaterConsumptionPeriod,
        val label: String,
        val liquidVolume: String,
        val gasVolume: String,
    ) : Parcelable

    /**
     * usageItems holds the rows in order (today, last seven days, total); isLoading holds until the
     * water softener's values have been read once.
     */
    @Parcelize
    data class ViewState(
        @JvmField val usageItems: List<WaterConsumptionData>,
        @JvmField val isLoading: Boolean,
    ) : com.zenbetor.mvi.ViewState

    /**
     * Loading, no rows yet.
     */
    @JvmField
    val initialState = ViewState(emptyList(), true)

    /**
     * What the screen's toolbar calls.
     */
    interface WaterUsageCallbacks {
        fun navigateUp()
    }
}
