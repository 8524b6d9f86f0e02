package unnamed

/**
 * Both fields are mutable. Equality compares the serial and the list element by element.
 */
data class MonetizationGatewayFeatureState (var gatewaySerial: String, var features: ArrayList<MonetizationFeature>)
