package com.zenbetor.viconnect.logic.tariffs.model.value

/**
 * Represents the type of the tariff. This type indicates whether the tariff is for household usage or for heating.
 *
 * @property Household The tariff is used for household.
 * @property Heating The tariff is used for heating.
 *
 * @see DefaultTariffModel.type
 */
enum class TariffType {
    /**
     * The tariff is used for household.
     */
    Household,

    /**
     * The tariff is used for heating.
     */
    Heating,
}
