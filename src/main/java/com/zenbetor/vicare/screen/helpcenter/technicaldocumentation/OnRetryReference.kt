/*
 * Callback object that calls onRetry on the held actions each time it is invoked.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation

internal class OnRetryReference(private val viewState: TechnicalDocumentation.TechnicalDocumentationActions) : () -> Unit {
    override fun invoke() {
        viewState.onRetry()
    }
}
