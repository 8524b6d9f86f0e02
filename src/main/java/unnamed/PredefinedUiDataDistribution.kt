/*
 * Pairs a processing location with a third-party-countries string, and toString prints both under
 * a fixed label.
 */
package unnamed

data class PredefinedUiDataDistribution(val processingLocation: String, val thirdPartyCountries: String) {
    override fun toString(): String {
        return "PredefinedUIDataDistribution(processingLocation=" + processingLocation + ", thirdPartyCountries=" + thirdPartyCountries + ")"
    }
}
