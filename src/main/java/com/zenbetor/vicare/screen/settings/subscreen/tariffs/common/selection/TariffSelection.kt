package com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection

/**
 * The yes/no question of the tariff selection screens.
 */
object TariffSelection {

    /**
     * Parcelled by constant name.
     */
    enum class Answer {
        Yes,
        No,
    }
}
