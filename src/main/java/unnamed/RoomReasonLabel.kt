/*
 * Turns a ventilation operating reason into a label that supplies an icon or code id and localized
 * text. RoomReasonMapper picks one of the shared label objects held in the companion. A flag
 * chooses between two variants for standby, silent and forced level four. Most labels read a
 * string resource directly, while several take both id and text from
 * VentilationOperatingModeLocator entries. Reasons with no branch are logged and wrapped in
 * Unknown, which shows the reason's title or a generic unknown-program string.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason

/**
 * Each label supplies getTitleResId and getText. The shared labels are anonymous singletons, so
 * two mapper results are equal only when the same branch produced them.
 */
abstract class RoomReasonLabel : LocalizedLabel {

    object RoomReasonMapper {

        /**
         * Compares the reason with each constant in turn and returns the first matching shared
         * label. Every branch yields a non-null label, and a null reason falls through to the last
         * branch. Example: silent gives silentReducedLabel when operatingProgramSupported is true
         * and silentLabel when it is false.
         */
        fun fromOperatingReason(reason: VentilationOperatingReason?, operatingProgramSupported: Boolean): RoomReasonLabel? {
            // Standby, silent and forcedLevelFour are the only reasons whose label depends on
            // operatingProgramSupported; all others ignore the flag.
            return if (reason == VentilationOperatingReason.standby) {
                if (operatingProgramSupported) {
                    standbyLabel
                } else {
                    standbyTextLabel
                }
            } else if (reason == VentilationOperatingReason.filterChange) {
                filterChangeLabel
            } else if (reason == VentilationOperatingReason.standard) {
                standardLabel
            } else if (reason == VentilationOperatingReason.schedule) {
                scheduleLabel
            } else if (reason == VentilationOperatingReason.sensorOverride) {
                sensorOverrideLabel
            } else if (reason == VentilationOperatingReason.sensorDriven) {
                sensorDrivenLabel
            } else if (reason == VentilationOperatingReason.permanent) {
                constantLabel
            } else if (reason == VentilationOperatingReason.temporaryShutdown) {
                temporaryShutdownLabel
            } else if (reason == VentilationOperatingReason.silent) {
                if (operatingProgramSupported) {
                    silentReducedLabel
                } else {
                    silentLabel
                }
            } else if (reason == VentilationOperatingReason.forcedLevelFour) {
                // forcedLevelFour maps to an intensive label: the electricity-icon variant when
                // programs are supported, otherwise the house-plus variant.
                if (operatingProgramSupported) {
                    intensiveElectricityLabel
                } else {
                    intensiveLabel
                }
            } else if (reason == VentilationOperatingReason.comfort) {
                comfortLabel
            } else if (reason == VentilationOperatingReason.eco) {
                ecoLabel
            } else if (reason == VentilationOperatingReason.holiday) {
                holidayLabel
            } else {
                // An unmatched reason is logged rather than thrown, so the caller still gets a
                // label. For a null reason the tag is null, and Unknown falls back to its resource
                // string.
                LOGGER.logException(LoggingException("Not mapped reason: $reason"))
                Unknown(reason?.getTitle())
            }
        }
    }

    /**
     * Fallback label for reasons the mapper does not handle. As a data class, two instances with
     * the same tag compare equal.
     */
    data class Unknown(
        val tag: String?
    ) : RoomReasonLabel() {

        /**
         * No icon or code exists for unknown reasons, so callers receive 0.
         */
        override fun getTitleResId(): Int = 0

        override fun getText(resources: Resources): String {
            // Shows the raw tag when present; only a null tag reads the generic unknown-program
            // string.
            return if (tag != null) tag else resources.getString(R.string.value_operatingProgram_unknown)
        }
    }

    companion object {

        val LOGGER = TaggedLogger("RoomReasonLocator")


        /**
         * Id and text both come from the matching VentilationOperatingModeLocator entry, as they
         * do for schedule, sensorOverride, constant, standby and filterChange.
         */
        val standardLabel = object : RoomReasonLabel() {

            override fun getTitleResId() = VentilationOperatingModeLocator.standard.getCode()
            override fun getText(resources: Resources): String {
                return VentilationOperatingModeLocator.standard.getLabel(resources)
            }
        }

        val scheduleLabel = object : RoomReasonLabel() {

            override fun getTitleResId() = VentilationOperatingModeLocator.schedule.getCode()
            override fun getText(resources: Resources): String {
                return VentilationOperatingModeLocator.schedule.getLabel(resources)
            }
        }

        val sensorOverrideLabel = object : RoomReasonLabel() {

            override fun getTitleResId() = VentilationOperatingModeLocator.sensorOverride.getCode()
            override fun getText(resources: Resources): String {
                return VentilationOperatingModeLocator.sensorOverride.getLabel(resources)
            }
        }

        /**
         * Mixes sources: the id comes from the locator entry, but the text is a short string
         * resource instead of the locator's label.
         */
        val sensorDrivenLabel = object : RoomReasonLabel() {

            override fun getTitleResId() = VentilationOperatingModeLocator.sensorDriven.getCode()

            override fun getText(resources: Resources): String {
                return resources.getString(R.string.value_ventilation_operatingMode_sensorDriven_short)
            }
        }

        /**
         * The mapper chooses this label for the permanent reason.
         */
        val constantLabel = object : RoomReasonLabel() {

            override fun getTitleResId() = VentilationOperatingModeLocator.constant.getCode()
            override fun getText(resources: Resources): String {
                return VentilationOperatingModeLocator.constant.getLabel(resources)
            }
        }

        val temporaryShutdownLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = R.drawable.ic_idle
            override fun getText(resources: Resources): String {
                return resources.getString(R.string.screen_ventilation_temporary_shutdown_title)
            }
        }

        /**
         * silentLabel and ecoLabel share the house-minus drawable, and intensiveLabel and
         * comfortLabel share house-plus, so only their text tells each pair apart.
         */
        val silentLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = R.drawable.ic_ventilation_house_minus
            override fun getText(resources: Resources): String {
                return resources.getString(R.string.screen_ventilation_silent_title)
            }
        }

        val intensiveLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = R.drawable.ic_ventilation_house_plus
            override fun getText(resources: Resources): String {
                return resources.getString(R.string.screen_ventilation_intensive_title)
            }
        }

        val comfortLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = R.drawable.ic_ventilation_house_plus
            override fun getText(resources: Resources): String {
                return resources.getString(R.string.screen_ventilation_comfort_legacy_title)
            }
        }

        val ecoLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = R.drawable.ic_ventilation_house_minus
            override fun getText(resources: Resources): String {
                return resources.getString(R.string.screen_ventilation_eco_legacy_title)
            }
        }

        val holidayLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = R.drawable.ic_holiday
            override fun getText(resources: Resources): String {
                return resources.getString(R.string.value_operatingProgram_holiday)
            }
        }

        val standbyLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = VentilationOperatingModeLocator.ventilationStandby.getCode()
            override fun getText(resources: Resources): String {
                return VentilationOperatingModeLocator.ventilationStandby.getLabel(resources)
            }
        }

        /**
         * Replaces silentLabel when operating programs are supported; it uses the reduced icon and
         * a separate silent title.
         */
        val silentReducedLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = R.drawable.ic_reduced
            override fun getText(resources: Resources): String {
                return resources.getString(R.string.screen_vitopure_silent_title)
            }
        }

        /**
         * Replaces intensiveLabel when operating programs are supported.
         */
        val intensiveElectricityLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = R.drawable.ic_electricity
            override fun getText(resources: Resources): String {
                return resources.getString(R.string.screen_vitopure_intensive_title)
            }
        }

        /**
         * Shares standbyLabel's id but reads a plain standby string instead of the locator label.
         * The mapper picks it when operating programs are not supported.
         */
        val standbyTextLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = VentilationOperatingModeLocator.ventilationStandby.getCode()

            override fun getText(resources: Resources): String {
                return resources.getString(R.string.value_operatingMode_standby)
            }
        }

        val filterChangeLabel = object : RoomReasonLabel() {

            override fun getTitleResId(): Int = VentilationOperatingModeLocator.filterChange.getCode()
            override fun getText(resources: Resources): String {
                return VentilationOperatingModeLocator.filterChange.getLabel(resources)
            }
        }
    }
}
