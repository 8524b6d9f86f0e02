/*
 * Draws the control-unit list screen with Compose. PowerLimitationControlUnitListScreen wraps a
 * themed scaffold whose top bar shows the title and a back button, and passes the scaffold's inner
 * padding on to ControlUnitsContent. That content is one lazy list: a fixed card, headline and
 * caption, then an available section and a paired section, and finally a spacer. Each section
 * appears only when its list is non-empty. Tapping any device row reports its ski through
 * onControlUnitSelected, and the back arrow calls onBack.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import unnamed.LazyRowContent
import unnamed.AppText
import unnamed.ThemedContent
import unnamed.LocalAppColors
import unnamed.AppThemeKt.windowSizeLocal
import unnamed.LocalAppDimens
import unnamed.Padding
import unnamed.shapeMedium
import unnamed.colorOnSurface1
import unnamed.TitleLarge
import unnamed.TitleSmall
import unnamed.BodyLarge
import unnamed.typestyleBodyLarge
import unnamed.windowEdgeMargin
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.PowerLimitationDisabledRowCard

@Composable
private fun ControlUnitsContent(
    modifier: Modifier,
    state: PowerLimitationControlUnits.ViewState,
    listener: PowerLimitationControlUnits.Listener
) {
    // The caller's modifier is chained last, after the background and horizontal padding. As a
    // result the surface color fills the whole area, including the scaffold insets, while the list
    // content is pushed inside those insets.
    LazyRowContent(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalAppColors.current.surface)
            .padding(horizontal = LocalAppDimens.current.margin0xScreenHorizontal)
            .testTag("screen_content")
            .then(modifier)
    ) {
        // This card is always the first row, whatever the state. With both lists empty, the list
        // holds only this card, the headline, the caption and the end spacer.
        item {
            // selectableGroup marks the card as one group for accessibility. clip comes before
            // background, so the fill follows the corners of the medium shape.
            PowerLimitationDisabledRowCard(
                title = stringResource(id = R.string.pow_title),
                modifier = Modifier
                    .selectableGroup()
                    .padding(top = Padding.Default)
                    .clip(shapeMedium.current)
                    .background(colorOnSurface1.current),
            )
        }

        // List of paired/available devices
        // Title
        item {
            // maxLines = 1 keeps a long translated headline on a single line instead of wrapping
            // it.
            TitleLarge(
                modifier = Modifier.padding(
                    top = Padding.Default,
                    bottom = Padding.Default
                ),
                text = stringResource(id = R.string.pow_limitation_list_headline),
                maxLines = 1
            )
        }

        // Description
        item {
            BodyLarge(
                modifier = Modifier.padding(
                    bottom = Padding.Default
                ),
                text = stringResource(id = R.string.pow_limitation_caption)
            )
        }

        // ----------- Available Devices section -------
        if (state.availableControlUnits.isNotEmpty()) {
            // Headline Available Devices
            item {
                // The heading sits inside the same isNotEmpty check as its rows, so a section
                // never shows a heading without devices under it.
                TitleSmall(modifier = Modifier.padding(top = Padding.Large, bottom = Padding.Small),
                    text = stringResource(id = R.string.pow_limitation_subheadline_available),
                    maxLines = 1
                )
            }

            // Rows are keyed by ski, so Compose keeps each row's state with its device when the
            // list changes order. Keys must be unique across the whole lazy list, paired section
            // included, because Compose throws on a duplicate key.
            items(state.availableControlUnits, key = { it.ski }) {
                // The whole row is clickable and sends the item's ski. Both sections call the same
                // listener method, so it gets only the ski and not the section. The transparent
                // container lets the surface background show through.
                ListItem(
                    modifier = Modifier.clickable { listener.onControlUnitSelected(it.ski) },
                    headlineContent =
                        {
                            AppText(
                                text = it.title,
                                style = typestyleBodyLarge
                            )
                        },
                    supportingContent = null,
                    leadingContent =
                        {
                            Icon(
                                modifier = Modifier.windowEdgeMargin(),
                                painter = painterResource(id = R.drawable.ic_symbolic_symbol_device_unknown),
                                contentDescription = null
                            )
                        },
                    trailingContent =
                        {
                            Icon(
                                modifier = Modifier.windowEdgeMargin(),
                                painter = painterResource(id = R.drawable.chevron_right),
                                contentDescription = null
                            )
                        },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
            }
        }
        // --------- /Available Section

        //  ----------- Devices Section -------
        if (state.pairedDevices.isNotEmpty()) {
            // Headline devices
            item {
                // The paired section always follows the available one and uses the same heading
                // spacing. Its presence does not depend on the available list.
                TitleSmall(
                    modifier = Modifier.padding(
                        top = Padding.Large,
                        bottom = Padding.Small
                    ),
                    text = stringResource(id = R.string.pow_limitation_subheadline_paired),
                    maxLines = 1
                )
            }

            // Rows match the available section except for the leading icon. For example, one
            // available unit and two paired units give a heading plus one row, then a heading plus
            // two rows.
            items(state.pairedDevices, key = { it.ski }) {
                ListItem(
                    modifier = Modifier.clickable { listener.onControlUnitSelected(it.ski) },
                    headlineContent =
                        {
                            AppText(
                                text = it.title,
                                style = typestyleBodyLarge
                            )
                        },
                    supportingContent = null,
                    leadingContent =
                        {
                            Icon(
                                modifier = Modifier.windowEdgeMargin(),
                                painter = painterResource(id = R.drawable.ic_symbolic_symbol_device_step_loadcontroller),
                                contentDescription = null
                            )
                        },
                    trailingContent =
                        {
                            Icon(
                                modifier = Modifier.windowEdgeMargin(),
                                painter = painterResource(id = R.drawable.chevron_right),
                                contentDescription = null
                            )
                        },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
            }
        }
        // --------- /Devices section ----------

        item {
            // This is the last item in every state and adds vertical space after the final row.
            Spacer(
                modifier = Modifier.windowEdgeMargin(
                    vertical = Padding.Large,
                    all = true
                )
            )
        }
    }
}

/**
 * The opt-in is required because the Material3 TopAppBar is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PowerLimitationControlUnitListScreen(
    state: PowerLimitationControlUnits.ViewState,
    listener: PowerLimitationControlUnits.Listener
) {
    ThemedContent {
        // The Scaffold hands the top bar's height in innerPadding. ControlUnitsContent applies it
        // so the list starts below the bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.pow_title)) },
                    navigationIcon = {
                        IconButton(onClick = listener::onBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            }
        ) { innerPadding ->
            ControlUnitsContent(
                modifier = Modifier.padding(innerPadding),
                state = state,
                listener = listener,
            )
        }
    }
}
