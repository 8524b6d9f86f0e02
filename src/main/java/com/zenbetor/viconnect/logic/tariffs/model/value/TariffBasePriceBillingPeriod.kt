package com.zenbetor.viconnect.logic.tariffs.model.value

/**
 * The period a tariff's base price is billed for.
 */
enum class TariffBasePriceBillingPeriod {
    Daily,
    Monthly,
    Quarterly,
    Yearly,
}
