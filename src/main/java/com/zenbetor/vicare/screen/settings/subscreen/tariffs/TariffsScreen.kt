/*
 * Defines the parcelable tariff screen state: an id, a chosen type, and two separate drafts, one
 * working and one being edited.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs

import android.os.Parcelable
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import kotlinx.parcelize.Parcelize

class TariffsScreen {

    /**
     * Every field defaults to null, so TariffState() is the empty state.
     */
    @Parcelize
    data class TariffState(
        val tariffId: TariffId? = null,
        val selectedTariffType: TariffType? = null,
        val workingDraftTariff: Tariff? = null,
        val editingDraftTariff: Tariff? = null
    ) : Parcelable
}
