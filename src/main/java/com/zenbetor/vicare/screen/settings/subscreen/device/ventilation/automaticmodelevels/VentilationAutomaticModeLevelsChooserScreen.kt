/*
 * Lays out the automatic-mode level chooser: a list picker for the minimum level, one for the
 * maximum level, a reset button, and the reset-confirmation and save-failure dialogs. The entry
 * composable wraps everything in the app theme and binds each AutomaticModeCallbacks method to a
 * plain lambda. ChooserScreen therefore depends only on the view state and functions. Which
 * dialogs appear is decided purely by the state fields isResetDialogOpen and dialog, and the
 * screen remembers nothing itself.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import unnamed.AutomaticModeCallbacks
import unnamed.HeaderText
import unnamed.ListPicker
import unnamed.LocalAppColors
import unnamed.LocalWindowSize
import unnamed.ThemedContent
import unnamed.myTestTag

@Composable
fun VentilationAutomaticModeLevelsChooserScreen(
    state: VentilationAutomaticModeLevelsChooser.ViewState,
    callbacks: AutomaticModeCallbacks,
) {
    ThemedContent {
        // Arguments are named, so the differing parameter order of ChooserScreen does not matter.
        ChooserScreen(
            state = state,
            onMinLevelChanged = callbacks::onMinLevelChanged,
            onMaxLevelChanged = callbacks::onMaxLevelChanged,
            onOpenResetDialog = callbacks::onOpenResetDialog,
            onCloseResetDialog = callbacks::onCloseResetDialog,
            onConfirmReset = callbacks::onConfirmReset,
            onResetLevels = callbacks::onResetLevels,
            onDismissDialog = callbacks::onDismissDialog,
            onSave = callbacks::onSave,
            onBack = callbacks::onBack,
        )
    }
}

@Composable
fun ChooserScreen(
    state: VentilationAutomaticModeLevelsChooser.ViewState,
    onBack: () -> Unit,
    onMinLevelChanged: (String) -> Unit,
    onMaxLevelChanged: (String) -> Unit,
    onOpenResetDialog: () -> Unit,
    onCloseResetDialog: () -> Unit,
    onConfirmReset: () -> Unit,
    onResetLevels: () -> Unit,
    onDismissDialog: () -> Unit,
    onSave: () -> Unit,
) {
    // Whether progress shows depends only on state.isLoading.
    FullScreenProgress(
        showProgress = state.isLoading
    ) {
        CommonScreen {
            AutomaticModeContainer(onBack = onBack, onSave = onSave) {
                ModeLevelsChooserList(
                    title = stringResource(R.string.ventilation_min_level_title),
                    subtitle = stringResource(R.string.ventilation_min_level_description),
                    levels = state.minLevelList,
                    onLevelSelected = onMinLevelChanged,
                    modifier = Modifier
                        .fillMaxWidth(),
                    testTag = MinTag,
                )

                // The maximum list below adds 16 dp of top padding after this separator, while the
                // minimum list has none.
                VentilationLevelSeparator()

                ModeLevelsChooserList(
                    title = stringResource(R.string.ventilation_max_level_title),
                    subtitle = stringResource(R.string.ventilation_max_level_description),
                    levels = state.maxLevelList,
                    onLevelSelected = onMaxLevelChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    testTag = MaxTag,
                )

                ResetMinMaxButton(
                    onReset = onOpenResetDialog,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .padding(
                            bottom = 20.dp,
                            start = 16.dp,
                            end = 16.dp
                        )
                )

                // This single-branch when shows the reset dialog only while isResetDialogOpen is
                // true. That check is independent of the dialog field below, so both dialogs can
                // be on screen together.
                when {
                    state.isResetDialogOpen -> {
                        // Confirming calls onConfirmReset first and then onResetLevels, in that
                        // order, while cancelling only calls onCloseResetDialog.
                        ResetLevelsDialog(
                            onCancel = onCloseResetDialog,
                            onConfirm = {
                                onConfirmReset()
                                onResetLevels()
                            }
                        )
                    }
                }

                // Only a SavingFailed dialog renders anything, and every other value of
                // state.dialog shows nothing.
                when (val showDialog = state.dialog) {
                    is VentilationAutomaticModeLevelsChooser.Dialog.SavingFailed -> {
                        // The HTTP code of the wrapped exception is passed as showException, and
                        // dismissing calls onDismissDialog.
                        ExceptionDialog(
                            text = stringResource(R.string.ventilation_automatic_mode_save_failed_dialog),
                            showException = showDialog.ex.httpCode,
                            onDismiss = onDismissDialog
                        )
                    }
                    else -> {
                        // nothing, silence compiler
                    }
                }
            }
        }
    }
}

/**
 * Draws one labelled picker: a header with the title, then a 160 dp ListPicker filled with the
 * levels. The picker shows the subtitle as its selected text and forwards selections unchanged to
 * onLevelSelected. The testTag goes onto the picker rather than the column, so tests find MinTag
 * or MaxTag on the picker itself.
 */
@Composable
fun ModeLevelsChooserList(
    title: String,
    subtitle: String,
    levels: ArrayList<VentilationLevel>,
    onLevelSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    testTag: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        HeaderText(
            title = title
        )

        // reading the local makes this recompose when the window size changes
        LocalWindowSize.current

        ListPicker(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.topBarBackground)
                .height(160.dp)
                .myTestTag(testTag),
            levels,
            selectedText = subtitle,
            onItemSelected = onLevelSelected
        )
    }
}
