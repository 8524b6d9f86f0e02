/*
 * Captures TCF consent choices as maps from purpose id and vendor id to a ConsentState of consent
 * and legitimate-interest values, plus an EEA flag. Both maps are filled once at construction from
 * the TCFPurpose and TCFVendor lists. hasConsent then checks a vendor's state against given
 * purpose ids by reading the purposes map. Equality, hashing and text output use the flag and both
 * maps.
 */
package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

class TcfConsentPayload (
    purposeList: List<TCFPurpose>,
    @JvmField val inEea: Boolean,
    vendorList: List<TCFVendor>,
) {
    /**
     * A null value means the matching toggle is not shown, so that choice is unset rather than
     * false. Duplicate ids keep the last item, and the order follows the list.
     */
    @JvmField
    val purposes: LinkedHashMap<Int, ConsentState> = LinkedHashMap(purposeList.associate { purpose ->
        val key = purpose.id
        val hasExplicitConsent = if (purpose.showConsentToggle) purpose.consent else null
        val hasImplicitConsent = if (purpose.showLegitimateInterestToggle) purpose.legitimateInterestConsent else null
        key to ConsentState(hasExplicitConsent, hasImplicitConsent)
    })

    @JvmField
    val vendors: LinkedHashMap<Int, ConsentState> = LinkedHashMap(vendorList.associate { vendor ->
        val key = vendor.id
        val hasExplicitConsent = if (vendor.showConsentToggle) vendor.consent else null
        val hasLegitimateInterest = if (vendor.showLegitimateInterestToggle) vendor.legitimateInterestConsent else null
        key to ConsentState(hasExplicitConsent, hasLegitimateInterest)
    })

    /**
     * Returns true for empty purposeIds and false at the first id missing from purposes. Otherwise
     * it stops at the first purpose that yields false.
     */
    fun hasConsent(vendorState: ConsentState, vararg purposeIds: Int): Boolean {
        var result = true
        val inEea: Boolean? = vendorState.legitimateInterest
        val hasStorageConsent: Boolean? = vendorState.consent
        for (purposeId in purposeIds) {
            val consentState = purposes[purposeId]
            result = if (consentState != null) {
                val hasConsent = consentState.consent
                val hasLegitimateInterest = consentState.legitimateInterest
                // Ids 1, 3, 4, 5 and 6 always take the consent branch. Other ids skip it only when
                // purpose consent and vendor consent are both false and the purpose has a
                // legitimate-interest value.
                val isStorageConsent = listOf(1, 3, 4, 5, 6).contains(purposeId)
                if (isStorageConsent || hasConsent != false || hasStorageConsent != false || hasLegitimateInterest == null) {
                    if (hasConsent != null) {
                        if (hasStorageConsent == null) {
                            hasConsent
                        } else {
                            hasConsent && hasStorageConsent
                        }
                    } else {
                        if (hasLegitimateInterest != null) {
                            if (inEea == null) {
                                // without a legitimate interest value on the caller's side, this purpose decides the whole result
                                return hasLegitimateInterest
                            } else {
                                hasLegitimateInterest && inEea
                            }
                        } else {
                            // Neither consent nor legitimate interest is set for this purpose, so
                            // it fails.
                            false
                        }
                    }
                } else if (inEea == null) {
                    // without a legitimate interest value on the caller's side, this purpose decides the whole result
                    return hasLegitimateInterest
                } else {
                    // Example: purpose 2 has consent false and legitimate interest true, and the
                    // vendor has consent false and legitimate interest true. It lands here and
                    // gives true. Purpose 1 with the same values takes the consent branch and
                    // gives false.
                    inEea && hasLegitimateInterest
                }
            } else {
                false
            }

            if(!result){
                break
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TcfConsentPayload) return false

        if (inEea != other.inEea) return false
        if (purposes != other.purposes) return false
        if (vendors != other.vendors) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = inEea.hashCode()
        result = 31 * result + purposes.hashCode()
        result = 31 * result + vendors.hashCode()
        return result
    }

    override fun toString(): String {
        return "TCFConsentPayload(eea=$inEea, purposes=$purposes, vendors=$vendors)"
    }

    companion object {

    }
}
