/*
 * Maps each ISO country's English display name to its two-letter code, built once on first access.
 */
package unnamed

import java.util.Locale

internal object CountryCodes {
    val countryCodesByName = Locale.getISOCountries().associate {
        val displayName = if (it.isNotEmpty()) {
            Locale("", it).getDisplayCountry(Locale.ENGLISH)
        } else {
            ""
        }
        displayName to it
    }
}
