package com.zenbetor.viconnect.logic.smartsearch

/**
 * Category of a smart search hit. All is the filter that shows every hit; the screen lists the
 * constants in this order.
 */
enum class SmartSearchResultCategory {
    All,
    Products,
    News,
    Articles,
    References,
    Downloads,
    Community,
    Other,
}
