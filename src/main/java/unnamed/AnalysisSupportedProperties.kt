/*
 * Holds the analysis properties supported by one device on one gateway, with value equality over
 * the gateway id, the device id and the property list.
 */
package unnamed

class AnalysisSupportedProperties(val gatewayId: String, val deviceId: String, val properties: List<AnalysisSupportedProperty>) {
    override fun toString(): String {
        // The text is labelled AnalysisSupportedPropertiesSet, not with the class name.
        return "AnalysisSupportedPropertiesSet(gatewayId=" + this.gatewayId + ", deviceId=" + this.deviceId + ", properties=" + this.properties + ")"
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using the multiplier 31, so
        // instances that are equal also hash alike.
        return (this.gatewayId.hashCode() * 31 + this.deviceId.hashCode()) * 31 + this.properties.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AnalysisSupportedProperties) {
            return false
        }
        val h = other
        return this.gatewayId == h.gatewayId && this.deviceId == h.deviceId && this.properties == h.properties
    }
}
