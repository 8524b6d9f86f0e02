/*
 * Holds a consent status flag together with the list of consent history responses.
 */
package unnamed

public data class LegacyConsent(
    val history: List<ConsentHistoryResponse>,
    val status: Boolean
)
