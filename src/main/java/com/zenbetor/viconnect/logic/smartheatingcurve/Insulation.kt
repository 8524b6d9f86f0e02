package com.zenbetor.viconnect.logic.smartheatingcurve

/**
 * How far the house's insulation was upgraded.
 */
enum class Insulation {
    ORIGINAL,
    PARTIALLY_UPGRADED,
    FULLY_INSULATED,
}
