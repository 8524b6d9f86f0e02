/*
 * Builds the cookie and storage details section from a legal link entry, with bulleted lines for
 * each known value and up to two link buttons.
 */
package unnamed

class DetailsTextBuilder(private val data: LegalLinkSection, private val showHeader: Boolean) {

    fun buildText(): PredefinedContentSection {
        val url = data.url
        // The cast throws if the labels are of any other type.
        val labels = data.labels as CookieDetailsLabels
        val description = buildString {
            if (showHeader) {
                append(labels.storageInformationDescription)
                append("\n\n")
            }
            // Each optional flag adds a line only when set; with showHeader false, isCookie true
            // and the rest null, the text is "• cookie storage: yes\n• non-cookie storage: no".
            data.isCookie?.let { cookie ->
                val res = if (cookie) labels.yes else labels.no
                append("\u2022 ${labels.cookieStorage}: $res\n")
            }
            data.maxAge?.let { maxAge ->
                val res = labels.formatDuration(maxAge)
                append("\u2022 ${labels.maximumAge}: $res\n")
            }
            data.isCookieRefresh?.let { cookieRefresh ->
                val res = if (cookieRefresh) labels.yes else labels.no
                append("\u2022 ${labels.cookieRefresh}: $res\n")
            }
            // Always printed; a null flag counts as no, and this last line has no trailing
            // newline.
            val res = if (data.isNonCookie == true) labels.yes else labels.no
            append("\u2022 ${labels.nonCookieStorage}: $res")
        }
        val title = labels.titleDetailed
        val popupOpenUrl = url?.urlWithDetailedOpenedBySdkKey()
        // A missing or blank URL leaves the button out.
        val fullPolicySectionData = popupOpenUrl?.takeIf { !it.isBlank() }
            ?.let { PredefinedStorageButtonInfo(title, it, null) }
        val sdksListUrl = url?.urlWithDetailedOpenedBySdkKey()
        val libsSectionData = sdksListUrl?.takeIf { !it.isBlank() }
            ?.let { PredefinedButtonInfo(labels.sdks, it) }
        return PredefinedContentSection(
            title = labels.title,
            data = ContentSectionData(description, fullPolicySectionData, libsSectionData)
        )
    }
}
