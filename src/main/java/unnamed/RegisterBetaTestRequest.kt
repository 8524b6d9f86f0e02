/*
 * A request of optional beta-test registration fields, with equality, hash and string form written
 * out by hand over all five fields.
 */
package unnamed

class RegisterBetaTestRequest(
    val comments: String?,
    val osVersion: String?,
    val deviceOS: String?,
    val phoneNumber: String?,
    val monetizationFeatures: List<String>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegisterBetaTestRequest) {
            return false
        }
        // Lists are compared with their own equals, so two requests with equal feature lists in
        // the same order are equal.
        return monetizationFeatures == other.monetizationFeatures &&
            comments == other.comments &&
            osVersion == other.osVersion &&
            deviceOS == other.deviceOS &&
            phoneNumber == other.phoneNumber
    }

    override fun hashCode(): Int {
        // Starts from monetizationFeatures and folds in each further field times 31; a null field
        // adds 0, so a request with all fields null hashes to 0.
        var result = monetizationFeatures?.hashCode() ?: 0
        result = result * 31 + (comments?.hashCode() ?: 0)
        result = result * 31 + (osVersion?.hashCode() ?: 0)
        result = result * 31 + (deviceOS?.hashCode() ?: 0)
        result = result * 31 + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RegisterBetaTestRequest(monetizationFeatures=$monetizationFeatures, comments=$comments, " +
            "osVersion=$osVersion, deviceOS=$deviceOS, phoneNumber=$phoneNumber)"
}
