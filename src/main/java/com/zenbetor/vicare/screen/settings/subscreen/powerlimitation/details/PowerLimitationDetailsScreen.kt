/*
 * Draws the power-limitation details screen. PowerLimitationScreen builds a themed scaffold with a
 * titled top bar and a back button, and PowerLimitationContent fills the body with a lazy list.
 * That list shows an optional notification row, controlled by powerNotificationVisible, followed
 * by the fixed row card. Taps on the notification go to onPowerNotificationClick and the back
 * arrow goes to onBack.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import unnamed.LazyRowContent
import unnamed.ThemedContent
import unnamed.LocalAppColors
import unnamed.AppThemeKt.windowSizeLocal
import unnamed.LocalAppDimens
import unnamed.Padding
import unnamed.shapeMedium
import unnamed.colorOnSurface1
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.PowerLimitationDisabledRowCard

@Composable
private fun PowerLimitationContent(
    modifier: Modifier,
    state: PowerLimitationDetails.ViewState,
    listener: PowerLimitationDetails.Listener,
) {
    // Here the caller's modifier, which holds the scaffold insets, comes first and the background
    // is attached to it. So the surface color fills only the area inside the insets, unlike the
    // control-unit list, which paints behind them.
    LazyRowContent(
        modifier = Modifier
            .then(modifier.background(color = LocalAppColors.current.surface))
            .fillMaxSize()
            .padding(horizontal = LocalAppDimens.current.margin0xScreenHorizontal)
            .testTag("PowerLimitationDetailsList")
    ) {
        // When the flag is false, the card becomes the first row and its top padding is the only
        // gap under the top bar.
        if (state.powerNotificationVisible) {
            item {
                PowerLimitationNotification(
                    onClick = listener::onPowerNotificationClick
                )
            }
        }
        item {
            // The test tag lets UI tests find the card. clip before background rounds the fill to
            // the medium shape.
            PowerLimitationDisabledRowCard(
                title = stringResource(id = R.string.pow_title),
                modifier = Modifier
                    .testTag("PowerLimitationControllableDeviceCard")
                    .padding(top = Padding.Default)
                    .clip(shapeMedium.current)
                    .background(colorOnSurface1.current),
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PowerLimitationScreen(
    state: PowerLimitationDetails.ViewState,
    listener: PowerLimitationDetails.Listener
) {
    ThemedContent {
        // innerPadding from the Scaffold is passed down so the list starts below the top bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.pow_title)) },
                    navigationIcon = {
                        IconButton(onClick = listener::onBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            }
        ) { innerPadding ->
            PowerLimitationContent(
                modifier = Modifier.padding(innerPadding),
                state = state,
                listener = listener
            )
        }
    }
}
