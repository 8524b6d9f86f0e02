/*
 * Immutable title-value pair with data-class equality, hashing and copying.
 */
package unnamed

data class PredefinedUIPurposeVendorDetails(
    val title: String,
    val value: String
)
