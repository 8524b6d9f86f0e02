package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs

import kotlinx.parcelize.Parcelize

/**
 * Contract of the smart electricity tariffs screen (SmartElectricityTariffsFragment): its state and
 * the tariff providers it offers.
 */
interface SmartElectricityTariffs {

    /**
     * The providers of a smart (dynamic) electricity tariff: the two cards of the screen, and the
     * providers the dynamic tariff provider selection picks from.
     */
    enum class ElectricityTariffProvider {
        EnBW,
        Ostrom,
    }

    /**
     * The screen holds no data of its own: both tariff cards show fixed texts and images, so every
     * instance is equivalent.
     */
    @Parcelize
    class ViewState : com.zenbetor.mvi.ViewState
}
