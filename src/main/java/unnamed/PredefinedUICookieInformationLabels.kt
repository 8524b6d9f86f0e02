/*
 * Holds label strings for cookie details and turns a duration in seconds into readable text built
 * from those labels. formatDuration chooses a long or short breakdown and hands each unit count to
 * formatPart, which uses no instance state.
 */
package unnamed

import kotlin.math.floor

data class PredefinedUICookieInformationLabels internal constructor(
    val anyDomain: String,
    val day: String,
    val days: String,
    val domain: String,
    val duration: String,
    val error: String,
    val hour: String,
    val hours: String,
    val identifier: String,
    val loading: String,
    val maximumAge: String,
    val minute: String,
    val minutes: String,
    val month: String,
    val months: String,
    val multipleDomains: String,
    val no: String,
    val nonCookieStorage: String,
    val second: String,
    val seconds: String,
    val session: String,
    val title: String,
    val titleDetailed: String,
    val tryAgain: String,
    val type: String,
    val year: String,
    val years: String,
    val yes: String,
    val storageInformationDescription: String,
    val cookieStorage: String,
    val cookieRefresh: String,
    val purposes: String,
    val specialPurposes: String,
    val description: String,
    val optOut: String,
    val sdks: String,
    val sdkName: String,
    val sdkUse: String
) {

    fun formatDuration(durationInSeconds: Double): String {
        if (durationInSeconds <= 0) return session
        // From one day up, units below a day are dropped. A year counts as 31536000 seconds and a
        // month as 2628000 (one twelfth of that), so 90000 gives only the day part, "1" with the
        // day label.
        if (durationInSeconds >= 86400) return listOf(
            formatPart(durationInSeconds, 31536000.0, years, year),
            formatPart(
                durationInSeconds % 31536000,
                2628000.0,
                months,
                month
            ),
            formatPart(
                (durationInSeconds % 31536000) % 2628000,
                86400.0,
                days,
                day
            )
        ).filter { it.isNotEmpty() }.joinToString()
        
        // Example: 3725 seconds gives 1 with the hour label, 125 / 60 = 2 with the minutes label
        // and 5 with the seconds label, joined by ", ".
        val hourPart = formatPart(durationInSeconds, 3600.0, hours, hour)
        val minutePart = formatPart(durationInSeconds % 3600, 60.0, minutes, minute)
        val secondPart = (durationInSeconds % 3600 % 60).takeIf { it > 0 }?.toInt()?.let { "$it ${if (it > 1) seconds else second}" }.orEmpty()

        return listOf(hourPart, minutePart, secondPart).filter { it.isNotEmpty() }.joinToString()
    }

    companion object {
        /**
         * Floors the count of whole sections. Zero gives an empty string, which the caller's
         * filter drops; one uses the singular label, and more uses the plural.
         */
        private fun formatPart(durationInSeconds: Double, secondsPerSection: Double, pluralSection: String, singularSection: String): String {
            val quotient = floor(durationInSeconds / secondsPerSection).toInt()
            val section = if (quotient > 1) pluralSection else singularSection
            
            return if (quotient > 0) "$quotient $section" else ""
        }
    }

}
