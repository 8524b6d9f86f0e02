package com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet

/**
 * The values of the hot water savings calculator that have an explanation.
 */
enum class SavingsCalculatorInfo {
    DURATION,
    NEW_ENERGY_CONSUMPTION,
    TARGET_TEMPERATURE,
}
