/*
 * Holds the user's consent decisions per category. Only the ad-tech provider list cannot be null.
 */
package unnamed

data class TCFUserDecisions(
    val purposes: List<TCFUserDecisionOnPurpose>?,
    val specialFeatures: List<TCFUserDecisionOnSpecialFeature>?,
    val vendors: List<TcfUserDecision>?,
    val adTechProviders: List<AdTechProviderDecision>
)
