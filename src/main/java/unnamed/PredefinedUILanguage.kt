/*
 * Derives a display name for a language code, written in that language itself, with its first
 * letter capitalized.
 */
package unnamed

import java.util.Locale

@Suppress("MagicMember")
data class PredefinedUILanguage(val isoCode: String) {
    val displayName: String

    init {
        // Missing parts become empty strings, so "fr" gives Locale("fr", "").
        val langCodes = SeparatorPatterns.SEPARATOR.split(isoCode)
        val languageCode = langCodes.getOrElse(0) { "" }
        val countryCode = langCodes.getOrElse(1) { "" }
        val locale = Locale(languageCode, countryCode)
        var resolvedDisplayName = locale.getDisplayName(locale)
        if (resolvedDisplayName.isNotEmpty()) {
            // Titlecasing uses the target locale, so "français" becomes "Français".
            resolvedDisplayName = resolvedDisplayName[0].let { ch ->
                (if (ch.isLowerCase()) ch.titlecase(locale) else ch.toString()) + resolvedDisplayName.substring(1)
            }
        }
        this.displayName = resolvedDisplayName
    }
}
