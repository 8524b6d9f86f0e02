package unnamed

/**
 * Represents the user decision on TCF data processing consent.
 */
data class TCFConsentDecision(
    var consent: Boolean? = null,
    private var id: Int = 0,
    var legitimateInterestConsent: Boolean? = null,
) : NullableBooleanSource {
    /**
     * getFlag gives the legitimate-interest answer; both may be null.
     */
    override fun getFlag(): Boolean? = legitimateInterestConsent
    override fun getId(): Int = id
    override fun isChecked(): Boolean? = consent
}
