/*
 * Compose UI for picking an xota mode inside a confirm dialog. SoftwareUpdatesXotaModeContent
 * wraps XotaModeContent in ThemedContent and binds the dialog's OK, mode tap and dismiss to the
 * view's showDocument, setMode and dismiss. XotaModeContent shows the dialog only while a mode is
 * selected and draws one row per available mode. The selection comes from the ViewState alone, so
 * a tap changes nothing on screen until a new state carrying the chosen mode is rendered.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaMode.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaMode.XotaModeItem
import com.zenbetor.viconnect.logic.legaldocument.XotaMode
import unnamed.ConfirmDialog
import unnamed.HeadlineText
import unnamed.LegalDocumentView2
import unnamed.ThemedContent
import unnamed.AppThemeKt.windowSizeLocal

@Composable
fun SoftwareUpdatesXotaModeContent(
    viewState: ViewState,
    view: LegalDocumentView2,
) {
    ThemedContent {
        XotaModeContent(
            viewState = viewState,
            onOk = view::showDocument,
            onXotaModeSelected = view::setMode,
            onDismiss = view::dismiss,
        )
    }
}

@Composable
fun XotaModeContent(
    viewState: ViewState,
    onOk: () -> Unit,
    onXotaModeSelected: (XotaMode) -> Unit,
    onDismiss: () -> Unit,
) {
    ConfirmDialog(
        visible = viewState.selectedXotaMode != null,
        onOk = onOk,
        onDismiss = onDismiss,
    ) {
        Column {
            viewState.availableModes.forEach { item ->
                XotaModeItemRow(
                    modifier = Modifier,
                    item = item,
                    selected = item.xotaMode == viewState.selectedXotaMode,
                    onItemClick = onXotaModeSelected,
                )
            }
        }
    }
}

@Suppress("LongMethod")
@Composable
fun XotaModeItemRow(
    modifier: Modifier,
    item: XotaModeItem,
    selected: Boolean,
    onItemClick: (XotaMode) -> Unit,
) {
    // remember keeps one interaction source across recompositions, so the row and its radio button
    // share the same press and ripple state.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole row is clickable, so a tap on the label or the padding sends the row's mode just
    // as the radio button does.
    Row(
        modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = {
                    onItemClick(item.xotaMode)
                },
            )
            .padding(windowSizeLocal.current.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button shares the row's interaction source and has no minimum touch target of its own
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            RadioButton(
                selected = selected,
                onClick = { onItemClick(item.xotaMode) },
                interactionSource = interactionSource,
            )
        }
        HeadlineText(
            item.descriptionRes,
            Modifier.testTag("software_updates_xota_mode_label"),
        )
    }
}
