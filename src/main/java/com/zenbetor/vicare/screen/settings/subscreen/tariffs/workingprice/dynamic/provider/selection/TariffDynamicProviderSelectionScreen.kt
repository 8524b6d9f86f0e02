/*
 * Builds the Compose UI for choosing a dynamic tariff provider, as a full-screen list plus a
 * separate bottom sheet body. The screen hands the state's viewInfo and a navigation callback to a
 * scaffold, then fills it with two tappable rows. Each row forwards to its own presenter method.
 * The sheet shows a title, a centered description and a prefill button that is also wired to the
 * presenter. Nothing here holds state: every tap goes straight to the presenter passed in.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize

import unnamed.ThemedContent
import unnamed.BodyText
import unnamed.ListDivider
import unnamed.LocalAppColors as LocalColors
import unnamed.LocalAppDimens as LocalDimensions
import unnamed.PreferenceRow
import unnamed.PrimaryButton
import unnamed.SectionHeader
import unnamed.SheetTitle
import unnamed.TariffDynamicProviderSelectionPresenter
import unnamed.ViewInfoScaffold
import unnamed.annotatedStringResource

/**
 * Only state.viewInfo is read from the state, so other fields of the view state do not affect this
 * screen.
 */
@Composable
fun TariffDynamicProviderSelectionScreen(
    state: TariffDynamicProviderSelection.ViewState,
    presenter: TariffDynamicProviderSelectionPresenter
) {
    ThemedContent {
        ViewInfoScaffold(
            viewInfo = state.viewInfo,
            onNavigationClick = presenter::onNavigationActionTapped
        ) {
            // Passes a bare Modifier, so ProviderOptions applies only its own fillMaxSize with
            // nothing added by this caller.
            ProviderOptions(Modifier, presenter)
        }
    }
}

@Composable
fun ProviderOptions(
    modifier: Modifier,
    presenter: TariffDynamicProviderSelectionPresenter
) {
    // fillMaxSize comes first and then() appends the caller's modifier, so anything a caller
    // passes is applied after the full-size fill.
    Column(
        modifier = Modifier.fillMaxSize().then(modifier)
    ) {
        // The Box spreads the background colour across the full width, while the SectionHeader's
        // own padding keeps the text inset from the edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.background)
        ) {
            SectionHeader(
                text = annotatedStringResource(R.string.tariffs_dynamic_provider_selection_screen_header),
                modifier = Modifier
                    .padding(
                        horizontal = LocalDimensions.current.margin2x,
                        vertical = LocalDimensions.current.spacingM
                    )
                    .testTag("TariffDynamicProviderSelectionScreen_HEADER")
            )
        }
        // The spacingS horizontal padding insets both the dividers and the rows inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimensions.current.spacingS)
        ) {
            // A divider sits above each row and none follows the last one, so adding a row means
            // adding its divider before it.
            ListDivider(Modifier.height(1.dp))
            // The test tags are the handles UI tests use to find these elements, so renaming them
            // breaks those tests.
            PreferenceRow(
                title = stringResource(R.string.tariffs_dynamic_provider_ostrom_simplyDynamic),
                modifier = Modifier.testTag("TariffDynamicProviderSelectionScreen_OSTROM_PROVIDER_ITEM"),
                endIcon = R.drawable.ic_chevron_right,
                onClick = { presenter.onOstromSimplyDynamicActionTapped() }
            )
            ListDivider(Modifier.height(1.dp))
            PreferenceRow(
                title = stringResource(R.string.tariffs_dynamic_provider_otherTariff),
                modifier = Modifier.testTag("TariffDynamicProviderSelectionScreen_ANY_OTHER_TARIFF_ITEM"),
                endIcon = R.drawable.ic_chevron_right,
                onClick = { presenter.onOtherDynamicProviderActionTapped() }
            )
        }
    }
}

/**
 * Takes no view state, so all of its text comes from string resources and only the button reaches
 * the presenter.
 */
@Composable
fun BottomSheetContent(
    presenter: TariffDynamicProviderSelectionPresenter
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        SheetTitle(
            text = stringResource(R.string.tariffs_dynamic_provider_bottomSheet_title),
            padding = LocalDimensions.current.spacingXl
        )
        // fillMaxWidth is needed for TextAlign.Center to center the text across the sheet rather
        // than within the text's own width.
        BodyText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimensions.current.margin2x)
                .testTag("TariffDynamicProviderSelectionScreen_BS_DESCRIPTION"),
            text = stringResource(R.string.tariffs_dynamic_provider_bottomSheet_description),
            textAlign = TextAlign.Center
        )
        // The two padding calls add up, so the top gap is spacingM plus spacingL and the
        // bottom gap is spacingM alone.
        PrimaryButton(
            text = stringResource(R.string.tariffs_dynamic_provider_bottomSheet_button_prefillData),
            size = ButtonSize.BIG,
            onClick = presenter::onPrefillDataClicked,
            modifier = Modifier
                .padding(
                    vertical = LocalDimensions.current.spacingM,
                    horizontal = LocalDimensions.current.margin2x
                )
                .padding(top = LocalDimensions.current.spacingL)
                .testTag("TariffDynamicProviderSelectionScreen_PREFILL_DATA_BUTTON")
        )
    }
}
