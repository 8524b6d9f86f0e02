/*
 * Lists the add and edit modes, including those entered from the tariff summary.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit

enum class Mode {
    AddFirst,
    AddFirstFromTariffSummary,
    AddNext,
    Edit,
    EditFromTariffSummary
}
