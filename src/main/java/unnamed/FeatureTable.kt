/*
 * Declares a fixed record of feature-support entries as delegated properties on top of
 * BitStructCodec. Reading and writing each property is handled by its delegate object, not by code
 * here. There are 77 entries that each take a TableValue constant, then one PaddingField of size
 * 3, then six UByteField entries. The class adds no methods or state of its own, so any mapping of
 * these entries onto encoded data comes from BitStructCodec and the field classes. Kotlin creates
 * property delegates in declaration order when an instance is constructed, so the line order below
 * is the order in which the fields are set up.
 */
package unnamed

import unnamed.BitStructCodec.PaddingField
import unnamed.BitStructCodec.SmallEnumField
import unnamed.BitStructCodec.UByteField

// Supported-feature flags, one yes/no entry each, followed by padding and the raw feature words.
class FeatureTable: BitStructCodec() {
    /**
     * The first flag entry is named nothing, and it is declared and delegated exactly like every
     * other entry. Each SmallEnumField receives its own array from TableValue.values(), because
     * Kotlin enum values() returns a fresh copy on every call.
     */
    var nothing by SmallEnumField(TableValue.values())
    var basicSolar by SmallEnumField(TableValue.values())
    var extendedSolarStepOne by SmallEnumField(TableValue.values())
    var automationGatewayBasic by SmallEnumField(TableValue.values())
    var flueGasCascadeBasic by SmallEnumField(TableValue.values())
    var constantControlBasic by SmallEnumField(TableValue.values())
    var solarIntervalFunction by SmallEnumField(TableValue.values())
    var weatherCompensatedWithThermostat by SmallEnumField(TableValue.values())
    var waterPressureConfiguration by SmallEnumField(TableValue.values())
    var dailyHygieneFunctionExecution by SmallEnumField(TableValue.values())
    var circulationPumpControl by SmallEnumField(TableValue.values())
    var externalLockVisualization by SmallEnumField(TableValue.values())
    var centralHeatingPumpMode by SmallEnumField(TableValue.values())
    var threeWayValveDefaultPositionConfig by SmallEnumField(TableValue.values())
    var solarCircuitPumpMinimumMaximumConfig by SmallEnumField(TableValue.values())
    var additionalDiagnosticSensorValues by SmallEnumField(TableValue.values())
    var expandedContactInfo by SmallEnumField(TableValue.values())
    var updatedDIOConfig by SmallEnumField(TableValue.values())
    var externalHeatingCircuitHookup by SmallEnumField(TableValue.values())
    var lowLossHeaderWithoutSensor by SmallEnumField(TableValue.values())
    var airQualityTemperatureHumidityControl by SmallEnumField(TableValue.values())
    var airQualityVolatileOrganicCompoundsControl by SmallEnumField(TableValue.values())
    var airQualityDustControl by SmallEnumField(TableValue.values())
    var centralHeatingPumpModeHeatDemandModulationSetpointDriven by SmallEnumField(TableValue.values())
    var deltaTemperatureRoomOnOff by SmallEnumField(TableValue.values())
    var deltaTemperatureRoomModultion by SmallEnumField(TableValue.values())
    /**
     * The flag entries do not refer to one another and are distinguished only by name and position
     * in this list.
     */
    var ultraLowNOxMode by SmallEnumField(TableValue.values())
    var remoteWeatherServiceLicence by SmallEnumField(TableValue.values())
    var commonVentingAndLiquidGas by SmallEnumField(TableValue.values())
    var remoteControlSupportForExternalHeatingCircuitHookup by SmallEnumField(TableValue.values())
    var activePassiveFrostProtection by SmallEnumField(TableValue.values())
    var domesticHotWaterDuringScreedDrying by SmallEnumField(TableValue.values())
    var directCircuitWithExternalPump by SmallEnumField(TableValue.values())
    var leadDevice by SmallEnumField(TableValue.values())
    var lagDevice by SmallEnumField(TableValue.values())
    var lssMaster by SmallEnumField(TableValue.values())
    var lssSlave by SmallEnumField(TableValue.values())
    var consolidator by SmallEnumField(TableValue.values())
    var flexibleExhaustPipeTypes by SmallEnumField(TableValue.values())
    var multiBurnerOneTwo by SmallEnumField(TableValue.values())
    /**
     * Inserting or removing an entry anywhere in this run shifts the construction position of
     * every later delegate, including the padding and the byte fields below.
     */
    var boilerPumpSelection by SmallEnumField(TableValue.values())
    var boilerSystemPumpSelection by SmallEnumField(TableValue.values())
    var pumpSettingsSelection by SmallEnumField(TableValue.values())
    var liquidGas by SmallEnumField(TableValue.values())
    var advancedTimeScheduleWindowSupport by SmallEnumField(TableValue.values())
    var circulationControl by SmallEnumField(TableValue.values())
    var highLimitTest by SmallEnumField(TableValue.values())
    var hideDhwHysteresisConfigItem by SmallEnumField(TableValue.values())
    var hideDhwPriorityConfigItem by SmallEnumField(TableValue.values())
    var vehicleChargingStationOverloadProtection by SmallEnumField(TableValue.values())
    var lowCostSystemWithRtcSupport by SmallEnumField(TableValue.values())
    var explicitWifiModeSwitchOnSsidWriteRequired by SmallEnumField(TableValue.values())
    var airQualityCarbonDioxideControl by SmallEnumField(TableValue.values())
    var airQualityCarbonMonoxideControl by SmallEnumField(TableValue.values())
    var airQualityFineDustControl by SmallEnumField(TableValue.values())
    var ventilationScheduleSupport by SmallEnumField(TableValue.values())
    var centralHeatingPumpModeConfiguration by SmallEnumField(TableValue.values())
    var mixerCircuitPumpModeConfiguration by SmallEnumField(TableValue.values())
    var domesticHotWaterPumpModeConfiguration by SmallEnumField(TableValue.values())
    var eebusStackThree by SmallEnumField(TableValue.values())
    var dynamicGridcodeHandling by SmallEnumField(TableValue.values())
    var offPeak by SmallEnumField(TableValue.values())
    var extendedSystemState by SmallEnumField(TableValue.values())
    var oneClickCommissioning by SmallEnumField(TableValue.values())
    var malfunctionUnitBlockedPermanently by SmallEnumField(TableValue.values())
    var objectContactDetailsEmail by SmallEnumField(TableValue.values())
    var customerDetailsEmail by SmallEnumField(TableValue.values())
    var serviceEngineerEmail by SmallEnumField(TableValue.values())
    var technicalSupportEmail by SmallEnumField(TableValue.values())
    var heatPumpSystemDirectPowerControl by SmallEnumField(TableValue.values())
    var systemReboot by SmallEnumField(TableValue.values())
    var optimalSelfConsumptionInverter by SmallEnumField(TableValue.values())
    var stateOfChargeBatterySleepMode by SmallEnumField(TableValue.values())
    var cyclicLoadCompressorInverter by SmallEnumField(TableValue.values())
    var backupReservedCapacityDeactivation by SmallEnumField(TableValue.values())
    var gatewayRemoteSsidExtended by SmallEnumField(TableValue.values())
    /**
     * Last of the 77 SmallEnumField entries. A new flag must go above the reserved line to be
     * created before the padding, as the class comment describes.
     */
    var smartGridParagraphFourteenADigitalInputBehavior by SmallEnumField(TableValue.values())

    /**
     * Padding of size 3 sits between the flag run and the byte fields, matching the existing class
     * comment, and PaddingField defines the unit of that size. It is still declared as a var
     * property, so it can be reached by name like the other entries.
     */
    var reserved by PaddingField(3)

    /**
     * Six UByteField entries follow, numbered Eleven through Sixteen as they stand. Unlike the
     * flags, they are not tied to TableValue, so whatever range they accept is set by UByteField.
     */
    var supportedFeaturesEleven by UByteField()
    var supportedFeaturesTwelve by UByteField()
    var supportedFeaturesThirteen by UByteField()
    var supportedFeaturesFourteen by UByteField()
    var supportedFeaturesFifteen by UByteField()
    /**
     * Final declaration in the class, so this delegate is constructed last. Anything appended
     * below it is created after all flags, the padding and the other byte fields.
     */
    var supportedFeaturesSixteen by UByteField()
}
