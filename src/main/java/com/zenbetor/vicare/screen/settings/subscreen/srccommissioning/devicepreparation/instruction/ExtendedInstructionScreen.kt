package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin form of [ExtendedInstructionKt.ExtendedInstructionScreen]: the instruction screen for
 * [viewState]. Without [analyticsName] the Java side tracks the screen under its default key.
 */
@Composable
fun ExtendedInstructionScreen(
    viewState: ExtendedInstruction.ViewState,
    onCustomBack: () -> Unit,
    onSecondaryAction: () -> Unit,
    analyticsName: String? = null,
) {
    ExtendedInstructionKt.ExtendedInstructionScreen(
        viewState,
        onCustomBack,
        onSecondaryAction,
        analyticsName,
        currentComposer,
        0,
        // Default bit 8: analyticsName not passed.
        if (analyticsName == null) 8 else 0,
    )
}
