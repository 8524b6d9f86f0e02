/*
 * Loads legal-basis translations per locale, optionally refreshing, and returns the currently held
 * localization.
 */
package unnamed

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

interface LegalBasisLocalizer {
    suspend fun loadLegalBasis(locale: String, forceRefresh: Boolean): LegalBasisLocalization?
    fun getLocalization(): LegalBasisLocalization?
}
