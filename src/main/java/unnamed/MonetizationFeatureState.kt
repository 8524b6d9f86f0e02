/*
 * Mutable holder for one monetization feature's support flag, reason and configuration state.
 * Equality compares all four fields.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState

class MonetizationFeatureState {
    var feature: MonetizationFeature? = null
    var isSupported: Boolean = false
    var reason: String? = null
    var configurationState: MonetizationFeatureConfigurationState? = null

    /**
     * Because every field is a var, an instance's equality and hash change whenever a field is
     * reassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonetizationFeatureState) return false

        if (feature != other.feature) return false
        if (isSupported != other.isSupported) return false
        if (reason != other.reason) return false
        if (configurationState != other.configurationState) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination. feature is dereferenced with !!, so hashing
        // requires a non-null feature; a null reason or configuration state contributes 0.
        var result = feature!!.hashCode()
        result = 31 * result + isSupported.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (configurationState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MonetizationFeatureState(feature=$feature, isSupported=$isSupported, reason=$reason, configurationState=$configurationState)"
    }
}
