package com.zenbetor.vicare.screen.newsfeed

/**
 * Types of the news feed screen.
 */
object NewsFeedScreen {

    /**
     * The filter tags above the feed: all notes, or the notes of one notification level
     * (error, warning, info, tip). The presenter sends each tag's note count.
     */
    enum class Filter {
        ALL,
        ERRORS,
        WARNINGS,
        INFO,
        TIPS
    }
}
