package com.zenbetor.viconnect.logic.tariffs.feedin.model.value

/**
 * The kind of photovoltaic inverter.
 */
enum class InverterType {
    Vitocharge,
    ThirdParty,
}
