package com.zenbetor.vicare.screen.roomsettings.dhwcirculation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.DhwCirculationHelpSheetKt
import unnamed.ToggleButtonComposables

/**
 * Help sheet of the circulation pump settings, as DhwCirculationSettingsHelpBottomSheetFragment
 * shows it (HelpSheetContent holds the same steps in compiled form): the screen is tracked under
 * its analytics name, and a visible bottom sheet holds DhwCirculationHelpSheetKt.Content. Dismissing
 * the sheet calls [dismiss].
 */
@Composable
fun DhwCirculationHelpSheet(dismiss: () -> Unit) {
    trackScreen("circulationpump_settings_geo_help", "DhwCirculationSettingsHelpBottomSheetFragment")
    // The sheet is written out in compiled form, so it takes the composer and flags itself;
    // 0xE leaves modifier, dismissible and drag handle at their defaults.
    ToggleButtonComposables.toggleButton(true, null, false, null, dismiss, helpSheetContent, currentComposer, 0, 0xE)
}

private val helpSheetContent: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
    DhwCirculationHelpSheetKt.Content(Modifier, composer, 0)
}
