/*
 * Singleton factory that builds a new insights fragment on every call.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

internal object DynamicAssistantInsightsScreenFactory : () -> DynamicAssistantInsightsFragment {
    override fun invoke() = DynamicAssistantInsightsFragment()
}
