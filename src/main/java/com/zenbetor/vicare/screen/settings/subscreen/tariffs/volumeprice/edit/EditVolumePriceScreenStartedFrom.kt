/*
 * Marks where the volume price edit screen was opened from.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit

enum class EditVolumePriceScreenStartedFrom {
    DEFAULT,
    TARIFF_SUMMARY,
}
