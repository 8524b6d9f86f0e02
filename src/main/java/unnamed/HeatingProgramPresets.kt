/*
 * Maps an OperatingModeType to a shared presentation holding an icon resource, a text resource and
 * an optional colour resource. The companion builds each presentation once.
 * assignProgramPresentation returns the matching one, or, for an unlisted or null mode, logs a
 * LoggingException and falls back to ProgramNameText built from the mode's value. Text is resolved
 * only when getText is given a Resources object.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel

abstract class HeatingProgramPresets {

    companion object {

        @JvmField
        val heatingProgramLogger = TaggedLogger("HeatingProgramLocator")

        @JvmField
        val fixedProgram = ProgramPresentation(R.drawable.ic_fixed, R.string.value_operatingProgram_fixed, null)

        @JvmField
        val comfortProgram = ProgramPresentation(R.drawable.ic_comfort, R.string.value_operatingProgram_comfort, null)

        private val heatpumpHeatingComfortProgram =
            ProgramPresentation(R.drawable.ic_heating_level3, R.string.value_operatingProgram_comfort_heating, null)

        private val heatpumpCoolingComfortProgram =
            ProgramPresentation(R.drawable.ic_cooling_level3, R.string.value_operatingProgram_comfort_cooling, null)

        @JvmField
        val ecoProgram = ProgramPresentation(R.drawable.ic_reduced, R.string.value_operatingProgram_eco, null)

        @JvmField
        val reducedProgram = ProgramPresentation(R.drawable.ic_reduced, R.string.value_operatingProgram_reduced, null)

        private val heatpumpHeatingReducedProgram =
            ProgramPresentation(R.drawable.ic_heating_level1, R.string.value_operatingProgram_reduced_heating, null)

        private val heatpumpCoolingReducedProgram =
            ProgramPresentation(R.drawable.ic_cooling_level1, R.string.value_operatingProgram_reduced_cooling, null)

        @JvmField
        val normalProgram = ProgramPresentation(R.drawable.ic_normal, R.string.value_operatingProgram_normal, null)

        private val heatpumpHeatingNormalProgram =
            ProgramPresentation(R.drawable.ic_heating_level2, R.string.value_operatingProgram_normal_heating, null)

        private val heatpumpCoolingNormalProgram =
            ProgramPresentation(R.drawable.ic_cooling_level2, R.string.value_operatingProgram_normal_cooling, null)

        @JvmField
        val manualProgram = ProgramPresentation(R.drawable.ic_manual_red, R.string.value_operatingProgram_manuel, null)

        @JvmField
        val sceneProgram = ProgramPresentation(R.drawable.ic_manual_red, R.string.value_operatingProgram_scene, null)

        @JvmField
        val standbyProgram = ProgramPresentation(R.drawable.ic_off_switch, R.string.value_operatingProgram_standby, null)

        /**
         * Has the same icon and text as standbyProgram but is a separate instance, returned for
         * frostProtectionMode. ProgramPresentation does not override equals, so the two compare
         * unequal.
         */
        @JvmField
        val standbyAltProgram = ProgramPresentation(R.drawable.ic_off_switch, R.string.value_operatingProgram_standby, null)

        @JvmField
        val holidayProgram = ProgramPresentation(R.drawable.ic_holiday, R.string.value_operatingProgram_holiday, null)

        @JvmField
        val holidayAtHomeProgram =
            ProgramPresentation(R.drawable.ic_holiday_home, R.string.value_operatingProgram_holidayAtHome, null)

        @JvmField
        val keepHeatingPhaseProgram = ProgramPresentation(0, R.string.value_operatingProgram_keepHeatingPhase, null)

        @JvmField
        val summerSavingProgram = ProgramPresentation(
            R.drawable.ic_savings_package, R.string.value_operatingProgram_summerSaving, R.color.level_reduced
        )

        @JvmField
        val heatDissipationProgram =
            ProgramPresentation(R.drawable.ic_temperature_balanced, R.string.value_operatingProgram_heatDissipation, null)

        @JvmField
        val dhwPrecedenceProgram =
            ProgramPresentation(R.drawable.ic_dhw_on, R.string.value_operatingProgram_dhwPrecedence, null)

        @JvmField
        val mixerSavingProgram =
            ProgramPresentation(R.drawable.ic_eco, R.string.value_operatingProgram_mixerSaving, R.color.level_reduced)

        @JvmField
        val screedDryingProgram = ProgramPresentation(
            R.drawable.ic_heating_on_north_america, R.string.value_operatingProgram_screedDrying, null
        )

        @JvmField
        val noDemandByZoneProgram =
            ProgramPresentation(R.drawable.ic_off_switch, R.string.value_operatingProgram_noDemandByZone, null)

        @JvmField
        val heatingProgram = ProgramPresentation(
            R.drawable.ic_heating_solid_level_0, R.string.common_heating, R.color.level_mbk_heating_normal
        )

        @JvmField
        val coolingProgram =
            ProgramPresentation(R.drawable.ic_cooling, R.string.common_cooling, R.color.level_mbk_cooling_normal)

        @JvmField
        val energySavingProgram =
            ProgramPresentation(R.drawable.ic_off_switch, R.string.common_energy_saving, R.color.level_standby)

        @JvmStatic
        fun assignProgramPresentation(
            mode: OperatingModeType?, temperatureLevelVariant: TemperatureLevel.Variant
        ): PlatformBridge {
            // Each listed mode returns the same shared instance on every call, so equal modes give
            // identical objects.
            return when (mode) {
                OperatingModeType.fixedMode -> fixedProgram
                OperatingModeType.comfortMode -> comfortProgram
                OperatingModeType.ecoMode -> ecoProgram
                OperatingModeType.reducedMode -> reducedProgram
                OperatingModeType.normalMode -> normalProgram
                OperatingModeType.manualMode -> manualProgram
                OperatingModeType.sceneMode -> sceneProgram
                OperatingModeType.standbyMode -> standbyProgram
                OperatingModeType.frostProtectionMode -> standbyAltProgram
                OperatingModeType.holidayMode -> holidayProgram
                // forcedLastMode maps to keepHeatingPhaseProgram, whose iconRes is 0.
                OperatingModeType.forcedLastMode -> keepHeatingPhaseProgram
                OperatingModeType.holidayAtHomeMode -> holidayAtHomeProgram
                OperatingModeType.summerSavingMode -> summerSavingProgram
                OperatingModeType.heatDissipationMode -> heatDissipationProgram
                OperatingModeType.dhwPrecedenceMode -> dhwPrecedenceProgram
                OperatingModeType.mixerSavingMode -> mixerSavingProgram
                OperatingModeType.screedDryingMode -> screedDryingProgram
                OperatingModeType.noDemandByZoneMode -> noDemandByZoneProgram
                // The three rooms modes map to presets that carry colour resources.
                OperatingModeType.roomsHeatingMode -> heatingProgram
                OperatingModeType.roomsCoolingMode -> coolingProgram
                OperatingModeType.roomsEnergySavingMode -> energySavingProgram
                else -> {
                    // Covers null and any mode not listed above. A null mode logs "Not mapped
                    // program: null" and returns ProgramNameText(null).
                    heatingProgramLogger.logException(
                        LoggingException("Not mapped program: $mode")
                    )
                    ProgramNameText(mode?.value)
                }
            }
        }

        /**
         * Stores only resource ids. The icon and colour ids are exposed directly, while the text
         * is looked up through the Resources passed to getText, so it follows that object's
         * configuration.
         */
        class ProgramPresentation(
            override val iconRes: Int,
            private val textRes: Int,
            override val colorRes: Int?
        ) : PlatformBridge() {

            override fun getText(resources: Resources): String {
                // Resources.getString throws Resources.NotFoundException if textRes does not name
                // a string.
                return resources.getString(textRes)
            }
        }
    }
}
