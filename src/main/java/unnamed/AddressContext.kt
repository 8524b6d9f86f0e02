package unnamed

import android.content.Context

/**
 * What the address edit form needs from its surroundings: a context for the validation messages
 * and the display name of a country's region code (the form shows the name and maps it back to the
 * code on save).
 */
interface AddressContext {
    val context: Context

    fun provideName(countryCode: String, regionCode: String?): String?
}
