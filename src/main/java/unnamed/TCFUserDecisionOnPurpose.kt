package unnamed

data class TCFUserDecisionOnPurpose(
    override val id: Int,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?
) : Selectable, NullableBooleanSource {
    /**
     * isChecked reports consent and flag reports legitimate interest; either may be null.
     */
    override val isChecked: Boolean?
        get() = consent
    override val flag: Boolean?
        get() = legitimateInterestConsent
}
