/*
 * Renders one entry of a section list by index, for use as an item renderer that takes a
 * ModifierProvider and an index. invoke casts sections[index] to Section and chooses a composable,
 * a fixed test tag and, for buttons, the matching handler on viewModel. Status cards derive their
 * tag from the icon and their subtitle style from the label, then call labeledCard with localized
 * title and description.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.Section
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.StatusCardLabel
import unnamed.LabelStyles.ALL_SET
import unnamed.GeofencingPhoneAdvancedActions
import unnamed.ModifierProvider
import unnamed.LabelStyles.NEEDS_ATTENTION
import unnamed.LayoutHelpersKt

/**
 * Every element that is read must be a Section: another type fails at the cast in invoke, and an
 * index outside the list throws.
 */
class SectionContent(
    val sections: List<Any?>,
    val viewModel: GeofencingPhoneAdvancedActions,
) : @Composable (ModifierProvider, Int) -> Unit {
    /**
     * Marked non-restartable, so it does not recompose by itself but only when its caller does.
     */
    @NonRestartableComposable @Composable override operator fun invoke(
        scope: ModifierProvider,
        index: Int,
    ) = when (val section = sections[index] as Section) {
        Section.CancelButton -> CancelButton(
            modifier = Modifier.testTag("advanced_cancel_button"),
            onClick = viewModel::onCancelClicked,
        )

        Section.SkipButton -> SkipButton(
            modifier = Modifier.testTag("advanced_skip_button"),
            onClick = viewModel::onSkipClicked,
        )

        Section.ChangeSettingsButton -> ChangeSettingsButton(
            modifier = Modifier.testTag("advanced_change_settings_button"),
            onClick = viewModel::onChangeSettingsClicked,
        )

        // onContinueClicked must accept a Boolean, and ContinueButton always passes true.
        Section.ContinueButton -> ContinueButton(
            modifier = Modifier.testTag("advanced_continue_button"),
            onClick = viewModel::onContinueClicked,
        )

        Section.HeadlineText -> Headline(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag("advanced_headline_text"),
        )

        Section.NoteText -> NoteSection(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .testTag("advanced_note_icon_row"),
        )

        is Section.StatusCard -> {
            // Cards are tagged by icon, so ic_unlocked gives "advanced_status_card_background",
            // and any icon not listed gets "advanced_status_card_unknown".
            val testTag = when (section.icon) {
                R.drawable.ic_vi_care_plus_savings_assistant_features_geofencing -> "advanced_status_card_location"
                R.drawable.ic_vi_care_plus_battery -> "advanced_status_card_battery"
                R.drawable.ic_unlocked -> "advanced_status_card_background"
                R.drawable.ic_hibernation -> "advanced_status_card_hibernation"
                else -> "advanced_status_card_unknown"
            }
            // Covers both labels with no else branch, so adding a label without extending this
            // mapping stops the code from compiling.
            val subtitleStyle = when (section.label) {
                StatusCardLabel.AllSet -> ALL_SET
                StatusCardLabel.NeedsAttention -> NEEDS_ATTENTION
            }
            // Arguments are positional: icon, subtitle style, localized title, localized
            // description and a full-width tagged modifier, followed by currentComposer and 0
            // supplied explicitly.
            LayoutHelpersKt.labeledCard(
                section.icon,
                subtitleStyle,
                section.title.localize(),
                section.description.localize(),
                Modifier
                    .fillMaxWidth()
                    .testTag(testTag),
                currentComposer,
                0,
            )
        }
    }
}
