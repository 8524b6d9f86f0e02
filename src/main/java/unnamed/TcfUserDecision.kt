/*
 * Stores one vendor's TCF consent and legitimate-interest flags, each possibly null, and exposes
 * them through Selectable and NullableBooleanSource.
 */
package unnamed

data class TcfUserDecision(
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?,
    val vendorId: Int,
) : Selectable, NullableBooleanSource {

    override fun isChecked() = consent

    override fun getFlag() = legitimateInterestConsent

    override fun getId(): Int = vendorId

    /**
     * Combines vendorId, consent and legitimateInterestConsent with factor 31, where a null flag
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = vendorId.hashCode() * 31
        result = (result + (consent?.hashCode() ?: 0)) * 31
        return result + (legitimateInterestConsent?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "TCFUserDecisionOnVendor(id=" + vendorId + ", consent=" + consent +
            ", legitimateInterestConsent=" + legitimateInterestConsent + ")"
}
