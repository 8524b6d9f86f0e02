package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

/**
 * Each invoke builds a new presenter. No instance is cached here.
 */
internal object DynamicAssistantInsightsScreenFactory : () -> DynamicAssistantInsightsPresenter {
    override fun invoke() = DynamicAssistantInsightsPresenter()
}
