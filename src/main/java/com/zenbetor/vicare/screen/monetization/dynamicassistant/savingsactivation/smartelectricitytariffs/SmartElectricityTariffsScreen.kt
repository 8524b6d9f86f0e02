/*
 * Draws the smart electricity tariffs screen with Compose as a scrollable column of two provider
 * tariff cards. Each card shows a logo, a provider name, a tariff name, four checkmark lines and a
 * full-width button. Button clicks go to the SmartElectricityTariffsActions passed in, with one
 * callback per card. Each composition also calls trackScreen with a screen-set name and a screen
 * name, and test tags on cards, icons and texts let UI tests find each part.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.AppText
import unnamed.LocalAppDimens as LocalSpacing
import unnamed.LocalAppColors
import unnamed.SmartElectricityTariffsActions
import unnamed.ThemedContent
import unnamed.semanticsDrawableId

@Composable
fun SmartElectricityTariffsScreen(actions: SmartElectricityTariffsActions) {
    trackScreen("savings_activation_screen_set", "SmartElectricityTariffsScreen")
    ThemedContent {
        TariffCardList(Modifier, actions)
    }
}

@Composable
fun TariffCardList(modifier: Modifier, actions: SmartElectricityTariffsActions) {
    // verticalScroll comes before the padding modifiers, so the padding sits inside the scrolling
    // area and scrolls with the content. spacedBy puts 16dp between the cards, and the top padding
    // adds 16dp above the first card.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LocalSpacing.current.horizontal)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // remember(actions) keeps the same click lambda across recompositions until a different
        // actions object arrives, so the Button is not handed a new callback on every pass.
        TariffCard(
            providerName = stringResource(R.string.smart_elec_tariff_enbw_provider_name),
            tariffName = stringResource(R.string.smart_elec_tariff_enbw_tariff_name),
            iconRes = R.drawable.ic_enbw_logo,
            checkmarks = listOf(
                stringResource(R.string.smart_elec_tariff_enbw_checkmark_1),
                stringResource(R.string.smart_elec_tariff_enbw_checkmark_2),
                stringResource(R.string.smart_elec_tariff_enbw_checkmark_3),
                stringResource(R.string.smart_elec_tariff_enbw_checkmark_4)
            ),
            buttonText = stringResource(R.string.smart_elec_tariff_enbw_button),
            modifier = Modifier.testTag("SET_CARD_ENBW"),
            onClick = remember(actions) { { actions.onEnbwClick() } }
        )
        // Unlike the first card, this one takes its button label from a shared tariff offer
        // string, and its fourth checkmark uses a brand-specific string.
        TariffCard(
            providerName = stringResource(R.string.smart_elec_tariff_ostrom_provider_name),
            tariffName = stringResource(R.string.smart_elec_tariff_ostrom_tariff_name),
            iconRes = R.drawable.ic_ostrom_logo,
            checkmarks = listOf(
                stringResource(R.string.smart_elec_tariff_ostrom_checkmark_1),
                stringResource(R.string.smart_elec_tariff_ostrom_checkmark_2),
                stringResource(R.string.smart_elec_tariff_ostrom_checkmark_3),
                stringResource(R.string.smart_elec_tariff_ostrom_checkmark_4_brand_zenbetor)
            ),
            buttonText = stringResource(R.string.tariff_offer_button_title),
            modifier = Modifier.testTag("SET_CARD_OSTROM"),
            onClick = remember(actions) { { actions.onOstromClick() } }
        )
    }
}

/**
 * Lays out one card top to bottom in a column padded by 16dp. The checkmarks list can hold any
 * number of entries, each rendered as one CheckmarkItem, and an empty list simply shows no
 * checkmark rows.
 */
@Composable
fun TariffCard(
    providerName: String,
    tariffName: String,
    @DrawableRes iconRes: Int,
    checkmarks: List<String>,
    buttonText: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Only the container color is overridden with the app surface color; every other card color
    // keeps its CardDefaults value.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors().copy(containerColor = LocalAppColors.current.surface)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // With a null content description, screen readers skip the logo and rely on the
            // provider name text below it.
            Image(painter = painterResource(iconRes), contentDescription = null)
            AppText(providerName, Modifier, LocalAppColors.current.onSurface)
            AppText(tariffName, Modifier, LocalAppColors.current.onSurface)
            checkmarks.forEach { CheckmarkItem(it, Modifier) }
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                Text(buttonText)
            }
        }
    }
}

@Composable
fun CheckmarkItem(text: String, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size, so the 16dp end gap is added outside the 16dp icon box,
        // giving a 32dp-wide slot.
        Icon(
            painter = painterResource(R.drawable.ic_checkmark),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(16.dp)
                .testTag("SET_CIT_ICON")
                .semanticsDrawableId(R.drawable.ic_checkmark),
            tint = LocalAppColors.current.onSurface
        )
        // The text fills the rest of the row and aligns to the top, overriding the row's
        // CenterVertically for this child only. When the text wraps, the icon stays centered
        // against the full text height.
        AppText(
            text,
            Modifier
                .fillMaxWidth()
                .align(Alignment.Top)
                .testTag("SET_CIT_TEXT"),
            LocalAppColors.current.onSurface
        )
    }
}
