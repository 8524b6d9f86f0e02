/*
 * Mutable holder for an installation id with its feature and gateway lists, compared and hashed by
 * all three fields.
 */
package unnamed

class MonetizationInstallationFeatureState {
    var installationId: String? = null
    var features: ArrayList<*>? = null
    var gateways: ArrayList<*>? = null

    constructor() {
        throw NullPointerException()
    }

    /**
     * Leaves all three fields null. They must be set before equals or hashCode is used, because
     * both apply !! to the lists and hashCode also applies it to installationId.
     */
    constructor(ignored: Int)

    /**
     * installationId is compared with ==, so two null ids match. The lists are compared with
     * ArrayList equality, element by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonetizationInstallationFeatureState) return false
        return (installationId == other.installationId
                && features!! == other.features
                && gateways!! == other.gateways)
    }

    override fun hashCode(): Int {
        var result = installationId!!.hashCode()
        result = 31 * result + features!!.hashCode()
        result = 31 * result + gateways!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonetizationInstallationFeatureState" +
                "(installationId=" + installationId +
                ", features=" + features +
                ", gateways=" + gateways +
                ")"
    }
}
