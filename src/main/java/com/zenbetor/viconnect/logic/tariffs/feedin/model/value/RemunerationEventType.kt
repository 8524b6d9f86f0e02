package com.zenbetor.viconnect.logic.tariffs.feedin.model.value

/**
 * The kind of change in a feed-in remuneration's history.
 */
enum class RemunerationEventType {
    FeedInAdded,
    FeedInDeactivated,
    PriceChanged,
}
