/*
 * Wraps a Locale so that equality, hashing and text all rely only on its BCP 47 language tag.
 */
package unnamed

import java.util.Locale

class LocaleWrapper(val locale: Locale) {

    /**
     * Locales built differently but with the same tag are equal. For example, Locale("en","US")
     * and Locale.forLanguageTag("en-US") both give "en-US".
     */
    override fun equals(other: Any?): Boolean {
        when {
            other == null -> return false
            other !is LocaleWrapper -> return false
            this === other -> return true
            else -> return locale.toLanguageTag() == other.locale.toLanguageTag()
        }
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
