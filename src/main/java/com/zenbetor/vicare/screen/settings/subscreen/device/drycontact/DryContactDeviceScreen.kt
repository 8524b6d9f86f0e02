/*
 * Draws the dry contact device settings screen in Compose. It shows a top bar with the state's
 * title and an up action, one tappable row for the type of connection, and a bottom sheet that
 * explains it. The composables keep no state of their own. What they show comes only from the
 * ViewState passed in. Taps and dismissals go to Listener callbacks, and their effects reach the
 * screen only as a later ViewState.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.progress.ProgressOverlay

import unnamed.BodyText
import unnamed.LocalAppColors
import unnamed.LocalAppDimens as LocalDimens
import unnamed.SettingsListTile
import unnamed.TitleText
import unnamed.VerticalSpacer
import unnamed.ViBottomSheet
import unnamed.ViScaffold
import unnamed.ViTheme
import unnamed.ViTopAppBar

@Composable
fun DryContactDeviceScreen(
    state: DryContactDevice.ViewState,
    callbacks: DryContactDevice.Listener
) {
    ViTheme {
        ViScaffold(
            topBar = {
                ViTopAppBar(
                    title = state.title ?: "",
                    onNavigateUp = callbacks::navigateUp,
                )
            },
        ) { padding ->
            DryContactDeviceScreenContent(
                modifier = Modifier.padding(padding),
                state = state,
                callbacks = callbacks,
            )
            // The sheet is shown according to state.isBottomSheetVisible, and dismissal is
            // reported through onBottomSheetDismissed.
            ViBottomSheet(
                visible = state.isBottomSheetVisible,
                onDismiss = callbacks::onBottomSheetDismissed,
            ) {
                TypeOfConnectionBottomSheetContent()
            }
        }
    }
}

@Composable
fun DryContactDeviceScreenContent(
    modifier: Modifier,
    state: DryContactDevice.ViewState,
    callbacks: DryContactDevice.Listener
) {
    // While state.isLoading is true, the overlay uses the theme background at alpha 1.0, an opaque
    // colour, so the list is hidden rather than dimmed.
    ProgressOverlay(
        isLoading = state.isLoading,
        overlayColor = LocalAppColors.current.background.copy(alpha = 1.0f),
    ) {
        LazyColumn(
            modifier = modifier.fillMaxSize()
        ) {
            item {
                SettingsListTile(
                    leadingLabelText = stringResource(id = R.string.dry_contact_device_type_of_connection_bs_title),
                    tagTestedString = "DryContactDevice_TypeOfConnectionLabel",
                    showChevron = true,
                    onClick = callbacks::onTypeOfConnectionClicked,
                )
            }
        }
    }
}

@Composable
fun TypeOfConnectionBottomSheetContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalDimens.current.spacingL,
                top = LocalDimens.current.spacingM,
                end = LocalDimens.current.spacingL,
                bottom = LocalDimens.current.spacingL,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(
            text = stringResource(id = R.string.dry_contact_device_type_of_connection_bs_title),
            modifier = Modifier.testTag("DryContactDevice_TypeOfConnectionBsTitle"),
            textAlign = TextAlign.Center,
        )
        // A fixed 24 dp gap between title and description, not taken from the dimension set.
        LocalDimens.current.VerticalSpacer(Modifier, 24.dp)
        BodyText(
            text = stringResource(id = R.string.dry_contact_device_type_of_connection_bs_description),
            modifier = Modifier.testTag("DryContactDevice_TypeOfConnectionBsDescription"),
            textAlign = TextAlign.Center,
        )
    }
}
