package com.zenbetor.viconnect.logic.tariffs.model.value

/**
 * The price a tariff discount is taken off.
 */
enum class TariffDeductionType {
    WorkingPrice,
    TotalPrice,
}
