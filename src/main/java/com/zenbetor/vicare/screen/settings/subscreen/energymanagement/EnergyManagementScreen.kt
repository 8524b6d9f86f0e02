/*
 * Shows the energy management settings screen and passes every user action on to the supplied
 * callbacks. The top-level composable picks one of three bodies from the view state: an error view
 * with retry, an empty state, or the item list. Beside the list, a bottom sheet opens whenever the
 * view state names an active help topic. The sheet shows one of two help panels, and each panel's
 * learn-more action goes to the same read-more callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement.EnergyManagementCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement.HelpType
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement.ViewState
import unnamed.BottomModalHeaderResource
import unnamed.ViTheme
import unnamed.ViScaffold
import unnamed.ViTopBar

/**
 * Entry composable. Both the top bar arrow and the system back gesture call navigateBack, so they
 * cannot lead to different places.
 */
@Composable
fun EnergyManagementScreen(
    viewState: ViewState,
    callbacks: EnergyManagementCallbacks,
) {
    ViTheme {
        ViScaffold(
            topBar = {
                ViTopBar(onNavigationClick = callbacks::navigateBack)
            },
        ) {
            // Branches are checked in order, so an error wins even when items are present, and the
            // empty state appears only when there is no error.
            when {
                viewState.isError -> ErrorContent(onRetry = callbacks::onRetryClicked)
                viewState.items.isEmpty() -> EnergyManagementEmptyStateContent(callbacks = callbacks)
                else -> EnergyManagementContent(viewState = viewState, callbacks = callbacks)
            }
        }

        // Catches system back presses while this screen is composed, routing them to the same
        // callback the top bar uses.
        BackHandler(onBack = callbacks::navigateBack)
    }
}

/**
 * Draws the item list with dividers, plus the help bottom sheet whose visibility depends only on
 * viewState.activeHelpScreen.
 */
@Composable
private fun EnergyManagementContent(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    callbacks: EnergyManagementCallbacks,
) {
    // The caller's modifier is chained last with then, so it is applied after the fill,
    // background, padding and test tag set here.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ViTheme.colors.background)
            .padding(horizontal = ViTheme.dimensions.sides)
            .testId(value = "energy_management_items")
            .then(modifier),
    ) {
        // Each item's key is its identity in the lazy list, so keys must be unique; Compose
        // rejects duplicate keys at runtime.
        items(items = viewState.items, key = { item -> item.key }) { item ->
            val index = viewState.items.indexOf(element = item)
            // Each item draws itself and is given the shared click callback.
            item.view(callbacks.onClick)

            // Separators go between items only: with three items lastIndex is 2, so dividers
            // follow indices 0 and 1 and none follows the last.
            if (index < viewState.items.lastIndex) {
                HorizontalDivider()
            }
        }
    }

    // The sheet is open exactly while a help type is active; dismissing it calls onHelpClosed,
    // which is expected to clear activeHelpScreen.
    Bottomsheet(
        isOpened = viewState.activeHelpScreen != null,
        onDismissRequest = callbacks::onHelpClosed,
    ) {
        // Only HemsLite gets its own panel; any other value, including null, falls through to the
        // full help content.
        when (viewState.activeHelpScreen) {
            HelpType.HemsLite -> {
                HemsLiteHelp(
                    onLearnMoreClick = callbacks::openReadMoreLink,
                )
            }

            else -> {
                HemsFullHelp(
                    onLearnMoreClick = callbacks::openReadMoreLink,
                )
            }
        }
    }
}

/**
 * Empty-state layout: an illustrated card at the top, a centered description in the middle and an
 * FAQ note at the bottom, all inside one vertically scrolling column.
 */
@Composable
internal fun EnergyManagementEmptyStateContent(
    modifier: Modifier = Modifier,
    callbacks: EnergyManagementCallbacks,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ViTheme.colors.background)
            .padding(horizontal = ViTheme.dimensions.sides)
            .verticalScroll(rememberScrollState())
            .testId(value = "energy_management_empty_screen")
            .then(modifier),
        verticalArrangement = Arrangement.Top,
    ) {
        // Gets extra card-padding horizontal inset and m-sized vertical spacing beyond the
        // column's side padding.
        IllustratedInfoCard(
            modifier = Modifier
                .testId(value = "energy_management_empty_screen_card")
                .padding(
                    horizontal = ViTheme.dimensions.cardPadding,
                    vertical = ViTheme.dimensions.m,
                ),
            titleId = R.string.energy_management_empty_card_title,
            descriptionId = R.string.energy_management_empty_card_description_brand_zenbetor,
            iconId = R.drawable.ic_ems_activation,
        )

        // Takes the remaining height and centers the description in it
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(1f),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                textId = R.string.energy_management_empty_description,
                modifier = Modifier.testId(value = "energy_management_empty_screen_description"),
                color = ViTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }

        // Sits below the weighted Box, so it ends up at the bottom of the column; its action opens
        // the FAQ through callbacks.openFaq.
        InfoCard(
            modifier = Modifier.testId(value = "energy_management_empty_screen_info_note"),
            text = stringResource(
                id = R.string.energy_management_empty_additionalInfo,
            ),
            actionText = stringResource(id = R.string.energy_management_empty_goToFaq),
            onActionClick = callbacks::openFaq,
        )
    }
}

/**
 * Help panel for the HemsLite type: a header, a markdown description and a bordered card holding
 * the help-center link.
 */
@Composable
private fun HemsLiteHelp(
    onLearnMoreClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .testId(value = "energy_management_help_hems_lite"),
        verticalArrangement = Arrangement.Top,
    ) {
        BottomModalHeaderResource(
            headerResource = R.string.energy_management_hems_lite_help_header_brand_zenbetor,
        )

        MarkdownText(
            text = MarkdownContent.Text(
                stringResource(id = R.string.energy_management_hems_lite_help_description_brand_zenbetor),
            ),
        )

        // Flat outlined card: transparent container, zero elevation, 1dp border. The two padding
        // calls stack, giving m on every side plus an extra xl above.
        Card(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(ViTheme.dimensions.m)
                .padding(top = ViTheme.dimensions.xl),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(1.dp, ViTheme.colors.border),
        ) {
            HelpCenterLink(onClick = onLearnMoreClick)
        }
    }
}

/**
 * Fallback help panel: generic help header, a description and an inline learn-more link with a
 * shortcut icon.
 */
@Composable
private fun HemsFullHelp(
    onLearnMoreClick: () -> Unit,
) {
    // Test tag for the learn-more link text; the icon next to it has its own tag.
    val testId = "energy_management_help_hems_full_learn_more_link"

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .verticalScroll(rememberScrollState())
            .padding(ViTheme.dimensions.contentPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        BottomModalHeaderResource(
            headerResource = R.string.common_help,
        )

        Text(
            textId = R.string.energy_managment_tariff_data_usage_help_description,
            modifier = Modifier.testId(
                value = "energy_management_help_hems_full_description",
            ),
        )

        // The whole row is the click target, so tapping either the text or the icon triggers
        // onLearnMoreClick.
        Row(
            modifier = Modifier
                .padding(top = ViTheme.dimensions.m)
                .clickable(onClick = onLearnMoreClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                textId = R.string.help_center_learn_more,
                color = ViTheme.colors.link,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.testId(value = testId),
            )

            // Decorative only: a null contentDescription keeps screen readers from announcing it
            // apart from the link text.
            Icon(
                painter = painterResource(id = R.drawable.ic_shortcut),
                contentDescription = null,
                tint = ViTheme.colors.link,
                modifier = Modifier
                    .padding(start = ViTheme.dimensions.xs)
                    .size(size = 16.dp)
                    .testId(
                        value = "energy_management_help_hems_full_learn_more_link_icon",
                    )
                    .drawableResId(R.drawable.ic_shortcut),
            )
        }
    }
}
