/*
 * Turns a ventilation feature's bypass mode and position into one of three bypass states, each
 * pairing a short label with a longer description string resource. The companion's resolveState
 * makes the decision without needing a Context. The two instance getters call it and load the
 * chosen resource through the Context, so both return null whenever no state can be decided.
 */
package com.zenbetor.vicare.screen.details.ventilation.control

import android.content.Context
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode
import unnamed.InstallationFeatureBinder
import unnamed.ModeSelectableFeature

class VentilationBypassStateLocator(
    private val context: Context,
) {

    fun getDescriptionText(feature: InstallationFeatureBinder): String? = resolveState(feature)?.description?.let(context::getString)

    fun getLabelText(feature: InstallationFeatureBinder): String? = resolveState(feature)?.state?.let(context::getString)

    companion object {
        // A closed bypass mode takes precedence over the reported position.
        fun resolveState(feature: InstallationFeatureBinder): BypassState? {
            // A null binding leaves mode null, so only the position decides.
            val mode = feature.getActiveBinding() as ModeSelectableFeature?
            val percent = feature.position

            return when {
                BypassOperatingMode.closed == mode?.currentMode -> BypassState.Off
                // The cases are checked in order: position 0 gives Inactive, 40 gives Active, and
                // a null or negative position gives null.
                percent == 0 -> BypassState.Inactive
                percent != null && percent > 0 -> BypassState.Active
                else -> null
            }
        }
    }

    enum class BypassState(
        @StringRes val state: Int,
        @StringRes val description: Int,
    ) {
        Off(
            state = R.string.screen_ventilationSettings_label_bypass_off,
            description = R.string.bottomSheet_bypass_off_description,
        ),
        Inactive(
            state = R.string.screen_ventilationSettings_label_bypass_inactive,
            description = R.string.bottomSheet_bypass_inactive_description,
        ),
        Active(
            state = R.string.screen_ventilationSettings_label_bypass_active,
            description = R.string.bottomSheet_bypass_active_description,
        ),
    }
}
