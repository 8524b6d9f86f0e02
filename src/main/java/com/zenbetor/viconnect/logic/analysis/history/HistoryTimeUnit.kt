package com.zenbetor.viconnect.logic.analysis.history

/**
 * The time step of a history.
 */
enum class HistoryTimeUnit {
    DAYS,
    WEEKS,
    MONTHS,
    YEARS,
}
