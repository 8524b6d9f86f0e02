package com.zenbetor.viconnect.logic.installation.value;

/**
 * The off-peak signal of the electricity meter.
 */
public enum OffPeakSignalState {
    PremiumTariff,
    EconomyTariff,
    Unknown
}
