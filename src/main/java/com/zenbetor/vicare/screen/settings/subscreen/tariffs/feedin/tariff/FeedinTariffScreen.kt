package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff

/**
 * Which screen the feed-in tariff view shows once the inverters are loaded (CallbackDispatcher3
 * case 4): the list to pick one of several selectable inverters, or the state without any
 * inverter to open.
 */
enum class FeedinTariffScreen {
    InverterSelection,
    NoInverter,
}
