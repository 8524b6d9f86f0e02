package com.zenbetor.viconnect.logic.tariffs.discount

/**
 * How a discount's amount is meant: a percentage of the price or a currency value. Percentage
 * comes first, it is the preselected type.
 */
enum class Type {
    Percentage,
    Currency
}
