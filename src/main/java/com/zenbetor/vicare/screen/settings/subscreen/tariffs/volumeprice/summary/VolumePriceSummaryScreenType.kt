/*
 * Enumerates five screen variants; no behavior is attached to the constants.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary

enum class VolumePriceSummaryScreenType  {
    BASE_PRICE, EDIT_BASE_PRICE, TIERED_PRICE, TIERED_PRICE_FROM_TARIFF_SUMMARY, EDIT_TIERED_PRICE_FROM_TARIFF_SUMMARY
}
