/*
 * Defines the smart search screen's view state as one parcelable value: query, progress flag,
 * device and recent-search lists, answer summary, filters, results and selected category.
 * @Parcelize generates its parcel code from these constructor properties.
 */
package com.zenbetor.vicare.screen.helpcenter.smartsearch

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultFilter
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory
import kotlinx.parcelize.Parcelize

class SmartSearch {

    @Parcelize
    data class ScreenState(
        val query: String,
        val showProgress: Boolean,
        val devices: List<String>,
        val recentSearches: List<String>,
        val answerSummary: String,
        val filters: List<ResultFilter>,
        val results: List<ResultDetailsData>,
        val selectedCategory: SmartSearchResultCategory
    ): ViewState, Parcelable
}
