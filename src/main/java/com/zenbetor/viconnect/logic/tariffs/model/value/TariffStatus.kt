package com.zenbetor.viconnect.logic.tariffs.model.value

/**
 * Defines whether the tariff is currently active or is planned to be active at some point in the future.
 *
 * @property Active The tariff is currently active.
 * @property Future The tariff will become valid at some future date.
 * @property Historic The tariff is currently not valid.
 * @property Draft The tariff is currently not valid. It's a special variant of [Future] that doesn't have a
 * specific date. If the tariff is active in kcc, the tariff will get applied in monitoring from the moment
 * that it is set active in kcc. Multiple draft tariffs may be active.
 *
 * @see DefaultTariffModel.status
 */
enum class TariffStatus {
    /**
     * The tariff is currently active.
     */
    Active,

    /**
     * The tariff will become valid at some future date.
     * @see [DefaultTariffModel.validityDate]
     */
    Future,

    /**
     * The tariff is currently not valid.
     */
    Historic,

    /**
     * The tariff is currently not valid. It's a special variant of [Future] that doesn't have a
     * specific date. If the tariff is active in kcc, the tariff will get applied in monitoring from the moment
     * that it is set active in kcc. Multiple draft tariffs may be active.
     */
    Draft,
}
