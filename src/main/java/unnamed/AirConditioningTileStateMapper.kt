/*
 * Builds the dashboard tile state for an air conditioning zone by choosing a background drawable
 * from the zone's effective mode and reason. map only delegates to toTileState. The tile always
 * gets a full-size Percentage(100) gravity with no padding. The result is null only when the mode
 * falls into the final else branch, after ErrorReporter.e is called.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingReason
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode

class AirConditioningTileStateMapper : ModelMapper<InstallationAirConditioning> {
    override fun map(item: InstallationAirConditioning): FunctionalState? {
        return toTileState(item)
    }

    fun toTileState(airConditioning: InstallationAirConditioning): FunctionalState? {
        val item = airConditioning.getZoneMode()
        // Any reason other than Schedule or Manual counts as overridden. An overridden zone keeps
        // the off gradient whatever its mode is.
        val isOverridden =
            item.effectiveReason != AirConditioningOperatingReason.Schedule && item.effectiveReason != AirConditioningOperatingReason.Manual
        val isInformationAvailable = !(item.effectiveMode is AirConditioningOperatingMode.Unknown
                || item.effectiveReason is AirConditioningOperatingReason.Unknown)

        // Without known mode and reason the tile gets no background at all
        var backgroundResId: Int = 0

        // Example: Cooling with reason Schedule gives the cooling gradient, Cooling with any other
        // known reason gives the off gradient, and an Unknown reason leaves 0.
        if (isInformationAvailable) {
            backgroundResId = R.drawable.ic_ac_tiles_gradient_off
            if (!isOverridden) {
                val currentMode = item.effectiveMode
                // A null or Unknown mode keeps the off gradient assigned above. Any mode not
                // listed in this when makes the whole tile null instead of falling back to a
                // drawable.
                backgroundResId = when (currentMode) {
                    AirConditioningOperatingMode.Cooling -> R.drawable.ic_ac_tiles_gradient_cooling
                    AirConditioningOperatingMode.Heating -> R.drawable.ic_ac_tiles_gradient_heat
                    AirConditioningOperatingMode.HeatingCooling -> R.drawable.ic_ac_tiles_gradient_auto
                    AirConditioningOperatingMode.Drying -> R.drawable.ic_ac_tiles_gradient_dry
                    AirConditioningOperatingMode.FanOnly -> R.drawable.ic_ac_tiles_gradient_only_fan
                    is AirConditioningOperatingMode.Unknown,
                    null
                        -> {
                        backgroundResId
                    }

                    else -> {
                        ErrorReporter.e()
                        return null
                    }
                }
            }
        }

        return FunctionalState(
            fractal = backgroundResId,
            gravity = FunctionalView.Gravity.Percentage(
                100.toFloat(),
                FunctionalView.Gravity.PaddingConfiguration.NoPadding
            )
        )
    }
}
