/*
 * Callback object that calls onBackClick on the held actions each time it is invoked.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation

internal class OnBackClickReference(private val instance: TechnicalDocumentation.TechnicalDocumentationActions) : () -> Unit {
    override fun invoke() {
        instance.onBackClick()
    }
}
