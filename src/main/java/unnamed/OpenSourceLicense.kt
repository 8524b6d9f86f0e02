/*
 * Holds a license's display name and its link as an immutable value.
 */
package unnamed

data class OpenSourceLicense(val name: String, val url: String)
