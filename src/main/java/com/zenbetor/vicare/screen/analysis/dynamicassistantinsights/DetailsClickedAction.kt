/*
 * Wraps the view's details-click handler as a no-argument callback for callers.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

internal class DetailsClickedAction(
    private val view: DynamicAssistantInsightsView
) : () -> Unit {
    override fun invoke() {
        view.onDetailsClicked()
    }
}
