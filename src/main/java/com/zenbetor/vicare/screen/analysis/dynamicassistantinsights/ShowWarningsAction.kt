/*
 * No-argument callback that tells the view to show its current warnings.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

internal class ShowWarningsAction(
    private val view: DynamicAssistantInsightsView
) : () -> Unit {
    override fun invoke() {
        view.showWarnings()
    }
}
