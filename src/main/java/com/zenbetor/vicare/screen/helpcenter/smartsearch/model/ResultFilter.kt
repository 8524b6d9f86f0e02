package com.zenbetor.vicare.screen.helpcenter.smartsearch.model

import android.os.Parcelable
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory
import kotlinx.parcelize.Parcelize

/**
 * Defines a filter applied to the search results.
 *
 * @param category Category enum of this filter.
 * @param displayName Name of this filter as it appears in the UI.
 * @param occurrences Number of times this filter is used in the search results.
 */
@Parcelize
data class ResultFilter(
    val category: SmartSearchResultCategory,
    val displayName: String,
    val occurrences: Int
) : Parcelable
