/*
 * Callback object that calls onToggleAllDocumentTypes on the held actions each time it is invoked.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation

internal class OnToggleAllDocumentTypesReference(private val instance: TechnicalDocumentation.TechnicalDocumentationActions) : () -> Unit {
    override fun invoke() {
        instance.onToggleAllDocumentTypes()
    }
}
