/*
 * Builds display strings for an air-conditioning schedule entry from Android resources. The fan
 * and louver methods check the entry's mode and return null when it is not one they describe or a
 * needed value is missing, so callers must handle null.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningLouverHorizontalMode
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningLouverSwingMode
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningLouverVerticalMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningScheduleEntry

class AirConditioningScheduleFormatter(
    internal val resources: Resources
) {
    /**
     * Manual needs a fan level, which is converted with toInt for the level template, so a level
     * of 3 fills the template with 3.
     */
    fun fanModeText(entry: AirConditioningScheduleEntry): String? {
        return if (entry.fanMode == AirConditioningFanMode.Automatic) {
            resources.getString(R.string.air_to_air_auto)
        } else if (entry.fanMode == AirConditioningFanMode.Silent) {
            resources.getString(R.string.air_to_air_active_program_fan_speed_quiet)
        } else if (entry.fanMode == AirConditioningFanMode.Manual && entry.fanLevel != null) {
            ResourceStrings.getStringSafe(
                resources,
                R.string.air_to_air_active_program_fan_speed_level,
                entry.fanLevel.toInt()
            )
        } else {
            // Reached for any other fan mode and for Manual without a level.
            null
        }
    }

    fun louverModeText(entry: AirConditioningScheduleEntry): String? {
        // Fixed is described only when both positions resolve to known modes; the lookups are
        // repeated below, and these checks are what keep their !! from throwing.
        return if (entry.louverMode == AirConditioningLouverMode.Fixed &&
                entry.louverPositionVertical != null &&
                AirConditioningLouverVerticalMode.findByPosition(entry.louverPositionVertical) != null &&
                entry.louverPositionHorizontal != null &&
                AirConditioningLouverHorizontalMode.findByPosition(entry.louverPositionHorizontal) != null
        ) {
            // The vertical mode gives its title directly, while the horizontal one gives a string
            // resource id that is resolved here.
            ResourceStrings.getStringSafe(
                resources,
                R.string.air_to_air_active_program_swing_fixed,
                AirConditioningLouverVerticalMode.findByPosition(entry.louverPositionVertical)!!.title,
                resources.getString(
                    AirConditioningLouverHorizontalMode.findByPosition(
                        entry.louverPositionHorizontal
                    )!!.titleRes
                )
            )
        } else if (entry.louverMode == AirConditioningLouverMode.Swing && entry.swingMode != null) {
            // A swing value with no matching swing mode yields null.
            AirConditioningLouverSwingMode.fromLouverSwing(entry.swingMode)?.let {
                resources.getString(it.titleRes)
            }
        } else {
            null
        }
    }

    /**
     * For example, a label "Mode" and the value "Auto" give "Mode: Auto".
     */
    fun formatLabel(labelResId: Int, value: String): String {
        return FunctionalHelper.concat(
            resources.getString(labelResId),
            ": ",
            value
        )
    }
}
