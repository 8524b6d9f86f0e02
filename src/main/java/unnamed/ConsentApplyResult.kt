/*
 * Immutable value grouping a name, mediation flag and optional consent details.
 */
package unnamed

data class ConsentApplyResult(
    val name: String,
    val mediated: Boolean,
    val templateId: String? = null,
    val consent: Boolean? = null,
    val granularConsent: GranularConsent? = null,
)
