/*
 * Draws the contractor email edit screen from a ScreenState and forwards user actions to the
 * listener. The layout has an app bar with a back button, a scrolling content column, and a bottom
 * bar whose save button is enabled only when state.saveEnabled is true. While showProgress is
 * true, the column shows only a spinner in place of the email fields. An error string in the state
 * appears as a snackbar, and tapping empty space in the column clears text focus.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail.EditEmailListener
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail.ScreenState

@Composable
internal fun EditEmailContent(
    state: ScreenState,
    listener: EditEmailListener,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same snackbar host outlives recompositions; a fresh host on each pass
    // would lose a snackbar that is already showing.
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on the error text, so it runs when a non-null error first appears or
    // changes to a new text. The same message is not shown again on later recompositions, and a
    // null error removes the effect, cancelling it.
    state.error?.let { error ->
        LaunchedEffect(error) {
            snackbarHostState.showSnackbar(error)
        }
    }

    ViCareTemplate(
        modifier = modifier,
        appBar = ViCareAppBar(
            containerColor = ThemeV3.colorScheme.surface,
            navigationIcon = {
                IconButton(onClick = listener::onBackPressed) {
                    Icon(icon = ThemeV3.icons.back)
                }
            },
            title = stringResource(R.string.contractor_data_screen_top_bar_title)
        ),
        background = {
            ViCareBackground(
                color = ThemeV3.colorScheme.surface.copy(0.8f)
            )
        },
        snackbarHost = {
            ViCareSnackbarHost(
                state = snackbarHostState
            )
        },
        bottomBar = {
            ViCareBottomAppBar(
                containerColor = ThemeV3.colorScheme.surface.copy(0.9f),
                modifier = Modifier.imePadding()
            ) {
                // imePadding on the enclosing bottom bar keeps this save button above the
                // on-screen keyboard while an email field is being edited.
                ViCareButton(
                    modifier = Modifier
                        .padding(vertical = ThemeV3.dimensions.d04, horizontal = ThemeV3.dimensions.d05)
                        .fillMaxWidth(),
                    size = ButtonSize.Small,
                    colors = ViCareButtonDefaults.primaryButtonColors(),
                    content = { Text(text = stringResource(R.string.action_save)) },
                    onClick = listener::onSavePressed,
                    enabled = state.saveEnabled
                )
            }
        },
        content = { innerPadding ->
            ViCareColumn(
                modifier = Modifier
                    .padding(
                        start = ThemeV3.dimensions.d05,
                        end = ThemeV3.dimensions.d05,
                        top = innerPadding.calculateTopPadding()
                                + ThemeV3.dimensions.d05
                    )
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .pointerInput(Unit) {
                        // Because pointerInput is keyed on Unit, the tap detector is installed
                        // only once. A tap in the column that no child consumes clears focus from
                        // the email fields.
                        detectTapGestures(onTap = { focusManager.clearFocus() })
                    },
                verticalArrangement = Arrangement.spacedBy(ThemeV3.dimensions.d05),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner replaces the whole form rather than overlaying it, so no email field
                // can be edited while showProgress is true.
                if (state.showProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(ThemeV3.dimensions.d09)
                    )
                } else {
                    Text(text = "Installation administrator")
                    EmailTextField(
                        state = state,
                        listener = listener
                    )
                }
            }
        }
    )
}
