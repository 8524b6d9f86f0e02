/*
 * No-argument callback that calls the view's showError, the same call ShowErrorAction makes.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

internal class ShowErrorInHeaderAction(
    private val view: DynamicAssistantInsightsView
) : () -> Unit {
    override fun invoke() {
        view.showError()
    }
}
