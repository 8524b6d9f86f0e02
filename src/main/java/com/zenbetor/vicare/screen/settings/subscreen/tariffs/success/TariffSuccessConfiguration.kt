/*
 * Describes the success screen shown for a tariff, as a parcelable Configuration that the shared
 * success screen reads through its getter methods. Each getter returns one constructor property as
 * it stands, so callers set content by overriding defaults. Unless overridden, the body text
 * follows the tariff status, the sub-text follows the tariff type, and the done action is built
 * from the tariff id and type.
 */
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
 * Parcelize generates the Parcelable code, and JvmOverloads gives Java callers constructors that
 * skip trailing defaulted parameters.
 */
@Parcelize
data class TariffSuccessConfiguration @JvmOverloads constructor(
    val tariffId: TariffId,
    val tariffType: TariffType?,
    val tariffStatus: TariffStatus,
    val analyticsName: String = "tariff_success",
    val titleRes: Int? = null,
    override val title: String? = null,
    val image: Int = R.drawable.ic_commissioning_success,
    val imageBgAttr: Int? = null,
    @ColorRes
    val imageBgColorRes: Int? = null,
    @StringRes
    val textRes: Int? = when (tariffStatus) {
        /**
         * The default body text depends only on tariffStatus; for example, Future selects the
         * future-tariff text.
         */
        TariffStatus.Active   -> R.string.tariffs_success_text_active
        TariffStatus.Future   -> R.string.tariffs_success_text_future
        TariffStatus.Historic -> R.string.tariffs_success_text_historic
        TariffStatus.Draft    -> R.string.tariffs_success_text_draft
    },
    override val text: String? = null,
    @StringRes
    val subTextRes: Int? = when (tariffType) {
        // The default sub-text depends on tariffType, and a null type selects the feed-in
        // sub-text.
        TariffType.Household -> R.string.tariffs_success_household_subtext
        TariffType.Heating -> R.string.tariffs_success_heating_subtext
        null -> R.string.tariffs_success_feedin_subtext
    },
    val subText: String? = null,
    val closeAction: NavigationAction? = null,
    val doneAction: NavigationAction = DoneAction(tariffId.id.orEmpty(), tariffType),
    val backAction: NavigationAction? = BackAction(),
    @StringRes
    val doneActionTextRes: Int? = R.string.common_finish,
    val doneActionText: String? = null
) : Configuration {

    // The default image is the commissioning success drawable.
    override fun imageRes(): Int = image

    override fun imageBackgroundAttr(): Int? = imageBgAttr

    override fun imageBackgroundColorRes(): Int? = imageBgColorRes

    override fun titleRes(): Int? = titleRes

    override fun textRes(): Int? = textRes

    override fun subTextRes(): Int? = subTextRes

    // The button label resource comes from doneActionTextRes, which defaults to the common finish
    // string.
    override fun buttonTextRes(): Int? = doneActionTextRes

    override fun closeAction(): NavigationAction? = closeAction

    override fun subText(): String? = subText

    // The default DoneAction carries the tariff id, via orEmpty when the id is null, together with
    // the tariff type.
    override fun doneAction(): NavigationAction? = doneAction

    // The analytics screen name defaults to "tariff_success".
    override fun screenName(): String? = analyticsName

    override fun backAction(): NavigationAction? = backAction

    override fun buttonText(): String? = doneActionText

    // Replaces the generated data-class toString, so a new constructor property only appears here
    // if it is added by hand.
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
