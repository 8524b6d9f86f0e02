package com.zenbetor.vicare.screen.details.ventilation

import android.content.Context
import androidx.annotation.StringRes
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode
import model.VentilationBypass
import javax.inject.Inject

/**
 * Converts ventilation "bypass" data into human-readable text.
 *
 * Responsible for interpreting the raw bypass configuration and deciding which
 * label and description should be shown to the user.
 */
class VentilationBypassStateLocator @Inject constructor(
    private val context: Context
) {
    /**
     * Returns a detailed description of the derived bypass state.
     *
     * When the state cannot be derived from the bypass data, this method
     * returns `null` and no description is available.
     */
    fun getDescription(bypass: VentilationBypass): String? =
        resolveState(bypass)?.run { context.getString(description) }

    /**
     * Returns the label to show for the current bypass state.
     *
     * When the state cannot be derived from the bypass data, this method
     * returns `null` and no label is available.
     */
    fun getStateLabel(bypass: VentilationBypass): String? =
        resolveState(bypass)?.run { context.getString(state) }

    /**
     * The order of checks matters. Settings reporting Off win over any position, so a bypass
     * switched off reads Off even when its position is above zero.
     */
    private fun resolveState(bypass: VentilationBypass): BypassState? {
        val settings = bypass.settings
        val position = bypass.position

        return when {
            settings?.getBypassOperatingMode() == BypassOperatingMode.Off -> BypassState.Off
            // Position 0 means Inactive and a positive position means Active. A null or negative
            // position with non-Off settings matches no branch, so both public methods return
            // null.
            position == 0 -> BypassState.Inactive
            position != null && position > 0 -> BypassState.Active
            else -> null
        }
    }

    /**
     * Each entry pairs a short label string id with a longer description string id. Both are
     * resolved through the injected context.
     */
    private enum class BypassState(
        @StringRes val state: Int,
        @StringRes val description: Int
    ) {
        Off(
            state = AppResources.StringIds.bypass_state_off,
            description = AppResources.StringIds.bypass_state_off_description
        ),
        Inactive(
            state = AppResources.StringIds.bypass_state_inactive,
            description = AppResources.StringIds.bypass_state_inactive_description
        ),
        Active(
            state = AppResources.StringIds.bypass_state_active,
            description = AppResources.StringIds.bypass_state_active_description
        )
    }
}
