package com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value

/**
 * How a price-changed remuneration entry came about.
 */
enum class RemunerationStatus {
    Initial,
    Updated,
    Recalculated,
}
