package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SectionValueItem(
    val titleRes: Int,
    @StringRes
    val subtitleRes: Int,
    val value: String,
    val tag: String?
) : SectionItem {
    /**
     * Same id scheme as headers, so a value and a header must not share a titleRes.
     */
    override val id: Int = titleRes

    /**
     * Value first, then the title and its details text (info); no tag.
     */
    constructor(value: String, @StringRes titleRes: Int, @StringRes info: Int) : this(titleRes, info, value, null)
}
