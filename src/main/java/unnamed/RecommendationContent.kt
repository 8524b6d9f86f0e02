/*
 * Holds seven text fields of a recommendation tied to an installation, gateway and device.
 * Equality, hashing and text output are built from all seven fields.
 */
package unnamed

class RecommendationContent(
    @JvmField val installationId: String,
    @JvmField val gatewayId: String,
    @JvmField val deviceId: String,
    @JvmField val longDescription: String,
    @JvmField val description: String,
    @JvmField val title: String,
    @JvmField val cta: String
) {

    /**
     * Two instances are equal only when all seven strings match by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationContent) return false

        if (installationId != other.installationId) return false
        if (gatewayId != other.gatewayId) return false
        if (deviceId != other.deviceId) return false
        if (longDescription != other.longDescription) return false
        if (description != other.description) return false
        if (title != other.title) return false
        if (cta != other.cta) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as a*31^6 + b*31^5 + ... + g, wrapping on Int
        // overflow. It uses the same seven fields as equals, so equal objects always hash alike.
        var hash = installationId.hashCode() * 31
        hash = (hash + gatewayId.hashCode()) * 31
        hash = (hash + deviceId.hashCode()) * 31
        hash = (hash + longDescription.hashCode()) * 31
        hash = (hash + description.hashCode()) * 31
        hash = (hash + title.hashCode()) * 31
        return cta.hashCode() + hash
    }

    override fun toString(): String {
        return "RecommendationContent(installationId=" + installationId + ", gatewayId=" + gatewayId +
            ", deviceId=" + deviceId + ", longDescription=" + longDescription + ", description=" + description +
            ", title=" + title + ", cta=" + cta + ")"
    }
}
