package com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value

/**
 * State of a price-changed remuneration entry.
 */
enum class RemunerationState {
    Active,
}
