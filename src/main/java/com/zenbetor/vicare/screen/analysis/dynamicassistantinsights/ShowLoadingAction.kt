/*
 * No-argument callback that tells the view to show its loading state.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

internal class ShowLoadingAction(
    private val view: DynamicAssistantInsightsView
) : () -> Unit {
    override fun invoke() {
        view.showLoading()
    }
}
