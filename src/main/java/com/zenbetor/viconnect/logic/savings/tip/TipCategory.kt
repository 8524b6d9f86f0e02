package com.zenbetor.viconnect.logic.savings.tip

/**
 * The group a savings tip belongs to; SavingsTipProvider serves each palette slot from a fixed
 * set of groups.
 */
enum class TipCategory {
    Heating,
    HeatingSavings,
    TechnicalSolutions,
    Dhw,
    Electricity,
    Geofencing,
    OpenWindowDetection
}
