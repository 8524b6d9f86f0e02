/*
 * Pairs a gateway serial with a mutable list of its monetization features.
 */
package unnamed

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature

data class MonetizationGatewayFeatureState (var gatewaySerial: String, var features: ArrayList<MonetizationFeature>)
