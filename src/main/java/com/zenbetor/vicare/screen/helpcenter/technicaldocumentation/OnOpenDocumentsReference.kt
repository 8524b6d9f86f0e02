/*
 * Callback object that calls onOpenDocuments on the held actions each time it is invoked.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation

internal class OnOpenDocumentsReference(private val instance: TechnicalDocumentation.TechnicalDocumentationActions) : () -> Unit {
    override fun invoke() {
        instance.onOpenDocuments()
    }
}
