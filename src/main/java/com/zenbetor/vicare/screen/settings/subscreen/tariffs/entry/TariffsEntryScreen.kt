/*
 * Renders the tariffs entry screen from a TariffsEntry.ViewState and sends every user action to a
 * TariffsEntry.Listener. TariffsEntryScreen picks one of three bodies inside the scaffold. It
 * shows an error body when there is no content data, an empty body when the state reports no
 * tariffs, and otherwise the list of alerts and tariff menu items. The scaffold's bottom sheet
 * shows help and tariff-undefined content whenever their data is present. The bodies are
 * ColumnScope extensions so their main column can take weight(1f), which keeps an optional button
 * box beneath it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsButtonBox
import unnamed.semanticsDrawableId
import unnamed.BottomSheetTitle
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.ThemedContent
import unnamed.BodyText
import unnamed.PrimaryButton
import unnamed.TitleText
import unnamed.SubtitleText
import unnamed.MenuItem

@Composable
internal fun TariffsEntryScreen(state: TariffsEntry.ViewState, listener: TariffsEntry.Listener) {
    ThemedContent {
        // Controls count as enabled only while no progress data is present. The flag goes to the
        // error and empty bodies, which use it to pick their top padding and vertical arrangement.
        val controlsEnabled = state.progressData == null
        // The two sheet contents are checked independently, so if help data and tariff-undefined
        // data are both non-null they are composed one after the other in the same sheet.
        TariffsScreenScaffold(
            title = state.title,
            onBackClick = listener::onBackClicked,
            onHelpClick = listener::onHelpClicked,
            bottomSheetContent = {
                state.helpData?.let { HelpBottomSheetContent(data = it, listener = listener) }
                state.tariffUndefinedData?.let { TariffUndefinedBottomSheet(data = it) }
            },
            onBottomSheetDismiss = listener::onBottomSheetDismissed,
        ) {
            // Read into a local val so the branches below can smart-cast it to non-null.
            val contentData = state.contentData
            // The null check must come first. It lets the later branches use contentData as
            // non-null, and isEmpty is only consulted once content exists.
            when {
                contentData == null -> ErrorScreenContent(
                    listener = listener,
                    controlsEnabled = controlsEnabled
                )
                state.isEmpty -> EmptyScreenContent(
                    data = contentData,
                    listener = listener,
                    controlsEnabled = controlsEnabled
                )
                else -> ScreenContent(
                    data = contentData,
                    listener = listener
                )
            }
        }
    }
}

/**
 * Sheet body for an undefined tariff: a title, a subtitle, then a description below a small gap.
 */
@Composable
internal fun TariffUndefinedBottomSheet(
    modifier: Modifier = Modifier,
    data: TariffsEntry.TariffUndefinedBottomSheetData,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.screenPaddingHorizontal)
            .padding(bottom = LocalAppDimens.current.spacingM)
    ) {
        BottomSheetTitle(title = data.title, spacing = LocalAppDimens.current.spacingM)
        SubtitleText(
            text = data.subtitle,
            modifier = Modifier.testTag("TARIFFS_ENTRY_UT_BS_SUBTITLE"),
        )
        // Unlike the plain subtitle, the description passes through rememberHtmlAnnotatedString
        // before it is shown.
        BodyText(
            text = rememberHtmlAnnotatedString(data.description),
            modifier = Modifier
                .padding(top = LocalAppDimens.current.spacingS)
                .testTag("TARIFFS_ENTRY_UT_BS_DESCRIPTION"),
        )
    }
}

/**
 * Help sheet body: a title, a start-aligned description, then a link row that reports taps through
 * the listener.
 */
@Composable
internal fun HelpBottomSheetContent(
    modifier: Modifier = Modifier,
    data: TariffsEntry.HelpBottomSheetData,
    listener: TariffsEntry.Listener
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.screenPaddingHorizontal)
            .padding(bottom = LocalAppDimens.current.spacingM)
    ) {
        BottomSheetTitle(title = data.title, spacing = LocalAppDimens.current.spacingL)
        BodyText(
            text = data.description,
            modifier = Modifier.testTag("TARIFFS_ENTRY_HELP_BS_DESCRIPTION"),
            textAlign = TextAlign.Start,
        )
        HelpBottomSheetLink(text = data.linkText, listener = listener)
    }
}

@Composable
internal fun HelpBottomSheetLink(
    modifier: Modifier = Modifier,
    text: String,
    listener: TariffsEntry.Listener
) {
    // The clickable modifier sits on the whole row, so taps on the text or on the icon both reach
    // onHelpLinkClicked.
    Row(
        modifier = Modifier
            .padding(vertical = LocalAppDimens.current.spacingM)
            .clickable { listener.onHelpLinkClicked() }
    ) {
        BodyText(
            text = text,
            modifier = Modifier.testTag("TARIFFS_ENTRY_HELP_BS_LINK"),
            color = LocalAppColors.current.link,
            fontWeight = FontWeight.SemiBold,
        )
        // The icon has no content description because the text beside it already labels the link.
        // It is tinted with the same link color as the text.
        Icon(
            painter = painterResource(R.drawable.ic_shortcut),
            contentDescription = null,
            modifier = Modifier
                .padding(start = LocalAppDimens.current.spacingS)
                .size(LocalAppDimens.current.iconSize)
                .testTag("TARIFFS_ENTRY_HELP_BS_LINK_IC")
                .semanticsDrawableId(R.drawable.ic_shortcut),
            tint = LocalAppColors.current.link,
        )
    }
}

/**
 * Normal body for when content exists and is not empty. It is a scrolling list with an optional
 * add button below it.
 */
@Composable
internal fun ColumnScope.ScreenContent(
    modifier: Modifier = Modifier,
    data: TariffsEntry.ContentData,
    listener: TariffsEntry.Listener,
) {
    // weight(1f) gives this column all the height left in the parent after the optional add
    // button, so the button stays below the scroll area. Padding follows verticalScroll, so the
    // horizontal inset is applied to the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LocalAppDimens.current.contentPaddingHorizontal)
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One alert per row, with its own scrolling turned off because the enclosing column
        // already scrolls.
        ItemsColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalAppDimens.current.spacingM)
                .testTag("TARIFFS_ENTRY_ALERTS_LIST"),
            items = data.alerts,
            columns = 1,
            scrollEnabled = false,
            reverseLayout = false,
        ) { alert ->
            AlertItem(alert = alert, listener = listener)
        }

        // The header needs showConsumptionTariffs, and household and heating each also need their
        // own flag.
        if (data.showConsumptionTariffs) {
            ListHeader(
                modifier = Modifier.testTag("TARIFFS_ENTRY_CONSUMPTION_HEADER"),
                text = stringResource(R.string.tariffs_consumption_header),
            )
            // The 1.dp spacing leaves a thin gap between consecutive menu items.
            Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
                if (data.showHouseholdTariff) {
                    MenuItem(
                        text = stringResource(R.string.tariffs_household),
                        modifier = Modifier.testTag("TARIFFS_ENTRY_HOUSEHOLD_MI"),
                        startIcon = R.drawable.ic_household,
                        endIcon = R.drawable.ic_chevron_right,
                        onClick = { listener.onHouseholdTariffsClicked() },
                    )
                }
                if (data.showHeatingTariff) {
                    MenuItem(
                        text = stringResource(R.string.tariffs_heating),
                        modifier = Modifier.testTag("TARIFFS_ENTRY_HEATING_MI"),
                        startIcon = R.drawable.ic_heating_level0,
                        endIcon = R.drawable.ic_chevron_right,
                        onClick = { listener.onHeatingTariffsClicked() },
                    )
                }
            }
        }

        // The feed-in section depends only on its own flag, independent of the consumption section
        // above.
        if (data.showFeedInTariff) {
            ListHeader(
                modifier = Modifier.testTag("TARIFFS_ENTRY_FEEDIN_HEADER"),
                text = stringResource(R.string.tariffs_feedin_header),
            )
            MenuItem(
                text = stringResource(R.string.tariffs_feedin),
                modifier = Modifier.testTag("TARIFFS_ENTRY_FEEDIN_MI"),
                startIcon = R.drawable.ic_feed_in,
                endIcon = R.drawable.ic_chevron_right,
                onClick = listener::onFeedInTariffsClicked,
            )
        }

        // The currency disclaimer ends the list whatever the flags are.
        InfoHint(
            modifier = Modifier.testTag("TARIFFS_ENTRY_TOOLTIP"),
            text = stringResource(R.string.tariffs_entry_currency_disclaimer),
            verticalAlignment = Alignment.CenterVertically,
        )
    }
    // Composed after the weighted column and outside it, so the button does not scroll with the
    // list.
    if (data.showAddTariffButton) {
        AddTariffButtonBoxed(listener = listener)
    }
}

/**
 * Error body with a connection-error image, a title and a description, plus a retry button below.
 */
@Composable
internal fun ColumnScope.ErrorScreenContent(
    listener: TariffsEntry.Listener,
    modifier: Modifier = Modifier,
    controlsEnabled: Boolean
) {
    // With progress running (controlsEnabled false), takeUnless keeps its receiver and gives
    // spacingXl top padding and Top arrangement. With controlsEnabled true it returns null, and
    // the elvis falls back to 0.dp and Center.
    val topPadding = LocalAppDimens.current.spacingXl.takeUnless { controlsEnabled } ?: 0.dp
    val verticalArrangement = Arrangement.Top.takeUnless { controlsEnabled } ?: Arrangement.Center
    // Unlike the empty body, this column has no verticalScroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.screenPaddingHorizontal)
            .padding(top = topPadding)
            .weight(1f),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_connection_error),
            contentDescription = null,
            modifier = Modifier
                .testTag("TARIFFS_ENTRY_ERROR_IMAGE")
                .semanticsDrawableId(R.drawable.ic_connection_error),
        )
        TitleText(
            text = stringResource(R.string.tariffs_error_title),
            modifier = Modifier
                .padding(top = LocalAppDimens.current.spacingXl)
                .testTag("TARIFFS_ENTRY_ERROR_TITLE"),
            textAlign = TextAlign.Center,
        )
        BodyText(
            text = stringResource(R.string.tariffs_error_description),
            modifier = Modifier
                .padding(top = LocalAppDimens.current.spacingM)
                .testTag("TARIFFS_ENTRY_ERROR_DESCRIPTION"),
            textAlign = TextAlign.Center,
        )
    }
    // The retry button is always part of the error body, and its click goes to onRetryClicked.
    TariffsButtonBox {
        PrimaryButton(
            text = stringResource(R.string.tariffs_error_retry),
            onClick = listener::onRetryClicked,
        )
    }
}

/**
 * Empty body shown when content exists but the state reports it as empty.
 */
@Composable
internal fun ColumnScope.EmptyScreenContent(
    modifier: Modifier = Modifier,
    data: TariffsEntry.ContentData,
    listener: TariffsEntry.Listener,
    controlsEnabled: Boolean
) {
    // With controls enabled the content is centered and has no top inset
    val topPadding = LocalAppDimens.current.spacingXl.takeUnless { controlsEnabled } ?: 0.dp
    val verticalArrangement = Arrangement.Top.takeUnless { controlsEnabled } ?: Arrangement.Center
    // This column scrolls, with the same weighting as the normal body so the optional button box
    // stays beneath it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LocalAppDimens.current.screenPaddingHorizontal)
            .padding(top = topPadding)
            .weight(1f),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_analysis_empty),
            contentDescription = null,
            modifier = Modifier
                .testTag("TARIFFS_ENTRY_EMPTY_IMAGE")
                .semanticsDrawableId(R.drawable.ic_analysis_empty),
        )
        TitleText(
            text = stringResource(R.string.tariffs_entry_no_tariffs_present_title),
            modifier = Modifier
                .padding(top = LocalAppDimens.current.spacingL)
                .testTag("TARIFFS_ENTRY_EMPTY_TITLE"),
            textAlign = TextAlign.Center,
        )
        BodyText(
            text = stringResource(R.string.tariffs_entry_no_tariffs_present_description),
            modifier = Modifier
                .padding(top = LocalAppDimens.current.spacingM)
                .testTag("TARIFFS_ENTRY_EMPTY_DESCRIPTION"),
            textAlign = TextAlign.Center,
        )
    }
    // Unlike the error body, this button depends on showAddTariffButton, so an empty body can end
    // without any button.
    if (data.showAddTariffButton) {
        AddTariffButtonBoxed(listener = listener)
    }
}

/**
 * Add-tariff button in the shared TariffsButtonBox, used by both the normal and the empty bodies.
 */
@Composable
internal fun AddTariffButtonBoxed(modifier: Modifier = Modifier, listener: TariffsEntry.Listener) {
    TariffsButtonBox {
        // The click is forwarded to onAddTariffClicked with no arguments.
        PrimaryButton(
            text = stringResource(R.string.settings_gas_add_tariff),
            onClick = listener::onAddTariffClicked,
        )
    }
}
