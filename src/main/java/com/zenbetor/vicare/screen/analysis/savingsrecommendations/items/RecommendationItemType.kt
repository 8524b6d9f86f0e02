package com.zenbetor.vicare.screen.analysis.savingsrecommendations.items

/**
 * Tag set on a recommendations list row's root, so the list decoration can space category
 * headers and recommendation rows differently.
 */
enum class RecommendationItemType {
    Category,
    Recommendation
}
