package com.zenbetor.viconnect.logic.installation.value.limitation

/**
 * Whether the feed-in limit is a fixed value or follows the grid operator's signal.
 */
enum class FeedInLimitType {
    STATIC,
    DYNAMIC,
    UNKNOWN,
}
