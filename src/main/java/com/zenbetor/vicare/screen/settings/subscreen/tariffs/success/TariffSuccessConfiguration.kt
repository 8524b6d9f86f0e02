package com.zenbetor.vicare.screen.settings.subscreen.tariffs.success

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.success.SuccessScreen.Configuration
import com.zenbetor.vicare.screen.success.SuccessScreen.NavigationAction
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import kotlinx.parcelize.Parcelize

/**
 * Defaults for textRes, subTextRes and doneAction are computed from tariffId, tariffType and
 * tariffStatus, so those three must stay declared before them. Passing an explicit value overrides
 * the derived default.
 */
@Parcelize
data class TariffSuccessConfiguration(
    val tariffId: TariffId,
    val tariffType: TariffType?,
    val tariffStatus: TariffStatus,
    override val analyticsName: String = "tariff_success",
    override val titleRes: Int? = null,
    override val title: String? = null,
    override val image: Int = R.drawable.ic_commissioning_success,
    override val imageBgAttr: Int? = null,
    @ColorRes
    override val imageBgColorRes: Int? = null,
    @StringRes
    override val textRes: Int? = when (tariffStatus) {
        /**
         * This when has no else branch, so adding a TariffStatus value fails to compile until it
         * is given a text here.
         */
        TariffStatus.Active   -> R.string.tariffs_success_text_active
        TariffStatus.Future   -> R.string.tariffs_success_text_future
        TariffStatus.Historic -> R.string.tariffs_success_text_historic
        TariffStatus.Draft    -> R.string.tariffs_success_text_draft
    },
    override val text: String? = null,
    @StringRes
    override val subTextRes: Int? = when (tariffType) {
        TariffType.HOUSEHOLD_ELECTRICITY -> R.string.tariffs_success_household_subtext
        TariffType.HEATING -> R.string.tariffs_success_heating_subtext
        // A null tariffType selects the feed-in subtext. Any new TariffType must also be mapped
        // here.
        null -> R.string.tariffs_success_feedin_subtext
    },
    override val subText: String? = null,
    override val closeAction: NavigationAction? = null,
    override val doneAction: NavigationAction = DoneAction(tariffId, tariffType),
    override val backAction: NavigationAction? = BackAction(),
    @StringRes
    override val doneActionTextRes: Int? = R.string.common_finish,
    override val doneActionText: String? = null
) : Configuration {

    // This override replaces the generated data class toString, so every new property must be
    // added here by hand.
    override fun toString(): String {
        return "TariffSuccessConfiguration(" +
                "tariffId=$tariffId, " +
                "tariffType=$tariffType, " +
                "tariffStatus=$tariffStatus, " +
                "analyticsName=$analyticsName, " +
                "titleRes=$titleRes, " +
                "title=$title, " +
                "image=$image, " +
                "imageBgAttr=$imageBgAttr, " +
                "imageBgColorRes=$imageBgColorRes, " +
                "textRes=$textRes, " +
                "text=$text, " +
                "subTextRes=$subTextRes, " +
                "subText=$subText, " +
                "closeAction=$closeAction, " +
                "doneAction=$doneAction, " +
                "backAction=$backAction, " +
                "doneActionTextRes=$doneActionTextRes, " +
                "doneActionText=$doneActionText" +
                ")"
    }
}
