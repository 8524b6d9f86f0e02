/*
 * Parcelable header row of the general information list; its id is its title resource.
 */
package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SectionHeaderItem(
    val titleRes: Int,
    val formattedTitle: String?,
    val tag: String?,
): SectionItem {
    override val id: Int = titleRes
}
