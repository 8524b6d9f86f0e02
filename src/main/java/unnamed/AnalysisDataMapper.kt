/*
 * Converts Everest analysis responses into the app's analysis model. toAnalysisDataSet is the
 * entry point: it builds the summary and each timeseries entry through toAnalysisData, gives each
 * one a units mapping from toUnitsMapping, and keeps the two known additional-information flags.
 * Values are looked up by each requested property's propertyName, so the caller's property list
 * decides what is copied, and properties missing from the response are stored with null.
 * Unsupported resolutions or units are reported through ErrorReporter and turn that piece into
 * null instead of throwing.
 */
package unnamed

import com.zenbetor.platform.api.everest.protocol.hems.EverestAnalysisDataResolution
import com.zenbetor.platform.api.everest.protocol.values.EverestUnit
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataAdditionalInformation
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.AnalysisUnitsMapping
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.installation.value.Unit

object AnalysisDataMapper {

    /**
     * Copies the gateway and device ids and one entry per supported property; the !! makes a
     * response entry without a property or start date throw.
     */
    @JvmStatic
    fun toDataSetInfo(info: AnalysisDataSetInfoDto): AnalysisSupportedProperties {
        return AnalysisSupportedProperties(
            gatewayId = info.gatewayId,
            deviceId = info.deviceId,
            properties = info.properties.map { p ->
                AnalysisSupportedProperty(
                    p.property!!,
                    p.startDate!!
                )
            }
        )
    }

    @JvmStatic
    fun toAnalysisDataSet(wrapper: AnalysisDataWrapper, properties: List<AnalysisProperty>): AnalysisDataSet {
        // A missing data block or summary gives a null summary; missing summaryProperties gives
        // data with no units mapping.
        val summary = if (wrapper.data != null && wrapper.data.summary != null) {
            toAnalysisData(
                wrapper.data.summary,
                properties,
                if (wrapper.summaryProperties == null) null else toUnitsMapping(wrapper.summaryProperties, properties)
            )
        } else null
        // Each timeseries entry gets its own mapping built from the same timeseriesProperties; a
        // null timeseries gives an empty list, and an entry with an unsupported resolution stays
        // in the list as null.
        val timeseries = if (wrapper.data != null && wrapper.data.timeseries != null) {
            wrapper.data.timeseries.map {
                toAnalysisData(
                    it,
                    properties,
                    if (wrapper.timeseriesProperties == null) null else toUnitsMapping(
                        wrapper.timeseriesProperties,
                        properties
                    )
                )
            }
        } else emptyList()
        // Only the two tariff keys are copied, with their values unchanged; any other key is
        // dropped, and a missing block gives an empty map.
        val additionalInformation = if (wrapper.additionalInformation != null) {
            buildMap<AnalysisDataAdditionalInformation, Any> {
                for ((key, value) in wrapper.additionalInformation.additionalInformation) {
                    when (key) {
                        "heating_tariff_needed" -> {
                            this[AnalysisDataAdditionalInformation.HeatingTariffNeeded] = value
                        }
                        "household_tariff_needed" -> {
                            this[AnalysisDataAdditionalInformation.HouseholdTariffNeeded] = value
                        }
                    }
                }
            }
        } else emptyMap()

        return AnalysisDataSet(summary, timeseries, additionalInformation)
    }

    @JvmStatic
    fun toAnalysisData(analysisData: EverestAnalysisData, properties: List<AnalysisProperty>, unitsMapping: AnalysisUnitsMapping?): AnalysisData? {
        // Hour and QuarterHour map directly; null and Unknown still produce data with no
        // resolution, while any other value is reported and the whole entry becomes null.
        val resolution = when (analysisData.resolution) {
            EverestAnalysisDataResolution.Hour -> Resolution.Hourly
            EverestAnalysisDataResolution.QuarterHour -> Resolution.QuarterHour
            null, EverestAnalysisDataResolution.Unknown -> null
            else -> {
                ErrorReporter.unexpectedBranch()
                // This return leaves toAnalysisData itself, not only the when.
                return null
            }
        }
        // For example, with one property whose propertyName is "x" and data {"x": 3}, the result
        // holds that property mapped to 3; a name absent from the data is put with null.
        return AnalysisData(analysisData.timestamp, unitsMapping, resolution).apply {
            for (prop in properties) {
                put(prop, analysisData.data[prop.propertyName])
            }
        }
    }

    @JvmStatic
    fun toUnitsMapping(units: EverestAnalysisUnits, properties: List<AnalysisProperty>): AnalysisUnitsMapping? {
        // Each property gets the unit found under its propertyName; a property with no unit in the
        // response is stored with null.
        return AnalysisUnitsMapping().apply {
            for (property in properties) {
                put(
                    property,
                    when (units.units[property.propertyName]) {
                        EverestUnit.KilowattHour -> Unit.KilowattHour
                        EverestUnit.Kilowatt -> Unit.Kilowatt
                        EverestUnit.EuroPerKilowattHour -> Unit.EuroPerKilowattHour
                        EverestUnit.PlnPerKilowattHour -> Unit.PlnPerKilowattHour
                        EverestUnit.GbpPerKilowattHour -> Unit.GbpPerKilowattHour
                        EverestUnit.Percentage -> Unit.Percentage
                        EverestUnit.Kilogram -> Unit.Kilogram
                        EverestUnit.Kilometer -> Unit.Kilometer
                        EverestUnit.CubicMeter -> Unit.CubicMeter
                        EverestUnit.Celsius -> Unit.Celsius
                        EverestUnit.Liter -> Unit.Liter
                        // PC has no app unit of its own and maps to Unit.Empty, the same as Empty.
                        EverestUnit.PC -> Unit.Empty
                        EverestUnit.Kelvin -> Unit.Kelvin
                        EverestUnit.Minutes -> Unit.Minutes
                        EverestUnit.Hour -> Unit.Hour
                        EverestUnit.MicrogramsPerCubicMeter -> Unit.MicrogramsPerCubicMeter
                        EverestUnit.Euro -> Unit.Euro
                        EverestUnit.ArmenianDram -> Unit.ArmenianDram
                        EverestUnit.AustralianDolar -> Unit.AustralianDolar
                        EverestUnit.Manat -> Unit.Manat
                        EverestUnit.NewBelarusianRuble -> Unit.NewBelarusianRuble
                        EverestUnit.BulgarianLev -> Unit.BulgarianLev
                        EverestUnit.CanadianDollar -> Unit.CanadianDollar
                        EverestUnit.CzechKoruna -> Unit.CzechKoruna
                        EverestUnit.DanishKrone -> Unit.DanishKrone
                        EverestUnit.HungarianForint -> Unit.HungarianForint
                        EverestUnit.KazakhstaniTenge -> Unit.KazakhstaniTenge
                        EverestUnit.KyrgyzstaniSom -> Unit.KyrgyzstaniSom
                        EverestUnit.NewZealandDollar -> Unit.NewZealandDollar
                        EverestUnit.MacedonianDenar -> Unit.MacedonianDenar
                        EverestUnit.NorwegianKrone -> Unit.NorwegianKrone
                        EverestUnit.PolishZloty -> Unit.PolishZloty
                        EverestUnit.RomanianLeu -> Unit.RomanianLeu
                        EverestUnit.SerbianDinar -> Unit.SerbianDinar
                        EverestUnit.SwedishKrona -> Unit.SwedishKrona
                        EverestUnit.SwissFranc -> Unit.SwissFranc
                        EverestUnit.TurkishLira -> Unit.TurkishLira
                        EverestUnit.UkrainianHryvnia -> Unit.UkrainianHryvnia
                        EverestUnit.PoundSterling -> Unit.PoundSterling
                        EverestUnit.UnitedStatesDollar -> Unit.UnitedStatesDollar
                        EverestUnit.UzbekistaniSum -> Unit.UzbekistaniSum
                        EverestUnit.Empty -> Unit.Empty
                        null -> null
                        else -> {
                            // Because apply is inline, the return below exits toUnitsMapping, so
                            // one unsupported unit discards the whole mapping, not just that
                            // property.
                            ErrorReporter.unexpectedBranch()
                            return null
                        }
                    },
                )
            }
        }
    }
}
