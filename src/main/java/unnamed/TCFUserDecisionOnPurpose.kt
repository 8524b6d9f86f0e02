/*
 * Records a user's consent and legitimate-interest choice for one purpose, either of which may be
 * null, and exposes them through the Selectable and NullableBooleanSource accessors.
 */
package unnamed

data class TCFUserDecisionOnPurpose(
    private val id: Int,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?
) : Selectable, NullableBooleanSource {
    override fun getId(): Int = id

    override fun isChecked(): Boolean? = consent
    override fun getFlag(): Boolean? = legitimateInterestConsent
}
