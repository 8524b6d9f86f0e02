/*
 * Value holder pairing a consent string with its ad tech provider list, with hand-written
 * equality, hashing and text so two instances compare by content.
 */
package unnamed

import com.usercentrics.sdk.AdTechProvider

class AdditionalConsentModeData(
    val acString: String,
    val adTechProviders: List<AdTechProvider>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalConsentModeData) return false

        if (acString != other.acString) return false
        // List equality is element by element in order, so the same providers in another order
        // count as different.
        if (adTechProviders != other.adTechProviders) return false

        return true
    }

    override fun hashCode(): Int {
        var result = acString.hashCode()
        result = 31 * result + adTechProviders.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdditionalConsentModeData(acString=$acString, adTechProviders=$adTechProviders)"
    }
}
