package com.zenbetor.vicare.screen.settings.value

import kotlinx.parcelize.Parcelize

/**
 * The rows of the open source licences list.
 */
sealed interface SourceLicenseSetting : Setting {

    /**
     * A library's licence; clicking it opens the url in a web view titled with the title.
     */
    @Parcelize
    data class License(@JvmField val title: String, @JvmField val url: String) : SourceLicenseSetting
}
