/*
 * Renders the overload protection settings as a read-only column. Each non-null string in
 * ViewState becomes a divider and a menu row showing that value, and an info note always follows.
 * The two-parameter entry point wraps the inner layout in the app theme and a compact scaffold
 * whose back navigation calls the actions object. The inner overload receives only a modifier and
 * the state, so its rows have nothing to call when tapped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtection.ViewState
import unnamed.AppTheme
import unnamed.CompactScaffold
import unnamed.InfoNoteWithResource
import unnamed.ListDivider
import unnamed.LocalAppDimens as LocalAppDimensions
import unnamed.LocalAppColors
import unnamed.MenuItem
import unnamed.MenuLabelContent
import unnamed.OverloadProtectionActions
import unnamed.testIdentifier
import androidx.compose.ui.platform.testTag as testIdentifier

/**
 * Rows appear in a fixed order, overload protection first and then the current limit. A null field
 * drops both its divider and its row, so with both fields null only the info note remains.
 */
@Composable
@Suppress("LongMethod")
fun OverloadProtectionScreen(
    modifier: Modifier,
    state: ViewState
) {
    // The caller's modifier is chained after the built-in size, background and horizontal screen
    // padding instead of replacing them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .padding(horizontal = LocalAppDimensions.current.screenPadding)
            .then(modifier),
    ) {
        // Overload protection
        state.overloadProtection?.let { overloadProtection ->
            val dividerDimensions = LocalAppDimensions.current.divider
            // Each row draws its own divider above it, so even the first visible row has one.
            ListDivider(
                modifier = Modifier.fillMaxWidth()
            )

            // The value is shown as trailing label content exactly as the state holds it, with no
            // formatting done here.
            MenuItem(
                title = R.string.energy_management_overload_protection,
                modifier = Modifier.testIdentifier("OverloadProtectionScreen_overload_protection"),
                supportingText = R.string.energy_management_overload_protection_summary,
                trailingContent = {
                    MenuLabelContent(title = overloadProtection)
                },
            )
        }

        // Current Limit
        state.maximalGridCurrent?.let { maximalGridCurrent ->
            val dividerDimensions = LocalAppDimensions.current.divider
            ListDivider(
                modifier = Modifier.fillMaxWidth()
            )

            MenuItem(
                title = R.string.energy_management_current_limit,
                modifier = Modifier.testIdentifier("OverloadProtectionScreen_max_grid_connection_current"),
                supportingText = R.string.energy_management_current_limit_summary,
                trailingContent = {
                    MenuLabelContent(title = maximalGridCurrent)
                },
            )
        }
        // Sits outside both null checks, so the disclaimer shows whatever the state contains.
        InfoNoteWithResource(
            modifier = Modifier.testIdentifier("OverloadProtectionScreen_info_note"),
            infoText = R.string.energy_management_power_control_disclaimer
        )
    }
}

/**
 * Public entry point, which passes an empty Modifier to the inner layout.
 */
@Composable
@Suppress("LongMethod")
fun OverloadProtectionScreen(
    state: ViewState,
    actions: OverloadProtectionActions
) {
    AppTheme {
        CompactScaffold(
            onNavigateBack = actions::onBackPressed
        ) {
            OverloadProtectionScreen(
                modifier = Modifier,
                state = state
            )
        }
    }
}
