/*
 * Renders the wizard screen by placing its content inside ThemedContent and passing the state and
 * listener through unchanged.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

import androidx.compose.runtime.Composable
import unnamed.ThemedContent

@Composable
internal fun SmartHeatingCurveScreen(
    state: SmartHeatingCurveWizard.ScreenState,
    listener: SmartHeatingCurveWizard.WizardListener
) {
    ThemedContent {
        // The content takes the listener first and the state second, the reverse of this
        // function's parameters.
        SmartHeatingCurveWizardContent(listener, state)
    }
}
