/*
 * Turns a possibly null ventilation status into an updated details view state by copying the
 * incoming state with newly formatted values. A single call to buildViewState reads the status
 * field by field and formats each value through shared formatters. Where data is missing it falls
 * back to a placeholder, an empty string or null. It then picks drawables for the flow
 * illustration, the background and the active-utility card. The bypass locator supplies the bypass
 * texts, and isBypassActive is shared by the illustration choice and the active-utility choice so
 * the two agree. Nothing is kept between calls apart from the injected collaborators.
 */
package com.zenbetor.vicare.screen.details.ventilation.information

import android.content.res.Resources
import unnamed.ResourceStrings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.ventilation.control.VentilationBypassStateLocator
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.ActiveUtilityData
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.BypassStatus
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.FlowInfoValue
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.ViewState
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode
import com.zenbetor.viconnect.logic.measurement.gas.GasFlowUnit
import unnamed.FormatUtils
import unnamed.ModePositionFeature
import unnamed.NumberFormatter
import unnamed.ServiceHolder
import unnamed.TextProvider
import unnamed.TextProviderHolder
import unnamed.VentilationStatus
import unnamed.formatFlowRate
import unnamed.overdueDays
import unnamed.remainingDays
import unnamed.round

/**
 * Holds only injected collaborators: the resources serve the fan runtime string, and the text
 * provider holder serves the filtration plural and overdue strings.
 */
class VentilationInformationMapper(
    private val textProvider: TextProviderHolder,
    private val bypassStateLocator: VentilationBypassStateLocator,
    private val resources: Resources,
) {
    /**
     * Always returns a copy of state, so any field not named in the copy keeps its previous value.
     * With a null ventilation, most texts become the placeholder or null, the illustration becomes
     * null and the background becomes inactive.
     */
    fun buildViewState(
        state: ViewState,
        ventilation: VentilationStatus?,
    ): ViewState? {
        // Placeholder shown for most missing readings in this method, so empty slots look alike on
        // screen.
        val valueNone = "\u2010\u2010"
        val roundingInteger = NumberRounder.Integer

        // Air flow is rounded first and then formatted with the integer rounder; a missing status,
        // flow or value yields the placeholder.
        val flow = ventilation?.airFlow?.value?.let { flowPrecise ->
            FloatFormatter.formatWithRounder(flowPrecise.round(), roundingInteger)
        } ?: valueNone
        // The label switches to cubic feet per minute only when the reading is in cubic meters per
        // hour and the global gas-flow preference asks for cubic feet per minute; a missing unit
        // gives an empty string.
        val flowUnit = ventilation?.airFlow?.unit?.let { flowUnit ->
            if (flowUnit == Unit.CubicMeterPerHour && ServiceHolder.provider.gasFlowUnit == GasFlowUnit.CubicFootPerMinute) {
                Unit.CubicFootPerMinute.toString()
            } else {
                flowUnit.toString()
            }
        } ?: ""

        // A bypass card exists only when the locator returns both a label and a description; if
        // either is missing, the whole card becomes null rather than partly filled.
        val bypassStatus = ventilation?.calibration?.let { sensor ->
            val bypassLabel = bypassStateLocator.getLabelText(sensor)
            val bypassDescription = bypassStateLocator.getDescriptionText(sensor)
            if (bypassLabel == null || bypassDescription == null) return@let null

            BypassStatus(
                status = bypassLabel,
                description = bypassDescription,
                position = NumberFormatter.formatPosition(sensor.position)
            )
        }

        val supplyFanRuntime = ventilation?.runningHours?.let { runningHours ->
            ResourceStrings.getStringSafe(resources, R.string.common_hour_short, runningHours.toInt())
        }

        // The cast throws ClassCastException if the holder's provider is not a TextProvider; the
        // plural lookups below need that type.
        val stringProvider = textProvider.provider as TextProvider
        val sensor = ventilation?.sensor?.value?.toInt();
        val maintenanceSettings = ventilation?.settings
        val remainingDays = maintenanceSettings?.remainingDays
        // The count is prefixed to a plural phrase chosen by the same count, e.g. 3 gives "3 "
        // followed by the plural text for 3.
        val remainingDaysValue = remainingDays?.let { days -> "$days ${stringProvider.getQuantityString(R.plurals.screen_water_softener_details_days_left, days)}" }
        val overdueDays = maintenanceSettings?.overdueDays
        val overdueDaysValue = overdueDays?.let { days -> "$days ${stringProvider.getQuantityString(R.plurals.info_unit_days, days)} ${stringProvider.getString(R.string.common_overdue)}" }
        // Joins whichever parts are present with the default ", " separator, e.g. sensor 80 and 10
        // remaining days give "80%, 10 " plus the plural text. With all three parts null, the
        // joined text is empty and takeIf turns it into null.
        val filtrationDescription = listOfNotNull(sensor?.let { "$it%" },
            remainingDaysValue,
            overdueDaysValue
        ).joinToString().takeIf { it.isNotEmpty() }

        // Overdue days take precedence over remaining days; a remaining count of 13 shows the
        // warning icon, while 14 or more shows no icon.
        val filtrationIconId = when {
            overdueDays != null -> R.drawable.ic_cross
            remainingDays != null && remainingDays < 14 -> R.drawable.ic_warning
            else -> null
        }

        // Temperature and humidity fall back to the placeholder independently, so one can show
        // while the other is missing.
        val temperatureOutdoor = ventilation?.outdoorSensor?.let { outdoorSensor ->
            TemperatureFormatter.formatSensorNamedDegrees(outdoorSensor)
        } ?: valueNone
        val humidityOutdoor = ventilation?.flowSensor?.let { flowSensor ->
            NumberFormatter.formatSensor(flowSensor)
        } ?: valueNone

        // Each list pairs a value with its icon and description in a fixed order; the outdoor and
        // extract lists hold two entries each, and the exhaust and supply lists hold four.
        val outdoorSensorValues = listOf(
            FlowInfoValue(
                iconRes = R.drawable.ic_fixed,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_temperature_outdoor_title,
                formattedValue = temperatureOutdoor
            ),
            FlowInfoValue(
                iconRes = R.drawable.ic_humidity,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_humidity_outdoor_title,
                formattedValue = humidityOutdoor
            )
        )
        val temperatureReverse = ventilation?.supplyTemperatureSensor?.let { supplySensor ->
            TemperatureFormatter.formatSensorNamedDegrees(supplySensor)
        } ?: valueNone
        val humidityReverse = ventilation?.supplySensor?.let { sensor ->
            NumberFormatter.formatSensor(sensor)
        } ?: valueNone

        val reverseSensorValues = listOf(
            FlowInfoValue(
                iconRes = R.drawable.ic_fixed,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_temperature_extract_title,
                formattedValue = temperatureReverse
            ),
            FlowInfoValue(
                iconRes = R.drawable.ic_humidity,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_humidity_extract_title,
                formattedValue = humidityReverse
            )
        )
        val temperatureExhaust = ventilation?.fanSensor?.let { thirdSlot ->
            TemperatureFormatter.formatSensorNamedDegrees(thirdSlot)
        } ?: valueNone
        val humidityExhaust = ventilation?.pressureSensor?.let { pressureSensor ->
            NumberFormatter.formatSensor(pressureSensor)
        } ?: valueNone
        // The possibly null value goes straight to formatFlowRate, so the text for a missing air
        // volume comes from that extension, not from the placeholder.
        val airVolumeExhaust = ventilation?.powerValue?.value.formatFlowRate(roundingInteger)
        // Fan speed is formatted with the integer rounder and followed by the rotation unit's
        // text, or becomes the placeholder when missing.
        val rotationExhaust = ventilation?.primarySensor?.value?.let { primaryValue ->
            "${FloatFormatter.formatWithRounder(primaryValue, roundingInteger)} ${Unit.RotationPerMinute}"
        } ?: valueNone

        val thirdSensorValues = listOf(
            FlowInfoValue(
                iconRes = R.drawable.ic_fixed,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_temperature_exhaust_title,
                formattedValue = temperatureExhaust
            ),
            FlowInfoValue(
                iconRes = R.drawable.ic_humidity,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_humidity_exhaust_title,
                formattedValue = humidityExhaust
            ),
            FlowInfoValue(
                iconRes = R.drawable.ic_air_quality,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_airVolume_exhaust_title,
                formattedValue = airVolumeExhaust
            ),
            FlowInfoValue(
                iconRes = R.drawable.ic_fan_default_exhausted_air,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_rotation_exhaust_title,
                formattedValue = rotationExhaust
            )
        )
        val temperatureSupply = ventilation?.exhaustSensor?.let { fourthSlot ->
            TemperatureFormatter.formatSensorNamedDegrees(fourthSlot)
        } ?: valueNone
        val humiditySupply = ventilation?.returnSensor?.let { returnSensor ->
            NumberFormatter.formatSensor(returnSensor)
        } ?: valueNone
        // Supply air volume reuses the same air-flow reading as the headline flow value above.
        val airVolumeSupplyAir = ventilation?.airFlow?.value.formatFlowRate(roundingInteger)
        val rotationSupplyAir = ventilation?.secondarySensor?.value?.let { secondaryValue ->
            "${FloatFormatter.formatWithRounder(secondaryValue, roundingInteger)} ${Unit.RotationPerMinute}"
        } ?: valueNone

        val fourthSensorValues = listOf(
            FlowInfoValue(
                iconRes = R.drawable.ic_fixed,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_temperature_supply_title,
                formattedValue = temperatureSupply
            ),
            FlowInfoValue(
                iconRes = R.drawable.ic_humidity,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_humidity_supply_title,
                formattedValue = humiditySupply
            ),
            FlowInfoValue(
                iconRes = R.drawable.ic_air_quality,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_airVolume_supply_title,
                formattedValue = airVolumeSupplyAir
            ),
            FlowInfoValue(
                iconRes = R.drawable.ic_fan_default_supply_air,
                contentDescriptionRes = R.string.ventilation_diagnostic_info_rotation_supply_title,
                formattedValue = rotationSupplyAir
            )
        )

        // The illustration needs both the outdoor and the extract-slot readings; if either is
        // null, it stays null.
        val firstSlotValue = ventilation?.outdoorSensor?.value
        val secondSlotValue = ventilation?.supplyTemperatureSensor?.value
        val thirdSlotValue = ventilation?.calibration?.secondSlot?.value

        val iconDrawablesRes = if (firstSlotValue != null && secondSlotValue != null) {
            // Equal readings switch the comparison to the calibration slot, e.g. outdoor 20 and
            // extract 20 with a slot value of 18 give Hot, and with 22 give Cold.
            if (thirdSlotValue != null && firstSlotValue == secondSlotValue) {
                // Equal temperatures: the direction is taken from the calibration's second slot
                val diffDirection = if (firstSlotValue <= thirdSlotValue) DiffDirection.Cold else DiffDirection.Hot
                // Boost takes precedence here; in this equal-reading branch only its cold case has
                // its own drawable, and its hot case uses the same drawable as without boost.
                if (ventilation?.isBoostActive == true) {
                    when (diffDirection) {
                        DiffDirection.Cold -> R.drawable.ic_operating_cockpit_arrows_equal_temp_with_preheater_cold
                        DiffDirection.Hot -> R.drawable.ic_operating_cockpit_arrows_equal_temp_hot
                    }
                } else {
                    when (diffDirection) {
                        DiffDirection.Cold -> R.drawable.ic_operating_cockpit_arrows_equal_temp_cold
                        DiffDirection.Hot -> R.drawable.ic_operating_cockpit_arrows_equal_temp_hot
                    }
                }
            } else {
                // Outdoor 5 against extract 21 gives Cold, and 25 against 21 gives Hot. Equal
                // readings reach this branch only when the calibration slot value is missing, and
                // then they count as Cold.
                val diffDirection = if (firstSlotValue <= secondSlotValue) DiffDirection.Cold else DiffDirection.Hot
                // Precedence here is boost first, then an active bypass, then neither.
                if (ventilation?.isBoostActive == true) {
                    when (diffDirection) {
                        DiffDirection.Cold -> R.drawable.ic_operating_cockpit_arrows_preheater_cold
                        DiffDirection.Hot -> R.drawable.ic_operating_cockpit_arrows_preheater_hot
                    }
                } else {
                    val bypass = ventilation?.calibration
                    if (bypass != null && isBypassActive(bypass)) {
                        when (diffDirection) {
                            DiffDirection.Cold -> R.drawable.ic_operating_cockpit_arrows_bypass_cold
                            DiffDirection.Hot -> R.drawable.ic_operating_cockpit_arrows_bypass_hot
                        }
                    } else {
                        when (diffDirection) {
                            DiffDirection.Cold -> R.drawable.ic_operating_cockpit_arrows_none_cold
                            DiffDirection.Hot -> R.drawable.ic_operating_cockpit_arrows_none_hot
                        }
                    }
                }
            }
        } else {
            null
        }

        val backgroundOutdoorValue = ventilation?.outdoorSensor?.value
        val backgroundExtractValue = ventilation?.supplyTemperatureSensor?.value
        // The background is tinted only when both readings exist and differ; equal or missing
        // readings give the inactive background, whereas the illustration is still drawn for equal
        // readings.
        val backgroundResId = if (backgroundOutdoorValue != null && backgroundExtractValue != null && backgroundOutdoorValue != backgroundExtractValue) {
            when (if (backgroundOutdoorValue <= backgroundExtractValue) DiffDirection.Cold else DiffDirection.Hot) {
                DiffDirection.Cold -> R.drawable.ic_operating_cockpit_background_cold_outside
                DiffDirection.Hot -> R.drawable.ic_operating_cockpit_background_hot_outside
            }
        } else {
            R.drawable.ic_operating_cockpit_background_unactive
        }

        // Boost is checked before bypass, so when both hold only the pre-heater card shows; when
        // neither holds, the card is null.
        val activeSystemData = if (ventilation?.isBoostActive == true) {
            ActiveUtilityData(
                iconRes = R.drawable.ic_heating_level0,
                nameRes = R.string.ventilation_information_modal_preHeater_title,
                descriptionRes = R.string.ventilation_information_modal_preHeater_description
            )
        } else if (ventilation?.calibration?.let { isBypassActive(it) } == true) {
             ActiveUtilityData(
                iconRes = R.drawable.ic_bypass,
                nameRes = R.string.ventilation_information_modal_bypass_title,
                descriptionRes = R.string.ventilation_information_modal_bypass_description
            )
        } else null

        // Only the listed fields are replaced; every other field of the incoming state carries
        // over unchanged.
        return state.copy(
            flowValue = flow,
            flowUnit = flowUnit,
            bypassState = bypassStatus,
            supplyFanRuntime = supplyFanRuntime,
            filterDescription = filtrationDescription,
            filterStatusIcon = filtrationIconId,
            outdoorValues = outdoorSensorValues,
            extractAirValues = reverseSensorValues,
            exhaustAirValues = thirdSensorValues,
            supplyAirValues = fourthSensorValues,
            flowStateIllustration = iconDrawablesRes,
            flowStateBackground = backgroundResId,
            activeUtility = activeSystemData
        )
    }

    // The bypass counts as active when it runs in a bypass mode other than closed and is opened
    private fun isBypassActive(bypass: ModePositionFeature): Boolean {
        // Both checks are needed: the type check rejects modes of any other kind, and the Closed
        // check rejects that one bypass mode. A null mode state fails the type check and returns
        // false.
        if (bypass.modeState?.operatingMode is BypassOperatingMode &&
            bypass.modeState?.operatingMode != BypassOperatingMode.Closed
        ) {
            val position = bypass.position
            // A null position, or one whose toInt is zero or below, counts as not opened even when
            // the mode qualifies.
            if (position != null && position.toInt() > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Every comparison that produces this uses <=, so an outdoor reading equal to its reference
     * maps to Cold.
     */
    private enum class DiffDirection {
        Cold,
        Hot,
    }
}
