/*
 * Defines two parcelable list items behind one sealed interface: a guide step with image, title,
 * text, optional HTML text and colour and a step number, and a footer holding only text.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AnalysisItem

sealed interface GuideItem : AnalysisItem, Parcelable {

    @Parcelize
    data class UserGuideItem(
        val image: Int,
        val title: String,
        val text: String,
        val htmlText: String?,
        val htmlColor: Int?,
        val step: Int,
    ) : GuideItem

    @Parcelize
    data class UserGuideFooterItem(val text: String) : GuideItem

}
