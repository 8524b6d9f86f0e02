package com.zenbetor.viconnect.logic.tariffs.model.value

/**
 * How a tariff discount is given.
 */
enum class TariffDiscountType {
    FixedValue,
    Percentage,
}
