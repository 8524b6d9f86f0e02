/*
 * Draws the settings screen where the user picks an air-conditioning power level with a slider and
 * minus and plus buttons, shows the ends of the range as percentages, and offers a save button
 * pinned to the bottom. Data flows one way: the screen only reads `ViewState`, and every user
 * gesture is sent to a callback on `actions` (`onPowerLimitChanged`, `onMinusClicked`,
 * `onPlusClicked`, `onSaveClicked`). The entry composable records the screen and then renders the
 * content inside `ThemedContent`. The file also holds a parameterless help bottom sheet made of a
 * title, a description and two bullet items, and the round icon button used for the step buttons.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ActionButton
import unnamed.VolumePriceEditView as AirConditioningPowerSelectionActions
import unnamed.VcTheme as AppTheme
import unnamed.ThemedContent
import unnamed.BodyText
import unnamed.IntRangeSlider
import unnamed.LabelText
import unnamed.LocalAppColors
import unnamed.LocalAppDimens as LocalDimensions
import unnamed.SectionHeaderText
import unnamed.TitleText
import unnamed.VerticalSpacer
import unnamed.formattedStringResource
import unnamed.iconTag

@Composable
fun AirConditioningPowerSelectionScreen(
    actions: AirConditioningPowerSelectionActions,
    state: AirConditioningPowerSelection.ViewState
) {
    trackScreen("air_conditioning_power_selection", "AirConditioningPowerSelectionScreen")

    ThemedContent {
        // Passing empty `PaddingValues` means the content is inset only by its own horizontal
        // screen padding.
        AirConditioningPowerSelectionScreenContent(PaddingValues(), state, actions)
    }
}

@Composable
fun AirConditioningPowerSelectionScreenContent(
    paddingValues: PaddingValues,
    state: AirConditioningPowerSelection.ViewState,
    actions: AirConditioningPowerSelectionActions
) {
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)
            .padding(paddingValues)
            .padding(horizontal = AppTheme.dimensions.screenPadding),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        SectionHeaderText(
            text = stringResource(R.string.screen_settings_airconditioning_adjust_level).uppercase(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.onSurface,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Box(
            modifier = Modifier.padding(horizontal = 8.dp)
        ) {
            // The slider gets its range, value range and value from the `.value` of three lazy
            // fields on the state, plus `state.current`. Each change goes straight to
            // `actions.onPowerLimitChanged`, and this file keeps no local copy of the value.
            IntRangeSlider(
                range = state.lazyStatusText.value,
                valueRange = state.lazyHelpText.value,
                value = state.lazyErrorText.value,
                onValueChange = actions::onPowerLimitChanged,
                modifier = Modifier.padding(horizontal = 24.dp).testTag("power_selection_slider"),
                current = state.current
            )

            // Both buttons share the `Box` with the slider and are aligned to its start and end
            // edges. The slider's extra 24dp horizontal padding leaves room for them. Minus is
            // enabled only while `current` is strictly above `constraints.min`. For example, with
            // a minimum of 0 and `current` 0, the button is disabled and drawn at 0.3 alpha.
            RoundIconButton(
                modifier = Modifier.align(Alignment.CenterStart),
                iconRes = R.drawable.ic_minus,
                enabled = state.current > state.constraints.min,
                onClick = actions::onMinusClicked
            )
            // Plus is enabled only while `current` is strictly below `constraints.max`. Its bound
            // comes from `constraints`, not from the range handed to the slider.
            RoundIconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                iconRes = R.drawable.ic_plus,
                enabled = state.current < state.constraints.max,
                onClick = actions::onPlusClicked
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both labels read the ends of `lazyStatusText.value`, the same value given to the
            // slider as `range`, and append "%". A range of 10..100 shows "10%" on the left and
            // "100%" on the right.
            LabelText(
                text = "${state.lazyStatusText.value.first()}%",
                modifier = Modifier.testTag("power_selection_min_range_label"),
                color = AppTheme.colors.secondaryText,
            )

            // The weighted spacer takes all the free width, so the max label sits at the right
            // edge of the row.
            Spacer(modifier = Modifier.weight(1f))

            LabelText(
                text = "${state.lazyStatusText.value.last()}%",
                modifier = Modifier.testTag("power_selection_max_range_label"),
                color = AppTheme.colors.secondaryText,
            )
        }

        // Pushes the save button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        val saveTextAction = stringResource(R.string.common_save)
        ActionButton(
            modifier = Modifier.padding(16.dp).testTag("save_button"),
            size = ButtonSize.BIG,
            text = saveTextAction,
            onClick = actions::onSaveClicked
        )
    }
}

/**
 * Puts the bullet glyph and the text in separate `BodyText`s in a row, so the bullet keeps its own
 * width and the text sits beside it.
 */
@Composable
fun BulletItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        BodyText(text = "• ")
        BodyText(text = text)
    }
}

/**
 * Has no parameters and reads no state, so its content is fixed apart from the resolved strings.
 */
@Composable
fun HelpBottomSheet() {
    Column(
        modifier = Modifier
            .testTag("help_bottom_sheet")
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            modifier = Modifier.testTag("help_title"),
            text = stringResource(R.string.screen_settings_airconditioning_power_selection),
        )

        LocalDimensions.current.VerticalSpacer(Modifier, 24.dp)

        BodyText(
            modifier = Modifier.testTag("help_content"),
            text = formattedStringResource(R.string.screen_settings_airconditioning_power_selection_modal_description),
        )

        LocalDimensions.current.VerticalSpacer(Modifier, 16.dp)

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            BulletItem(text = formattedStringResource(R.string.screen_settings_airconditioning_power_selection_bullet1))
            BulletItem(text = formattedStringResource(R.string.screen_settings_airconditioning_power_selection_bullet2))
        }
    }
}

/**
 * The modifier order matters. `clip` comes before `clickable`, so the touch area and press
 * indication are circular. `size(40.dp)` followed by `padding(8.dp)` leaves a 24dp area for the
 * icon. The content description is null, so the icon carries no accessibility label of its own.
 */
@Composable
fun RoundIconButton(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = modifier
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick)
            .size(40.dp)
            .padding(8.dp)
            .alpha(if (enabled) 1.0f else 0.3f)
            .iconTag(iconRes),
        tint = LocalAppColors.current.onSurface,
    )
}
