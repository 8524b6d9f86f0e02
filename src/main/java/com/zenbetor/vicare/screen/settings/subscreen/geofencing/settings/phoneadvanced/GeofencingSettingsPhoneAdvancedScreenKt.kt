/*
 * Renders the advanced phone settings step of geofencing setup in Compose and turns navigation
 * requests in the screen state into calls to the callbacks it is given. Small composables wrap
 * shared button, headline, note and help components with fixed string resources, and the section
 * renderer places them and supplies their click handlers. GeofencingSettingsPhoneAdvancedScreen
 * draws the content inside ThemedContent and, each time viewState.navDirections changes, calls the
 * matching callback and then interaction.onNavigationDone().
 */
@file:JvmName("GeofencingSettingsPhoneAdvancedScreenKt")

package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced

import android.content.IntentSender
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.NavDirections
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.ScreenState
import unnamed.BottomModalHeaderResource
import unnamed.ContentImage
import androidx.compose.material3.Divider
import unnamed.GeofencingPhoneAdvancedActions
import unnamed.HeadlineText
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.ParagraphIcon
import unnamed.ResourceStyledText
import unnamed.SecondaryResourceButton
import unnamed.SizedResourceButton
import unnamed.StyledText
import unnamed.ThemedContent
import unnamed.resourceTextSingleLine

/**
 * Change settings and Continue use the primary sized button, while Cancel and Skip use the
 * secondary style; all four fill the width at the big size.
 */
@Composable
internal fun ChangeSettingsButton(modifier: Modifier, onClick: () -> Unit) {
    SizedResourceButton(
        modifier = modifier.fillMaxWidth(),
        resourceId = R.string.geofencing_phone_settings_change_settings,
        size = ButtonSize.BIG,
        onClick = onClick
    )
}

@Composable
internal fun CancelButton(modifier: Modifier, onClick: () -> Unit) {
    SecondaryResourceButton(
        modifier = modifier.fillMaxWidth(),
        resourceId = R.string.common_CancelButtonTitle,
        size = ButtonSize.BIG,
        onClick = onClick,
    )
}

@Composable
internal fun SkipButton(modifier: Modifier, onClick: () -> Unit) {
    SecondaryResourceButton(
        modifier = modifier.fillMaxWidth(),
        resourceId = R.string.common_skip_for_now,
        size = ButtonSize.BIG,
        onClick = onClick,
    )
}

@Composable
internal fun ContinueButton(modifier: Modifier, onClick: (Boolean) -> Unit) {
    // The click always reports true to onClick, so a caller never receives false from this button.
    SizedResourceButton(
        modifier = modifier.fillMaxWidth(),
        resourceId = R.string.common_continue,
        size = ButtonSize.BIG,
        onClick = { onClick(true) }
    )
}

@Composable
internal fun Headline(modifier: Modifier) {
    HeadlineText(
        textRes = R.string.geofencing_phone_settings_headline,
        modifier = modifier,
    )
}

@Composable
internal fun HelpSection(modifier: Modifier) {
    // wrapContentHeight with verticalScroll lets the help text grow to its natural height and
    // scroll when it is taller than the space the parent gives.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Read once for the first paragraph and the bullet column; the other paddings read the
        // same local value directly, so all rows share one horizontal inset.
        val margin = LocalAppDimens.current.margin2xScreenHorizontal
        BottomModalHeaderResource(headerResource = R.string.common_help)
        ParagraphIcon(
            titleResource = R.string.geofencing_phone_settings_help_first_paragraph_title,
            icon = R.drawable.ic_help,
            modifier = Modifier.padding(horizontal = margin),
        )
        ResourceStyledText(
            resourceId = R.string.geofencing_phone_settings_help_first_paragraph_description,
            modifier = Modifier.padding(horizontal = LocalAppDimens.current.margin2xScreenHorizontal),
        )

        // A 1dp line with 8dp above and below, painted in the background colour, separating the
        // two help paragraphs.
        Divider(modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(color = LocalAppColors.current.background)
        )

        ParagraphIcon(
            titleResource = R.string.geofencing_phone_settings_help_second_paragraph_title,
            icon = R.drawable.ic_check,
            modifier = Modifier.padding(horizontal = LocalAppDimens.current.margin2xScreenHorizontal),
        )

        // Each line of the description is shown as its own bullet row.
        val markup = stringResource(
            R.string.geofencing_phone_settings_help_second_paragraph_description_brand_any,
            stringResource(R.string.app_name))
        Column(
            modifier = Modifier.padding(horizontal = margin),
        ) {
            // Splits only on "\n" and strips a leading "· " where present, so "· A\n· B" gives
            // rows "A" and "B"; a line without that prefix is kept as is, and an empty line still
            // yields a row showing only the dot.
            markup.split("\n").forEach { bullet ->
                val bullet = bullet.removePrefix("· ")
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The dot sits centred in a fixed 24dp column, so every bullet's text starts
                    // at the same offset.
                    StyledText(text = "·", modifier = Modifier.width(24.dp), textAlign = TextAlign.Center)
                    StyledText(bullet)
                }
            }
        }

        // The footer, like the bullet text, is formatted with the app_name string and gets 16dp
        // vertical padding to set it off from the list.
        StyledText(
            text = stringResource(
                R.string.geofencing_phone_settings_help_footer_brand_any,
                stringResource(R.string.app_name)
            ),
            modifier = Modifier.padding(
                horizontal = LocalAppDimens.current.margin2xScreenHorizontal,
                vertical = 16.dp,
            ),
        )
    }
}

@Composable
internal fun NoteSection(modifier: Modifier) {
    // Icon and single-line note share the surface colour, are centred vertically and sit 8dp
    // apart.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ContentImage(
            drawable = R.drawable.ic_info,
            colorFilter = LocalAppColors.current.surface,
        )
        resourceTextSingleLine(
            resource = R.string.geofencing_phone_settings_note,
            color = LocalAppColors.current.surface,
        )
    }
}

@Composable
internal fun GeofencingSettingsPhoneAdvancedScreen(
    viewState: ScreenState,
    interaction: GeofencingPhoneAdvancedActions,
    errorScreen: () -> Unit,
    previousScreen: () -> Unit,
    nextScreen: () -> Unit,
    exitGeofencing: () -> Unit,
    openSystemSettings: () -> Unit,
    openIntentSender: (IntentSender) -> Unit,
) {
    // The content is redrawn from viewState, while navigation is handled separately in the effect
    // below.
    ThemedContent {
        PhoneAdvancedScreenContent(interaction, viewState)
    }

    // The effect restarts only when navDirections changes by equality, so posting the same
    // direction twice in a row without it changing in between does not run it again.
    LaunchedEffect(viewState.navDirections) {
        when (val directions = viewState.navDirections) {
            NavDirections.Error -> errorScreen()
            NavDirections.Previous -> previousScreen()
            NavDirections.Next -> nextScreen()
            NavDirections.ExitGeofencing -> exitGeofencing()
            NavDirections.OpenSystemSettings -> openSystemSettings()
            is NavDirections.ResolvableError -> openIntentSender(directions.intentSender)
            // No direction means no navigation, yet the code still reaches onNavigationDone below,
            // including on the first composition with null.
            null -> {}
        }

        // Runs after every branch, once per effect start, after the chosen callback returns.
        interaction.onNavigationDone()
    }
}
