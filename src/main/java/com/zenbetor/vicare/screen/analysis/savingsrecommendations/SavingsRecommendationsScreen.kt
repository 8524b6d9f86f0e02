package com.zenbetor.vicare.screen.analysis.savingsrecommendations

/**
 * Contract types of the savings recommendations screen.
 */
interface SavingsRecommendationsScreen {

    /**
     * The filter chips above the list; All shows every recommendation.
     */
    enum class SelectedFilter {
        All,
        Dhw,
        Heating,
        Automation
    }
}
