/*
 * Renders a scrollable column of clickable cards for choosing a tariff type and reports the choice
 * through TariffsTypeSelectorCallbacks. TariffsTypeSelectorScreen wraps ScreenContent in
 * ThemedContent, and ScreenContent reads the two flags of ViewState to decide which cards appear.
 * SelectorCard draws each card as an icon beside a title and subtitle. The household card is
 * always shown, while heating and feed-in appear only when their flags are true. Household and
 * heating clicks pass a TariffType to onTypeSelected, but feed-in calls its own onFeedInSelected
 * with no argument.
 */
@file:JvmName("TariffsTypeSelectorScreenKt")

package com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector.ViewState
import unnamed.LocalAppColors
import unnamed.TariffsTypeSelectorCallbacks
import unnamed.ThemedContent
import unnamed.LocalAppDimens

/**
 * Holds no state of its own, so which cards show changes only when the caller passes a new
 * ViewState.
 */
@Composable
fun TariffsTypeSelectorScreen(state: ViewState, callbacks: TariffsTypeSelectorCallbacks) {
    ThemedContent {
        ScreenContent(
            callbacks = callbacks,
            modifier = Modifier.fillMaxSize(),
            state = state,
        )
    }
}

/**
 * The caller's modifier starts the chain, so its constraints apply before scrolling and padding
 * are added.
 */
@Composable
fun ScreenContent(
    callbacks: TariffsTypeSelectorCallbacks,
    state: ViewState,
    modifier: Modifier,
) {
    // spacedBy(16.dp) only puts gaps between cards, so the top padding adds the same 16dp above
    // the first card.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LocalAppDimens.current.margin0xScreenHorizontal)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Fixed test tags let UI tests find each card by a constant string.
        SelectorCard(
            iconRes = R.drawable.ic_commissioning_tariffs_household,
            modifier = Modifier.testTag("TARIFFS_TYPE_SELECTOR_HOUSEHOLD_CARD"),
            title = stringResource(id = R.string.tariffs_type_selection_household_variant_title),
            subtitle = stringResource(id = R.string.tariffs_type_selection_household_variant_description),
            onClick = { callbacks.onTypeSelected(TariffType.Household) },
        )

        // If both flags are false, only the household card remains and nothing takes the others'
        // place.
        if (state.showsHeating) {
            SelectorCard(
                iconRes = R.drawable.ic_commissioning_tariffs_heating,
                modifier = Modifier.testTag("TARIFFS_TYPE_SELECTOR_HEATING_CARD"),
                title = stringResource(id = R.string.tariffs_type_selection_heating_variant_title),
                subtitle = stringResource(id = R.string.tariffs_type_selection_heating_variant_description),
                onClick = { callbacks.onTypeSelected(TariffType.Heating) },
            )
        }

        if (state.showsFeedIn) {
            // Only this card gets 16dp bottom padding, so the scroll ends with a gap only when
            // feed-in is shown. The method reference is passed straight through as the click
            // handler.
            SelectorCard(
                iconRes = R.drawable.ic_commissioning_tariffs_feedin,
                modifier = Modifier.padding(bottom = 16.dp).testTag("TARIFFS_TYPE_SELECTOR_FEEDIN_CARD"),
                title = stringResource(id = R.string.tariffs_type_selection_feedin_variant_title),
                subtitle = stringResource(id = R.string.tariffs_type_selection_feedin_variant_description),
                onClick = callbacks::onFeedInSelected,
            )
        }
    }
}

/**
 * The card has no state, and fillMaxWidth is appended to the caller's modifier so every card spans
 * the column.
 */
@Composable
fun SelectorCard(
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Copies the default card colours and overrides only containerColor with the app surface
    // colour.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors().copy(containerColor = LocalAppColors.current.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Row {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the two texts.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
            )
            Column {
                Text(
                    text = title,
                )
                Text(
                    text = subtitle,
                )
            }
        }
    }
}
