package unnamed

/**
 * One entry of a legacy consent's history (LegacyConsent.history): the consent status given, in
 * which language and when. LocalConsentStorage also reads an action and a type from each entry;
 * their consent SDK types are not in this tree, so they are left out here.
 */
data class ConsentHistoryResponse(
    val status: Boolean,
    val language: String,
    val timestampInMillis: Long
)
