package unnamed

/**
 * One purpose's or vendor's answers in a TcfConsentPayload: consent and legitimate interest, each
 * null when that answer is not offered.
 */
data class ConsentState(
    val consent: Boolean?,
    val legitimateInterest: Boolean?,
)
