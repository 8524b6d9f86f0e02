/*
 * Draws a screen from a ScreenState and turns the state's navigation value into calls to the
 * callbacks passed in. The public composable wraps the private content in ThemedContent, which
 * supplies the window size class used for layout, and separately runs a LaunchedEffect for
 * navigation. User actions reach the ScheduleView3 interaction only through small action objects.
 * The state is only read here and is never changed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration.NavDirections
import unnamed.LocalAppDimens
import unnamed.ScheduleView3
import unnamed.ThemedContent
import unnamed.WindowSizeClassValue
import unnamed.isHeightExpanded
import unnamed.isWidthAtLeastMedium

@Composable
internal fun IncludedGatewayDevicesConfigurationScreen(
    state: IncludedGatewayDevicesConfiguration.ScreenState,
    interaction: ScheduleView3,
    errorScreen: () -> Unit,
    previousScreen: () -> Unit,
    congratulations: () -> Unit,
    selectHcsAndFinish: () -> Unit,
    selectPumpsAndFinish: () -> Unit,
    selectHcsAndPumpsAndFinish: () -> Unit,
) {
    ThemedContent { windowSize ->
        IncludedDevicesScreenContent(
            windowSize,
            state,
            interaction
        )
    }

    // Keyed on navDirections, so the effect restarts only when the value changes. Emitting the
    // same direction twice in a row does not call its callback again.
    LaunchedEffect(state.navDirections) {
        when (state.navDirections) {
            NavDirections.Error -> errorScreen()
            NavDirections.Previous -> previousScreen()
            NavDirections.Congratulations -> congratulations()
            NavDirections.SelectHcsAndFinish -> selectHcsAndFinish()
            NavDirections.SelectPumpsAndFinish -> selectPumpsAndFinish()
            NavDirections.SelectHcsAndPumpsAndFinish -> selectHcsAndPumpsAndFinish()
            null -> Unit
        }
        interaction.showError()
    }
}

@Composable
private fun IncludedDevicesScreenContent(
    windowSize: WindowSizeClassValue,
    state: IncludedGatewayDevicesConfiguration.ScreenState,
    interaction: ScheduleView3,
) {
    ViScaffoldScreen(
        windowSize = windowSize,
        showBackButton = true,
        closeText = state.strings.fixedTitle,
        closeOnClick = remember(interaction) {
            DismissAction(interaction)
        },
        title = if (windowSize.isWidthAtLeastMedium && windowSize.isHeightExpanded) null else state.strings.fixedTitle,
        modifier = visibleContentModifier(windowSize),
        pauseAudioButtonVisible = false,
    ) {
        when (state.uiState) {
            // Before loading starts, the scaffold body stays empty.
            UiState.Initialized -> Unit

            UiState.Loading ->
                ScheduleLoadingComponent(modifier = Modifier.padding(vertical = 250.dp))

            UiState.Error ->
                ErrorIconWithContentComponent(
                    modifier = Modifier.padding(vertical = 120.dp),
                    title = state.strings.fixedTitle,
                    text = state.strings.fixedTitle,
                    buttonText = state.strings.fixedTitle,
                    onButtonClick = remember(interaction) {
                        // The retry button sends the interaction back to showContent.
                        ShowContentAction(interaction)
                    }
                )

            UiState.Content ->
                ScrollableColumnWithMaxWidth {
                    Spacer(modifier = Modifier.height(8.dp))
                    // The field is disabled and has no change handler, so it only displays
                    // hcsName.
                    ViTextFieldComponent(
                        label = "rtoi",
                        initialText = state.hcsName,
                        onValueChanged = null,
                        focusManager = LocalFocusManager.current,
                        enabled = false,
                        modifier = Modifier.padding(16.dp)
                    )
                    // The manifold name field is shown only when the state asks for it.
                    if (state.showManifoldButton) {
                        Spacer(modifier = Modifier.height(8.dp))
                        ViTextFieldComponent(
                            label = "rtoi",
                            initialText = state.manifoldName,
                            onValueChanged = null,
                            focusManager = LocalFocusManager.current,
                            enabled = false,
                            modifier = Modifier.padding(16.dp)
                        )
                    }

                    // The manifold name counts only when its field is shown. For example, with
                    // hcsName "A" and showManifoldButton false, ready is true even if manifoldName
                    // is empty. With showManifoldButton true and manifoldName empty, ready is
                    // false.
                    val ready = state.hcsName.isNotEmpty() && (!state.showManifoldButton || state.manifoldName.isNotEmpty())
                    // Clicking forwards to interaction.showEmptyState through
                    // ShowEmptyStateAction.
                    ViPrimaryButtonComponent(
                        text = "rtoi",
                        onClick = remember(interaction) { ShowEmptyStateAction(interaction) },
                        enabled = ready,
                        modifier = Modifier.padding(16.dp)
                    )
                }
        }
    }
}

@Composable
internal fun visibleContentModifier(windowSize: WindowSizeClassValue): Modifier = if (windowSize.isContentVisible) {
    Modifier.padding(horizontal = LocalAppDimens.current.margin2xScreenHorizontalBut0xOnMobile)
} else {
    Modifier
}

/**
 * True only when both isWidthAtLeastMedium and isHeightExpanded hold.
 */
internal val WindowSizeClassValue.isContentVisible: Boolean
    get() = isWidthAtLeastMedium && isHeightExpanded
