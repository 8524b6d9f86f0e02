package unnamed

/**
 * Value holder whose equality, hash and string form cover all seven fields.
 */
class RecommendationContent(
    @JvmField val installationId: String,
    @JvmField val gatewayId: String,
    @JvmField val deviceId: String,
    @JvmField val longDescription: String,
    @JvmField val description: String,
    @JvmField val title: String,
    @JvmField val cta: String
) {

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

    /**
     * Every field compared in equals feeds the hash, keeping the two consistent. cta is added last
     * without a 31 multiplier.
     */
    override fun hashCode(): Int {
        val hash = TransportContextLoader.hashCombine(
            TransportContextLoader.hashCombine(
                TransportContextLoader.hashCombine(
                    TransportContextLoader.hashCombine(
                        TransportContextLoader.hashCombine(installationId.hashCode() * 31, 31, gatewayId),
                        31,
                        deviceId
                    ),
                    31,
                    longDescription
                ),
                31,
                description
            ),
            31,
            title
        )
        return cta.hashCode() + hash
    }

    override fun toString(): String {
        // Lists fields in declaration order; each label is appended before its value.
        val builder = TextBuilders.start(
            "RecommendationContent(installationId=", installationId, ", gatewayId=", gatewayId, ", deviceId="
        )
        BuilderAppends.concatToBuilder(builder, deviceId, ", longDescription=", longDescription, ", description=")
        BuilderAppends.concatToBuilder(builder, description, ", title=", title, ", cta=")
        return BuilderResults.finish(builder, cta, ")")
    }
}
