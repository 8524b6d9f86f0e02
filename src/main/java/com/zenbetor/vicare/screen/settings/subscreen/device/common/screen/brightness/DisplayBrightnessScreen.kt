/*
 * Draws the display brightness settings screen in Compose: a themed scaffold with a title, a
 * loading flag, close and help actions, and a slider card bound to the current value and the
 * state's range. Every user event is forwarded to DisplayBrightnessActions instead of changing
 * local state, so the shown value and the help sheet change only when a new ViewState arrives.
 * BrightnessStepButton is a separate circular clickable icon helper.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.BodyText
import unnamed.DisplayBrightnessActions
import unnamed.LocalAppColors
import unnamed.LocalAppDimens as LocalDimens
import unnamed.ScreenContent
import unnamed.SliderSettingCard
import unnamed.ThemedContent
import unnamed.TitleText
import unnamed.semanticsDrawableId

@Composable
fun DisplayBrightnessScreen(actions: DisplayBrightnessActions, state: DisplayBrightness.ViewState) {
    trackScreen("screen_brightness_settings", "DisplayBrightnessScreen")

    ThemedContent {
        // The sheet content is supplied only while showHelp is true and is null otherwise. Opening
        // and closing the help therefore depends on a new ViewState after onOverlayShown or
        // onOverlayHidden.
        ScreenContent(
            title = stringResource(id = R.string.display_brightness),
            isLoading = state.isLoading,
            onNavClick = actions::onCloseClicked,
            onHelpClick = actions::onOverlayShown,
            bottomSheetContent = if (state.showHelp) {
                { HelpBottomSheetContent() }
            } else null,
            onBottomSheetDismiss = actions::onOverlayHidden
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Slider drags report intermediate values through onValueChanged, and the end of a
                // drag is reported as onConfirmClicked, so no separate confirm control is needed.
                // The step buttons go to onIncreaseClicked and onDecreaseClicked.
                SliderSettingCard(
                    value = state.current,
                    range = state.range,
                    onValueChanged = actions::onValueChanged,
                    onIncreaseClicked = actions::onIncreaseClicked,
                    onDecreaseClicked = actions::onDecreaseClicked,
                    onValueChangeFinished = actions::onConfirmClicked
                )
            }
        }
    }
}

@Composable
fun HelpBottomSheetContent() {
    // The test tags on the sheet, title and body let UI tests locate the help content. The sides
    // and bottom use spacingLarge and the top uses spacingMedium.
    Column(
        modifier = Modifier
            .testTag("help_bottom_sheet")
            .fillMaxWidth()
            .padding(
                start = LocalDimens.current.spacingLarge,
                top = LocalDimens.current.spacingMedium,
                end = LocalDimens.current.spacingLarge,
                bottom = LocalDimens.current.spacingLarge
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            text = stringResource(id = R.string.display_brightness),
            modifier = Modifier.testTag("help_title")
        )
        Spacer(modifier = Modifier.height(LocalDimens.current.spacingLarge))
        // Spreading an empty array selects the formatting overload of stringResource with zero
        // format arguments.
        BodyText(
            text = stringResource(R.string.display_brightness_help_content, *emptyArray<Any>()),
            modifier = Modifier.testTag("help_content"),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun BrightnessStepButton(modifier: Modifier, icon: Int, onClick: () -> Unit) {
    // Clip is applied before clickable so the touch feedback stays inside the circle. Size comes
    // before padding, so the icon is inset by spacingSmall inside the iconButtonSize touch area.
    // The null contentDescription gives the icon no spoken label.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .size(LocalDimens.current.iconButtonSize)
            .padding(LocalDimens.current.spacingSmall)
            .semanticsDrawableId(icon),
        tint = LocalAppColors.current.iconTint
    )
}
