package com.zenbetor.viconnect.logic.tariffs.model.value

/**
 * How often an advance payment of a tariff is due.
 */
enum class TariffAdvancePaymentResolution {
    Monthly,
    Quarterly,
    Yearly,
}
