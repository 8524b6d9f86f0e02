/*
 * Immutable value that groups a VariantConsent with its responder and callback adapter.
 */
package unnamed

data class PredefinedUIHolder(
    val data: VariantConsent,
    val consentManager: PredefiniedUiResponderPlaceholder,
    val viewHandlers: PlatformCallbackAdapter
)
