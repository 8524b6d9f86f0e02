package com.zenbetor.viconnect.logic.smartheatingcurve

/**
 * When the house was built.
 */
enum class ConstructionPeriod {
    BEFORE_1980,
    BETWEEN_1980_1995,
    BETWEEN_1996_2015,
    AFTER_2015,
    NOT_SURE,
}
