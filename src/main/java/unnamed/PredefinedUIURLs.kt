package unnamed

/**
 * Groups the policy and opt-out link strings as one value.
 */
data class PredefinedUIURLs(
    val cookiePolicy: String,
    val dataProcessingAgreement: String,
    val optOut: String,
    val privacyPolicy: String
)
