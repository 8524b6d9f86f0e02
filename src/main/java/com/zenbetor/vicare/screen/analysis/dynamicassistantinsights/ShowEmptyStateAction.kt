/*
 * No-argument callback that tells the view to show its empty state.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

internal class ShowEmptyStateAction(
    private val view: DynamicAssistantInsightsView
) : () -> Unit {
    override fun invoke() {
        view.showEmptyState()
    }
}
