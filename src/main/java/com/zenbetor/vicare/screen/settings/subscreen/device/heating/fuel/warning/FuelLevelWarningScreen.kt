package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ThemedContent
import unnamed.scaffold

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FuelLevelWarningScreen(state: FuelLevelWarning.ViewState, listener: FuelLevelWarning.Listener) {

    trackScreen("fuel_level_warning_level_selection", "FuelLevelWarningScreen")

    ThemedContent {
        // As ScreenContentLambda35 kind 5 (this ThemedContent's decompiled content): a scaffold with
        // FuelLevelWarningToolbar and FuelLevelWarningContent (title, level picker, loader and error
        // state); every other slot and colour keeps the scaffold default.
        scaffold(
            topBar = FuelLevelWarningToolbar(listener),
            content = FuelLevelWarningContent(state, listener),
        )
    }
}
