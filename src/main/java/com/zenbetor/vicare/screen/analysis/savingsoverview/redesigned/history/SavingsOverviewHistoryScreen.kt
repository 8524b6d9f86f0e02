/*
 * Declares the screen's Parcelable ViewState, which the presenter keeps in a BehaviorSubject and
 * returns from saveState.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history

import android.os.Parcelable

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.charts.SavingsOverviewChartDataFactory.Companion.HistoryFilter
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.Resolution

import java.util.Date

import kotlinx.parcelize.Parcelize

interface SavingsOverviewHistoryScreen {

    /**
     * Defaults give an empty selection, Monthly resolution, no available filters and the ALL
     * filter, used when no saved state is restored.
     */
    @Parcelize
    data class ViewState(
        val selectedDate: Date? = null,
        val selectedSampleId: Long? = null,
        val selectedProperty: AnalysisProperty? = null,
        val selectedResolution: Resolution = Resolution.Monthly,
        val availableFilters: List<HistoryFilter> = emptyList(),
        val selectedFilter : HistoryFilter = HistoryFilter.ALL,
    ) : Parcelable
}
