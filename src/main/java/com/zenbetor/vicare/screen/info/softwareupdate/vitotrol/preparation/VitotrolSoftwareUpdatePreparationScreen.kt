/*
 * Draws the software-update preparation step in Compose. The outer screen applies the theme, wires
 * the Next button to the listener's confirm and routes system back to dismiss. PreparationContent
 * stacks three things from the top down: a header with the product name, the preparation
 * instructions and a large Next button.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import unnamed.BodyText
import unnamed.ConfirmDismissListener
import unnamed.LocalContentOverride
import unnamed.PreparationInstructions
import unnamed.SizedResourceButton
import unnamed.ThemedContent
import unnamed.LocalAppColors
import androidx.compose.runtime.CompositionLocalProvider as provideLocals
import unnamed.toHtmlAnnotatedString
import unnamed.LocalAppDimens

@Composable
internal fun VitotrolSoftwareUpdatePreparationScreen(
    state: VitotrolSoftwareUpdatePreparation.ViewState,
    listener: ConfirmDismissListener
) {
    ThemedContent {
        PreparationContent(modifier = Modifier.fillMaxSize(), state, listener::confirm)
        // Intercepts system back so it dismisses through the listener instead of using the default
        // back behaviour.
        BackHandler(onBack = listener::dismiss)
    }
}

@Composable
internal fun PreparationContent(
    modifier: Modifier,
    state: VitotrolSoftwareUpdatePreparation.ViewState,
    onNext: () -> Unit
) {
    Column(
        modifier.padding(
            horizontal = LocalAppDimens.current.margin2xScreenHorizontalBut0xOnTablet,
            vertical = 16.dp
        ),
        verticalArrangement = Arrangement.Top
    ) {
        BodyText(
            stringResource(
                R.string.screen_softwareupdate_checkpreparation_header,
                state.productName ?: "-"
            ).toHtmlAnnotatedString(color = LocalAppColors.current.onSurface)
        )
        // The content override is reset to null only for the instructions, so they do not inherit
        // an override set further up.
        provideLocals(LocalContentOverride provides null) {
            PreparationInstructions()
        }
        SizedResourceButton(resourceId = R.string.common_next, size = ButtonSize.BIG, onClick = onNext)
    }
}
