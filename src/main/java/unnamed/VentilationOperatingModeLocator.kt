/*
 * Maps ventilation operating modes to shared descriptor objects that supply a label, a drawable
 * resource and a short label. fromMode chooses the descriptor and has two descriptors for standby,
 * selected by a flag. Every short label defined here goes through pausedLabel, which places the
 * mode's text into the paused-mode pattern. An unmapped mode is logged and wrapped in
 * SelectionModeValue instead of failing.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode

abstract class VentilationOperatingModeLocator : OperatingModeDescriptor() {
    /**
     * Delegates to the subclass's getShortLabel, so the result is the paused-pattern text of the
     * concrete descriptor.
     */
    fun getShortLabel2(resources: Resources): String = getShortLabel(resources)

    companion object {
        @JvmField
        val logger = TaggedLogger("VentilationOperatingModeLocator")

        @JvmStatic
        fun fromMode(mode: VentilationOperatingMode?, plainStandby: Boolean): VentilationOperatingModeLocator {
            return when {
                mode == VentilationOperatingMode.standby -> if (plainStandby) standby else ventilationStandby

                mode == VentilationOperatingMode.filterChange -> filterChange
                mode == VentilationOperatingMode.standard -> standard
                // The ventilation mode is shown with the schedule descriptor.
                mode == VentilationOperatingMode.ventilation -> schedule
                mode == VentilationOperatingMode.sensorOverride -> sensorOverride
                mode == VentilationOperatingMode.sensorDriven -> sensorDriven
                mode == VentilationOperatingMode.permanent -> constant

                else -> {
                    // The error is logged, not thrown, so the method always returns a descriptor.
                    // A null mode logs "Not mapped mode: null" and becomes
                    // SelectionModeValue(null).
                    logger.error(LoggingException("Not mapped mode: $mode"))
                    SelectionModeValue(mode?.value)
                }
            }
        }

        // The plain standby descriptor uses the generic standby string, while
        // VentilationStandbyModeLocator uses the ventilation-specific one.
        @JvmField
        val standby: VentilationOperatingModeLocator = object : VentilationOperatingModeLocator() {
            override fun getLabel(resources: Resources): String = ResourceStrings.getString(resources, R.string.value_operatingMode_standby)
            override fun getCode(): Int = R.drawable.ic_off_switch
            override fun getShortLabel(resources: Resources): String = pausedLabel(resources, R.string.value_operatingMode_standby)
        }

        @JvmField
        val ventilationStandby = VentilationOperatingModeLocator.VentilationStandbyModeLocator()
        @JvmField
        val filterChange = VentilationOperatingModeLocator.FilterChangeModeLocator()
        @JvmField
        val standard = VentilationOperatingModeLocator.StandardModeLocator()
        @JvmField
        val schedule = VentilationOperatingModeLocator.ScheduleModeLocator()
        @JvmField
        val sensorOverride = VentilationOperatingModeLocator.SensorOverrideModeLocator()
        @JvmField
        val sensorDriven = VentilationOperatingModeLocator.SensorDrivenModeLocator()
        @JvmField
        val constant = VentilationOperatingModeLocator.ConstantModeLocator()

        @JvmStatic
        fun pausedLabel(resources: Resources, description: Int): String {
            val inner = ResourceStrings.getString(resources, description)
            return ResourceStrings.getStringSafe(resources, R.string.pattern_mode_paused, inner)
        }
    }

    class VentilationStandbyModeLocator : VentilationOperatingModeLocator() {
        override fun getLabel(resources: Resources): String = ResourceStrings.getString(resources, R.string.value_ventilation_operatingMode_standby)
        override fun getCode(): Int = R.drawable.ic_off_switch
        override fun getShortLabel(resources: Resources): String = pausedLabel(resources, R.string.value_ventilation_operatingMode_standby)
    }

    class FilterChangeModeLocator : VentilationOperatingModeLocator() {
        override fun getLabel(resources: Resources): String = ResourceStrings.getString(resources, R.string.value_ventilation_operatingMode_filterChange)
        override fun getCode(): Int = R.drawable.ic_fan_default_off
        override fun getShortLabel(resources: Resources): String = pausedLabel(resources, R.string.value_ventilation_operatingMode_filterChange)
    }

    class StandardModeLocator : VentilationOperatingModeLocator() {
        override fun getLabel(resources: Resources): String = ResourceStrings.getString(resources, R.string.value_operatingMode_standard)
        override fun getCode(): Int = R.drawable.ic_ventilation_outline_mode_background
        override fun getShortLabel(resources: Resources): String = pausedLabel(resources, R.string.value_operatingMode_standard)
    }

    class ScheduleModeLocator : VentilationOperatingModeLocator() {
        override fun getLabel(resources: Resources): String = ResourceStrings.getString(resources, R.string.value_operatingMode_schedule)
        override fun getCode(): Int = R.drawable.ic_schedule
        override fun getShortLabel(resources: Resources): String = pausedLabel(resources, R.string.value_operatingMode_schedule)
    }

    class SensorOverrideModeLocator : VentilationOperatingModeLocator() {
        override fun getLabel(resources: Resources): String = ResourceStrings.getString(resources, R.string.value_operatingMode_sensorOverride)
        override fun getCode(): Int = R.drawable.ic_internal_schedule_sensor
        /**
         * The short label draws on a separate short string, while the full label uses the longer
         * one.
         */
        override fun getShortLabel(resources: Resources): String = pausedLabel(resources, R.string.value_operatingMode_sensorOverride_short)
    }

    class SensorDrivenModeLocator : VentilationOperatingModeLocator() {
        override fun getLabel(resources: Resources): String = ResourceStrings.getString(resources, R.string.value_ventilation_operatingMode_sensorDriven)
        override fun getCode(): Int = R.drawable.ic_automatic_mode
        override fun getShortLabel(resources: Resources): String = pausedLabel(resources, R.string.value_ventilation_operatingMode_sensorDriven_short)
        /**
         * Only descriptor here that overrides the description. It reads the short string directly
         * from Resources, without ResourceStrings and without the paused pattern.
         */
        override fun getDescription(resources: Resources): String = resources.getString(R.string.value_ventilation_operatingMode_sensorDriven_short)
    }

    class ConstantModeLocator : VentilationOperatingModeLocator() {
        override fun getLabel(resources: Resources): String = ResourceStrings.getString(resources, R.string.value_operatingMode_constant)
        override fun getCode(): Int = R.drawable.ic_constant
        override fun getShortLabel(resources: Resources): String = pausedLabel(resources, R.string.value_operatingMode_constant)
    }
}
