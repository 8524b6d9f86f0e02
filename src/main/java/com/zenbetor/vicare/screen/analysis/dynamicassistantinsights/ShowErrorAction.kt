/*
 * No-argument callback that forwards each call to the view's showError.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

internal class ShowErrorAction(
    private val view: DynamicAssistantInsightsView
) : () -> Unit {
    override fun invoke() {
        view.showError()
    }
}
