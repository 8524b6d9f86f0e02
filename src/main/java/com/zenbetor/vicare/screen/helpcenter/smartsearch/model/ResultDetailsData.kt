package com.zenbetor.vicare.screen.helpcenter.smartsearch.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory
import kotlinx.parcelize.Parcelize

/**
 * Details of a single smart search result.
 *
 * @param index Position in the search results.
 * @param title Result title.
 * @param description Result short description.
 * @param url Url of the target.
 * @param category Category this result fits in.
 * @param categoryName Display name of the category.
 * @param imageUrl Background image url for this result
 * @param imageRes Background image resource in case that's used instead
 */
@Parcelize
data class ResultDetailsData(
    val index: Int,
    val title: String,
    val description: String,
    val url: String,
    val category: SmartSearchResultCategory,
    val categoryName: String,
    val imageUrl: String?,
    @DrawableRes val imageRes: Int
) : Parcelable
