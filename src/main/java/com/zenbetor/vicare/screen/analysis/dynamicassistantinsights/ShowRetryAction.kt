/*
 * No-argument callback that tells the view to show its retry option.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

internal class ShowRetryAction(
    private val view: DynamicAssistantInsightsView
) : () -> Unit {
    override fun invoke() {
        view.showRetry()
    }
}
