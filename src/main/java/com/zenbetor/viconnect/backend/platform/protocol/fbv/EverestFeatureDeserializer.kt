/*
 * Turns a JSON feature object into an instance of a concrete ScheduledItem subclass, picked by the
 * object's "feature" name. A table from name strings to classes is built once in the companion, in
 * two steps. First, a hand-written list pairs each feature type with a ScheduledItem class.
 * Second, every pattern from FeatureRegistry is expanded, and each expanded value is keyed to the
 * class paired with the pattern's type. deserialize reads the object's name, looks it up in that
 * table, turns empty "properties" into null, and has the parser's codec bind the tree to the
 * chosen class. Unknown names and any failure give the null value instead of an exception.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.node.ObjectNode
import com.zenbetor.common.log.Logger
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvBooleanStatusFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvSensorFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvTargetSensorFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvSimpleDeviceFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvSimpleActivatableFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableWithTimeoutFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.ActiveFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BooleanFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.PresentFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.NumberFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.NumberUnitFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvScheduleFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvStringFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvTemperatureLevelFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvTemperatureTargetFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvTemperatureRangeFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvHistoryFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvCurrentStatsFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.PowerBatteryFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvIdentificationFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvSubStatusFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvEnabledListFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvTemperatureSetFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvSmartGridFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.RemainingDaysFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvHistorySummaryFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.VentilationFlowLevelFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvAirQualitySensorFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvCircuitFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvDeviceBusFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvDeviceConnectionFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvDhwFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvEebusServiceCommunicationPartnersFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvEnergySavingFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvEnergyStorageOperationStateFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvEnergyStorageSystemTypeFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvFuelCellOperatingPhaseFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvGatewayFirmwareFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvGeofencingFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvHeatingDeviceStatusFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvHemsConfigurationFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvOffPeakSignalFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvOperatingPhaseFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvPhotovoltaicOverviewFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvPhotovoltaicStatusFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvPowerLimitationFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvPvHeaterCurrentPowerConsumptionFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvPvSignalFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvRemoteControllerFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvRemoteDiagnosticsFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvRoomChannelFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvRoomChannelPairedDevicesFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvSecondaryHeatGeneratorStatusFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvTcuCapabilities
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvTcuEthernetConfigFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvTcuModeFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvVehicleChargingStationSessionPhasesFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvVentilationSensorOverrideFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvZigbeeCoordinatorFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvBatteryOverviewFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvCircuitGeofencingFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvDhwCirculationPumpGeofencingFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.EvRoomGeofencingFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.drycontact.EvPowerConsumptionStatusFeature
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import unnamed.ScheduledItem
import unnamed.FeatureNamed
import unnamed.ValueSource5
import unnamed.InstallationCommandHandler
import unnamed.ActivatableWithTimeout
import unnamed.StatusBase
import unnamed.BooleanStatus
import unnamed.PresentSource
import unnamed.NumberValueSource
import unnamed.BooleanValueHolder
import unnamed.ValueWithUnit
import unnamed.ScheduleRequester
import unnamed.SensorSource
import unnamed.AirQualitySensorSource
import unnamed.OptionalStringValue
import unnamed.HeatingRegulationProvider
import unnamed.EvHeatingRegulationFeature
import unnamed.FloatStateProvider
import unnamed.FloatConstrained
import unnamed.FloatRangeProvider
import unnamed.TimeSeriesData
import unnamed.InstallationMetrics
import unnamed.Marker2
import unnamed.EvManualProgramFeature
import unnamed.CompositeInterface
import unnamed.EvTemperatureProgramFeature
import unnamed.PowerBatterySource
import unnamed.ToggleableFeature
import unnamed.NameFeature
import unnamed.EvNameFeature
import unnamed.ValueProvider2
import unnamed.EvStatusFeature
import unnamed.ValueSource6
import unnamed.FeatureWriter
import unnamed.SetTimeFeature
import unnamed.ResultListener
import unnamed.HeatingActiveModeFeature
import unnamed.CircuitActiveProgramFeature
import unnamed.EvCircuitActiveProgramFeature
import unnamed.ListenerTarget
import unnamed.EvCircuitComfortProgramFeature
import unnamed.ScreenCallback
import unnamed.EvCircuitEcoProgramFeature
import unnamed.CommandTimeWindow
import unnamed.EvHolidayFeature
import unnamed.CircuitTypeValue
import unnamed.CircuitGeofencingStatusProvider
import unnamed.CommandStatusSource2
import unnamed.EvComfortEnsuringFeature
import unnamed.ControllerSerialSource
import unnamed.EvHeatGenerationFeature
import unnamed.ScreenMarker4
import unnamed.EvHeatingRodFeature
import unnamed.DeviceListProvider
import unnamed.EvGatewayDevicesFeature
import unnamed.GatewayFirmwareSource
import unnamed.EvGatewayStatusFeature
import unnamed.CommandStatusSource
import unnamed.RemoteDiagnosticsSource
import unnamed.GeofencingSource
import unnamed.IdListProvider
import unnamed.FloatValueFeature
import unnamed.HeatingCurveFeature
import unnamed.EvFeature
import unnamed.EvRoomOperatingCapsFeature
import unnamed.VentilationLevelSource
import unnamed.EvVentilationLevelFeature
import unnamed.DurationSetting
import unnamed.EvRoomManualFeature
import unnamed.GeofencingStatusProvider2
import unnamed.RoomTypeProvider
import unnamed.EvRoomControlFeature
import unnamed.IntegerValueHolder
import unnamed.EvRoomOpdActivityFeature
import unnamed.RoomDeviceFeature
import unnamed.EvRoomFeature
import unnamed.ManualProgramStop
import unnamed.EvRoomHeatUpSpeedFeature
import unnamed.InstallationSource
import unnamed.EvOtherRoomsFeature
import unnamed.ConnectionState
import unnamed.ZigbeeView
import unnamed.IntegerSupplier
import unnamed.EvZigbeeStrengthFeature
import unnamed.CommandIndexedEntry
import unnamed.EvAssignedCircuitFeature
import unnamed.NumericSource
import unnamed.EvHoursAndStartsStatisticsFeature
import unnamed.ThemedContext
import unnamed.EvServiceBurnerBasedFeature
import unnamed.PayloadHolder
import unnamed.EvServiceTimeBasedFeature
import unnamed.FuelCellPhaseSource
import unnamed.FuelCellStatistics
import unnamed.EvFuelCellStatisticsFeature
import unnamed.ScreenContract3
import unnamed.EvFuelCellActiveModeFeature
import unnamed.UnitProvider
import unnamed.EvFuelMinimalFillingFeature
import unnamed.TimeZoneProvider
import unnamed.EvTimeZoneFeature
import unnamed.SettingsMarkerInterface
import unnamed.EvVentilationActiveModeFeature
import unnamed.VentilationFlowControl
import unnamed.EvVentilationPermanentModeFeature
import unnamed.FloatSource2
import unnamed.EvVentilationLevelsFeature
import unnamed.VentilationState
import unnamed.EvVentilationOperatingStateFeature
import unnamed.ContentSource
import unnamed.EvBypassActiveModeFeature
import unnamed.EnergyStorageStatus2
import unnamed.EnergyStorageView
import unnamed.PhotovoltaicStatusFeature
import unnamed.ActivatableEntry
import unnamed.EvHeatingRodStatusFeature
import unnamed.HemsStatusSource
import unnamed.EvHemsPowerBalanceFeature
import unnamed.HemsCalculation
import unnamed.EvHemsKpiFeature
import unnamed.NumberUnitSource
import unnamed.EvHemsPowerFlowsFeature
import unnamed.ToggleState
import unnamed.ModeHolder
import unnamed.EvScheduleModeFeature
import unnamed.BoilerOperatingState
import unnamed.ProgramToggleFeature
import unnamed.EvHygieneFeature
import unnamed.CommandScheduleSource
import unnamed.EvHygieneTriggerFeature
import unnamed.FloatSettingAccessor
import unnamed.DhwHysteresisFeature
import unnamed.SmartGridStateProvider
import unnamed.HistorySummary
import unnamed.RemainingDaysSource
import unnamed.ScreenContract6
import unnamed.EvSecondaryHeatGeneratorActiveModeFeature
import unnamed.Tagged
import unnamed.EvSecondaryHeatGeneratorConfigurationModeFeature
import unnamed.SecondaryHeatGeneratorStatusHolder
import unnamed.StateProvider
import unnamed.BaseSettingsView
import unnamed.EvDhwActiveModeFeature
import unnamed.FloatValueCommandView
import unnamed.EvTariffFeature
import unnamed.FloatSettingValue
import unnamed.EvEnergyFactorFeature
import unnamed.IndexListProvider2
import unnamed.EvLeakageSensorControlFeature
import unnamed.LeakageSensorState
import unnamed.LeakageSensorFeature
import unnamed.LimitRange
import unnamed.VentilationFilterRuntimeFeature
import unnamed.NumberUnitSource2
import unnamed.EvThermalCockpitFeature
import unnamed.PhotovoltaicInfo
import unnamed.EnergyStorageStatus
import unnamed.Marker
import unnamed.EvBufferActiveModeFeature
import unnamed.ValueConstraintsSource
import unnamed.EvRoomCo2SensorFeature
import unnamed.DurationValue
import unnamed.EvChargingSessionFeature
import unnamed.SmartModeAvailabilityProvider
import unnamed.EvVehicleChargingStationActiveModeFeature
import unnamed.ValueSetting
import unnamed.EvVehicleChargingStationCurrentFeature
import unnamed.IntSettingFeature
import unnamed.VehicleChargingCapacityNominalFeature
import unnamed.StateOfChargeFeature
import unnamed.EvVehicleChargingStationStateOfChargeFeature
import unnamed.IntValueAccessor
import unnamed.EvVehicleChargingStationSmartChargingFeature
import unnamed.NumberUnitProvider
import unnamed.EvCircuitNumberFeature
import unnamed.OperatingModeProvider2
import unnamed.EvWaterValveShutoffPositionFeature
import unnamed.SelectableModeFeature
import unnamed.EvDisplayOrientationFeature
import unnamed.RemoteControllerInfo
import unnamed.HeatingDeviceStatusSource
import unnamed.TcuCapabilityProvider
import unnamed.NetworkInterfaceProvider
import unnamed.OptionalIntProvider
import unnamed.EvTcuWifiFeature
import unnamed.Togglable
import unnamed.EvNoiseReductionFeature
import unnamed.BaseMarker
import unnamed.EvFhtActiveModeFeature
import unnamed.FloatValueControl
import unnamed.EvFloorHeatingDamageProtectionFeature
import unnamed.BaseScreenContract
import unnamed.EvFhtDemandRelayModeFeature
import unnamed.SmartNoteMarker
import unnamed.EvFloorHeatingChannelValveModeFeature
import unnamed.OffPeakSignalSource
import unnamed.EvFilterChangeFeature
import unnamed.FilterChangeFeatureContract
import unnamed.PvSignalFeature
import unnamed.ConsolidatedValueProvider
import unnamed.EvConsolidatedFeature
import unnamed.PickerValueHolder
import unnamed.EvVentilationBypassWorkingModeFeature
import unnamed.VentilationFlowControl2
import unnamed.HasSensorValue
import unnamed.IndexListProvider
import unnamed.EvPhotovoltaicStringFeature
import unnamed.VentilationFlowSource
import unnamed.EvVentilationOperatingModesSensorDrivenLimitsFeature
import unnamed.PvHeaterPowerConsumptionSource
import unnamed.SessionPhaseProvider
import unnamed.NetworkConfigView
import unnamed.HeatingCircuitSource
import unnamed.EvHeatingCircuitFeature
import unnamed.TransportListener
import unnamed.VentilationFrostProtectionModeFeature
import unnamed.TemperatureReading
import unnamed.EvBatteryModuleInformationFeature
import unnamed.IntListHolder
import unnamed.EvBatteryEnabledModulesFeature
import unnamed.AirFlowVolumeSource
import unnamed.ItemListProvider2
import unnamed.FloatValueSource
import unnamed.EvPumpSpeedFeature
import unnamed.AirQualityLegendProvider
import unnamed.AirQualityLegendFeature
import unnamed.FinancialOptimization
import unnamed.EvFinancialOptimizationFeature
import unnamed.PowerConsumptionLimitationSource
import unnamed.EvPowerConsumptionLimitationFeature
import unnamed.PowerFeedinLimitationSource
import unnamed.EvPowerFeedInLimitationFeature
import unnamed.ItemListProvider
import unnamed.EebusDevicesFeature
import unnamed.IntListSource
import unnamed.EvEebusServiceListFeature
import unnamed.EebusServiceInfo
import unnamed.EvEebusServiceFeature
import unnamed.ConfigSource
import unnamed.IntValueControl2
import unnamed.EvDisplayBrightnessFeature
import unnamed.PositionedValue
import unnamed.EvPositionNumberFeature
import unnamed.GeofencingStatusProvider
import unnamed.DecoratedMarker
import unnamed.EvRoomControlActiveModeFeature
import unnamed.ExtraLayerMarker
import unnamed.DeviceBusSource
import unnamed.ConsumptionStatusProvider
import unnamed.ChannelValue
import unnamed.RoomTemperatureLevelsSource
import unnamed.EvRoomTemperatureLevelsFeature
import unnamed.PairedDevicesFeature
import unnamed.HemsConfigurationSource
import unnamed.ActiveModeFeature
import unnamed.AirConditioningActiveModeFeature
import unnamed.FanModeSource
import unnamed.EvAirConditioningFanModeFeature
import unnamed.ObservableSourceHolder
import unnamed.EvAirConditioningLouverModeFeature
import unnamed.ConnectionListener
import unnamed.EvAirConditioningLouverPositionFeature
import unnamed.ScreenContract9
import unnamed.EvAirConditioningLouverSwingFeature
import unnamed.ThemedDialogContract
import unnamed.EvAirConditioningFireplaceFeature
import unnamed.AirConditioningScheduleHolder
import unnamed.EvAirConditioningScheduleFeature
import unnamed.ValueListener
import unnamed.EvAirConditioningSilentOutdoorUnitFeature
import unnamed.IntValueControl
import unnamed.EvAirConditioningPowerLimitFeature
import unnamed.AirConditioningDevice
import unnamed.EvAirConditioningOperatingStateFeature
import unnamed.AirConditioningStandbyTimer
import unnamed.EvAirConditioningStandbyFeature
import unnamed.RequestBuilder
import unnamed.EvHemsPhotovoltaicPriorityFeature
import unnamed.CommandController
import unnamed.EvSetLevelFeature
import unnamed.ItemSource3
import unnamed.EvHemsPhotovoltaicDefaultPriorityFeature
import unnamed.FeaturePattern
import unnamed.TaggedLogger
import java.io.IOException

/**
 * Jackson deserializer declared for the ScheduledItem base type; it picks the concrete subtype at
 * runtime from the JSON itself. Instances keep no state of their own: the name table and logger
 * live in the companion and are shared by every instance. Because of that, creating more instances
 * costs nothing beyond the object itself.
 */
class EverestFeatureDeserializer : StdDeserializer<ScheduledItem>(ScheduledItem::class.java) {
    /**
     * Companion properties are created in the order they are declared, when the class is first
     * initialized. So the registry below is built exactly once per class loader, before any
     * deserialize call can read it.
     */
    companion object {
        /**
         * Tagged logger used both for debug traces of skipped or mapped features and for the error
         * report when parsing fails.
         */
        private val LOG = TaggedLogger("EverestFeatureDeserializer")

        /**
         * Name-to-class table read by parseFeatureClass. It is filled once here and never changed
         * afterwards. An AssertionError thrown while it is built escapes class initialization,
         * which the JVM wraps in ExceptionInInitializerError. A duplicate or missing mapping
         * therefore makes the class unusable from its first use, instead of failing later on a
         * single feature.
         */
        private val classRegistry: Map<String, Class<out ScheduledItem>> = buildDeserializerClassRegistry()

        /**
         * Builds the lookup table in two passes. The first pass turns the FM list into a map from
         * feature type to ScheduledItem class and rejects a feature type that appears twice. The
         * second pass walks every pattern FeatureRegistry returns, finds its type in that map, and
         * stores the class under each string value the pattern expands to. Every registered
         * pattern type must have a mapping. A mapping whose type no pattern uses is accepted and
         * simply contributes no keys.
         */
        @Suppress("LongMethod")
        private fun buildDeserializerClassRegistry(): Map<String, Class<out ScheduledItem>> {
            // Reads the logger's writer set before the registry is built
            Logger.writers
            // Every feature pattern the table must cover. Each pattern's type selects a mapping,
            // and its expanded values become the name keys that parseFeatureClass later looks up.
            val features: Collection<FeaturePattern<*>> = FeatureRegistry.getAll()

            // Hand-written pairs, each with a feature type on the left and the class that JSON
            // with that type's names is bound to on the right. Order only decides which entry is
            // reported as "first" and which as "second" when a type is listed twice. To add a
            // feature, add one FM line here. Otherwise the second pass below throws for the new
            // type.
            val mappings = arrayOf<FeatureMapping<*, out ScheduledItem>>(
                FM(ScheduledItem::class.java, Feature2::class.java),
                FM(FeatureNamed::class.java, GatewayFeature::class.java),
                FM(ValueSource5::class.java, EvSimpleDeviceFeature::class.java),
                FM(InstallationCommandHandler::class.java, EvSimpleActivatableFeature::class.java),
                FM(ActivatableWithTimeout::class.java, EvActivatableWithTimeoutFeature::class.java),
                FM(StatusBase::class.java, ActiveFeature::class.java),
                FM(BooleanStatus::class.java, EvBooleanStatusFeature::class.java),
                FM(PresentSource::class.java, PresentFeature::class.java),
                FM(NumberValueSource::class.java, NumberFeature::class.java),
                FM(BooleanValueHolder::class.java, BooleanFeature::class.java),
                FM(ValueWithUnit::class.java, NumberUnitFeature::class.java),
                FM(ScheduleRequester::class.java, EvScheduleFeature::class.java),
                FM(SensorSource::class.java, EvSensorFeature::class.java),
                FM(AirQualitySensorSource::class.java, EvAirQualitySensorFeature::class.java),
                FM(OptionalStringValue::class.java, EvStringFeature::class.java),
                FM(HeatingRegulationProvider::class.java, EvHeatingRegulationFeature::class.java),
                FM(FloatStateProvider::class.java, EvTemperatureLevelFeature::class.java),
                FM(FloatConstrained::class.java, EvTemperatureTargetFeature::class.java),
                FM(FloatRangeProvider::class.java, EvTemperatureRangeFeature::class.java),
                FM(TimeSeriesData::class.java, EvHistoryFeature::class.java),
                FM(InstallationMetrics::class.java, EvCurrentStatsFeature::class.java),
                FM(Marker2::class.java, EvManualProgramFeature::class.java),
                FM(CompositeInterface::class.java, EvTemperatureProgramFeature::class.java),
                FM(PowerBatterySource::class.java, PowerBatteryFeature::class.java),
                FM(ToggleableFeature::class.java, EvIdentificationFeature::class.java),
                FM(NameFeature::class.java, EvNameFeature::class.java),
                FM(ValueProvider2::class.java, EvStatusFeature::class.java),
                FM(ValueSource6::class.java, EvSubStatusFeature::class.java),
                FM(FeatureWriter::class.java, SetTimeFeature::class.java),
                FM(ResultListener::class.java, HeatingActiveModeFeature::class.java),
                FM(CircuitActiveProgramFeature::class.java, EvCircuitActiveProgramFeature::class.java),
                FM(ListenerTarget::class.java, EvCircuitComfortProgramFeature::class.java),
                FM(ScreenCallback::class.java, EvCircuitEcoProgramFeature::class.java),
                FM(CommandTimeWindow::class.java, EvHolidayFeature::class.java),
                FM(CircuitTypeValue::class.java, EvCircuitFeature::class.java),
                FM(CircuitGeofencingStatusProvider::class.java, EvCircuitGeofencingFeature::class.java),
                FM(CommandStatusSource2::class.java, EvComfortEnsuringFeature::class.java),
                FM(ControllerSerialSource::class.java, EvHeatGenerationFeature::class.java),
                FM(ScreenMarker4::class.java, EvHeatingRodFeature::class.java),
                FM(DeviceListProvider::class.java, EvGatewayDevicesFeature::class.java),
                FM(GatewayFirmwareSource::class.java, EvGatewayFirmwareFeature::class.java),
                FM(CommandStatusSource::class.java, EvGatewayStatusFeature::class.java),
                FM(RemoteDiagnosticsSource::class.java, EvRemoteDiagnosticsFeature::class.java),
                FM(GeofencingSource::class.java, EvGeofencingFeature::class.java),
                FM(IdListProvider::class.java, EvEnabledListFeature::class.java),
                FM(FloatValueFeature::class.java, HeatingCurveFeature::class.java),
                FM(EvFeature::class.java, EvRoomOperatingCapsFeature::class.java),
                FM(VentilationLevelSource::class.java, EvVentilationLevelFeature::class.java),
                FM(DurationSetting::class.java, EvRoomManualFeature::class.java),
                FM(GeofencingStatusProvider2::class.java, EvRoomGeofencingFeature::class.java),
                FM(RoomTypeProvider::class.java, EvRoomControlFeature::class.java),
                FM(IntegerValueHolder::class.java, EvRoomOpdActivityFeature::class.java),
                FM(RoomDeviceFeature::class.java, EvRoomFeature::class.java),
                FM(ManualProgramStop::class.java, EvRoomHeatUpSpeedFeature::class.java),
                FM(InstallationSource::class.java, EvOtherRoomsFeature::class.java),
                FM(ConnectionState::class.java, EvDeviceConnectionFeature::class.java),
                FM(ZigbeeView::class.java, EvZigbeeCoordinatorFeature::class.java),
                FM(IntegerSupplier::class.java, EvZigbeeStrengthFeature::class.java),
                FM(CommandIndexedEntry::class.java, EvAssignedCircuitFeature::class.java),
                FM(NumericSource::class.java, EvHoursAndStartsStatisticsFeature::class.java),
                FM(ThemedContext::class.java, EvServiceBurnerBasedFeature::class.java),
                FM(PayloadHolder::class.java, EvServiceTimeBasedFeature::class.java),
                FM(FuelCellPhaseSource::class.java, EvFuelCellOperatingPhaseFeature::class.java),
                FM(FuelCellStatistics::class.java, EvFuelCellStatisticsFeature::class.java),
                FM(ScreenContract3::class.java, EvFuelCellActiveModeFeature::class.java),
                FM(UnitProvider::class.java, EvFuelMinimalFillingFeature::class.java),
                FM(TimeZoneProvider::class.java, EvTimeZoneFeature::class.java),
                FM(SettingsMarkerInterface::class.java, EvVentilationActiveModeFeature::class.java),
                FM(VentilationFlowControl::class.java, EvVentilationPermanentModeFeature::class.java),
                FM(FloatSource2::class.java, EvVentilationLevelsFeature::class.java),
                FM(VentilationState::class.java, EvVentilationOperatingStateFeature::class.java),
                FM(ContentSource::class.java, EvBypassActiveModeFeature::class.java),
                FM(EnergyStorageStatus2::class.java, EvEnergyStorageOperationStateFeature::class.java),
                FM(EnergyStorageView::class.java, EvEnergyStorageSystemTypeFeature::class.java),
                FM(PhotovoltaicStatusFeature::class.java, EvPhotovoltaicStatusFeature::class.java),
                FM(ActivatableEntry::class.java, EvHeatingRodStatusFeature::class.java),
                FM(HemsStatusSource::class.java, EvHemsPowerBalanceFeature::class.java),
                FM(HemsCalculation::class.java, EvHemsKpiFeature::class.java),
                FM(NumberUnitSource::class.java, EvHemsPowerFlowsFeature::class.java),
                FM(ToggleState::class.java, EvDhwFeature::class.java),
                FM(ModeHolder::class.java, EvScheduleModeFeature::class.java),
                FM(BoilerOperatingState::class.java, EvOperatingPhaseFeature::class.java),
                FM(ProgramToggleFeature::class.java, EvHygieneFeature::class.java),
                FM(CommandScheduleSource::class.java, EvHygieneTriggerFeature::class.java),
                FM(FloatSettingAccessor::class.java, DhwHysteresisFeature::class.java),
                FM(SmartGridStateProvider::class.java, EvSmartGridFeature::class.java),
                FM(HistorySummary::class.java, EvHistorySummaryFeature::class.java),
                FM(RemainingDaysSource::class.java, RemainingDaysFeature::class.java),
                FM(ScreenContract6::class.java, EvSecondaryHeatGeneratorActiveModeFeature::class.java),
                FM(Tagged::class.java, EvSecondaryHeatGeneratorConfigurationModeFeature::class.java),
                FM(SecondaryHeatGeneratorStatusHolder::class.java, EvSecondaryHeatGeneratorStatusFeature::class.java),
                FM(StateProvider::class.java, EvEnergySavingFeature::class.java),
                FM(BaseSettingsView::class.java, EvDhwActiveModeFeature::class.java),
                FM(FloatValueCommandView::class.java, EvTariffFeature::class.java),
                FM(FloatSettingValue::class.java, EvEnergyFactorFeature::class.java),
                FM(IndexListProvider2::class.java, EvLeakageSensorControlFeature::class.java),
                FM(LeakageSensorState::class.java, LeakageSensorFeature::class.java),
                FM(LimitRange::class.java, VentilationFilterRuntimeFeature::class.java),
                FM(NumberUnitSource2::class.java, EvThermalCockpitFeature::class.java),
                FM(PhotovoltaicInfo::class.java, EvPhotovoltaicOverviewFeature::class.java),
                FM(EnergyStorageStatus::class.java, EvBatteryOverviewFeature::class.java),
                FM(Marker::class.java, EvBufferActiveModeFeature::class.java),
                FM(ValueConstraintsSource::class.java, EvRoomCo2SensorFeature::class.java),
                FM(DurationValue::class.java, EvChargingSessionFeature::class.java),
                FM(SmartModeAvailabilityProvider::class.java, EvVehicleChargingStationActiveModeFeature::class.java),
                FM(ValueSetting::class.java, EvVehicleChargingStationCurrentFeature::class.java),
                FM(IntSettingFeature::class.java, VehicleChargingCapacityNominalFeature::class.java),
                FM(StateOfChargeFeature::class.java, EvVehicleChargingStationStateOfChargeFeature::class.java),
                FM(IntValueAccessor::class.java, EvVehicleChargingStationSmartChargingFeature::class.java),
                FM(NumberUnitProvider::class.java, EvCircuitNumberFeature::class.java),
                FM(OperatingModeProvider2::class.java, EvWaterValveShutoffPositionFeature::class.java),
                FM(SelectableModeFeature::class.java, EvDisplayOrientationFeature::class.java),
                FM(RemoteControllerInfo::class.java, EvRemoteControllerFeature::class.java),
                FM(HeatingDeviceStatusSource::class.java, EvHeatingDeviceStatusFeature::class.java),
                FM(TcuCapabilityProvider::class.java, EvTcuCapabilities::class.java),
                FM(NetworkInterfaceProvider::class.java, EvTcuModeFeature::class.java),
                FM(OptionalIntProvider::class.java, EvTcuWifiFeature::class.java),
                FM(Togglable::class.java, EvNoiseReductionFeature::class.java),
                FM(BaseMarker::class.java, EvFhtActiveModeFeature::class.java),
                FM(FloatValueControl::class.java, EvFloorHeatingDamageProtectionFeature::class.java),
                FM(BaseScreenContract::class.java, EvFhtDemandRelayModeFeature::class.java),
                FM(SmartNoteMarker::class.java, EvFloorHeatingChannelValveModeFeature::class.java),
                FM(OffPeakSignalSource::class.java, EvOffPeakSignalFeature::class.java),
                FM(FilterChangeFeatureContract::class.java, EvFilterChangeFeature::class.java),
                FM(PvSignalFeature::class.java, EvPvSignalFeature::class.java),
                FM(ConsolidatedValueProvider::class.java, EvConsolidatedFeature::class.java),
                FM(PickerValueHolder::class.java, EvVentilationBypassWorkingModeFeature::class.java),
                FM(VentilationFlowControl2::class.java, VentilationFlowLevelFeature::class.java),
                FM(HasSensorValue::class.java, EvTargetSensorFeature::class.java),
                FM(IndexListProvider::class.java, EvPhotovoltaicStringFeature::class.java),
                FM(VentilationFlowSource::class.java, EvVentilationOperatingModesSensorDrivenLimitsFeature::class.java),
                FM(PvHeaterPowerConsumptionSource::class.java, EvPvHeaterCurrentPowerConsumptionFeature::class.java),
                FM(SessionPhaseProvider::class.java, EvVehicleChargingStationSessionPhasesFeature::class.java),
                FM(NetworkConfigView::class.java, EvTcuEthernetConfigFeature::class.java),
                FM(HeatingCircuitSource::class.java, EvHeatingCircuitFeature::class.java),
                FM(TransportListener::class.java, VentilationFrostProtectionModeFeature::class.java),
                FM(TemperatureReading::class.java, EvBatteryModuleInformationFeature::class.java),
                FM(IntListHolder::class.java, EvBatteryEnabledModulesFeature::class.java),
                FM(AirFlowVolumeSource::class.java, EvVentilationSensorOverrideFeature::class.java),
                FM(ItemListProvider2::class.java, EvPowerLimitationFeature::class.java),
                FM(FloatValueSource::class.java, EvPumpSpeedFeature::class.java),
                FM(AirQualityLegendProvider::class.java, AirQualityLegendFeature::class.java),
                FM(FinancialOptimization::class.java, EvFinancialOptimizationFeature::class.java),
                FM(PowerConsumptionLimitationSource::class.java, EvPowerConsumptionLimitationFeature::class.java),
                FM(PowerFeedinLimitationSource::class.java, EvPowerFeedInLimitationFeature::class.java),
                FM(ItemListProvider::class.java, EebusDevicesFeature::class.java),
                FM(IntListSource::class.java, EvEebusServiceListFeature::class.java),
                FM(EebusServiceInfo::class.java, EvEebusServiceFeature::class.java),
                FM(ConfigSource::class.java, EvEebusServiceCommunicationPartnersFeature::class.java),
                FM(IntValueControl2::class.java, EvDisplayBrightnessFeature::class.java),
                FM(PositionedValue::class.java, EvPositionNumberFeature::class.java),
                FM(
                    GeofencingStatusProvider::class.java,
                    EvDhwCirculationPumpGeofencingFeature::class.java
                ),
                FM(DecoratedMarker::class.java, EvRoomControlActiveModeFeature::class.java),
                FM(ExtraLayerMarker::class.java, EvTemperatureSetFeature::class.java),
                FM(DeviceBusSource::class.java, EvDeviceBusFeature::class.java),
                FM(ConsumptionStatusProvider::class.java, EvPowerConsumptionStatusFeature::class.java),
                FM(ChannelValue::class.java, EvRoomChannelFeature::class.java),
                FM(RoomTemperatureLevelsSource::class.java, EvRoomTemperatureLevelsFeature::class.java),
                FM(PairedDevicesFeature::class.java, EvRoomChannelPairedDevicesFeature::class.java),
                FM(HemsConfigurationSource::class.java, EvHemsConfigurationFeature::class.java),
                FM(ActiveModeFeature::class.java, AirConditioningActiveModeFeature::class.java),
                FM(FanModeSource::class.java, EvAirConditioningFanModeFeature::class.java),
                FM(ObservableSourceHolder::class.java, EvAirConditioningLouverModeFeature::class.java),
                FM(ConnectionListener::class.java, EvAirConditioningLouverPositionFeature::class.java),
                FM(ScreenContract9::class.java, EvAirConditioningLouverSwingFeature::class.java),
                FM(ThemedDialogContract::class.java, EvAirConditioningFireplaceFeature::class.java),
                FM(AirConditioningScheduleHolder::class.java, EvAirConditioningScheduleFeature::class.java),
                FM(ValueListener::class.java, EvAirConditioningSilentOutdoorUnitFeature::class.java),
                FM(IntValueControl::class.java, EvAirConditioningPowerLimitFeature::class.java),
                FM(AirConditioningDevice::class.java, EvAirConditioningOperatingStateFeature::class.java),
                FM(
                    AirConditioningStandbyTimer::class.java,
                    EvAirConditioningStandbyFeature::class.java
                ),
                FM(RequestBuilder::class.java, EvHemsPhotovoltaicPriorityFeature::class.java),
                FM(CommandController::class.java, EvSetLevelFeature::class.java),
                FM(
                    ItemSource3::class.java,
                    EvHemsPhotovoltaicDefaultPriorityFeature::class.java
                )
            )

            // Intermediate map from feature type to target class, sized to the list so it does not
            // have to grow while being filled. It is only used inside this builder and is not kept
            // afterwards.
            val baseToSpecializedMapping = HashMap<Class<*>, Class<out ScheduledItem>>(mappings.size).apply {
                // Only the feature side is checked for duplicates. Two different feature types may
                // share one target class. For example, listing FM(A, X) and FM(B, X) is accepted,
                // while FM(A, X) followed by FM(A, Y) throws.
                mappings.forEach { mapping ->
                    val featureClass = mapping.featureClass
                    // The class Jackson will be asked to create for every name whose pattern has
                    // this feature type.
                    val deserializerClass = mapping.deserializerClass
                    // Checking containsKey before writing keeps the first mapping in place so both
                    // conflicting classes can be named in the error message.
                    if (containsKey(featureClass)) {
                        // The class already stored for this type, that is, the "first" mapping
                        // reported in the message below.
                        val prevDeserializer = get(featureClass)
                        // AssertionError instead of an exception type callers might catch: during
                        // class initialization it stops the class from loading, so a conflicting
                        // list never reaches a running parse.
                        throw AssertionError(
                            "Developer error. Two or more different mappings have been specified" +
                            " for the given feature class: $featureClass," +
                            " first: $prevDeserializer, second: $deserializerClass"
                        )
                    }

                    // Reached only for a type not seen before, so each type keeps exactly one
                    // class.
                    this[featureClass] = deserializerClass
                }
            }

            // The final table, keyed by pattern value strings. Its size hint is the number of
            // patterns, not the number of expanded values, so it may resize while it fills.
            return HashMap<String, Class<out ScheduledItem>>(features.size).apply {
                // A pattern whose type has no FM entry stops the build outright. No feature is
                // left without a class: every pattern is either mapped or the class fails to
                // initialize.
                features.forEach { feature ->
                    val deserializerClass = baseToSpecializedMapping[feature.type]
                        ?: throw AssertionError(
                            "Developer error. Deserializer has unresolved mapping from feature class:" +
                            " ${feature.type}. Please add the missing mapping to the registry."
                        )

                    // One pattern may expand to several values, and each becomes its own key
                    // pointing to the same class. For example, a pattern of type PresentSource
                    // that expands to values "A" and "B" yields "A" and "B" both mapped to
                    // PresentFeature. If two patterns expand to the same value, the plain map
                    // write keeps whichever pattern getAll returns later.
                    feature.expand()
                        .forEach { pattern ->
                            this[pattern.value] = deserializerClass
                        }
                }
            }
        }
    }

    class FeatureMapping<FeatureClass : Any, DeserializerClass : ScheduledItem>(
        @JvmField val featureClass: Class<FeatureClass>,
        @JvmField val deserializerClass: Class<DeserializerClass>
    )

    /**
     * Reads one JSON object and returns the bound feature, or the null value when the name is
     * unknown or anything goes wrong. Because every step is inside the try below and the catch
     * takes Throwable, no exception leaves this method. A caller reading a list of features gets
     * null entries in place of bad ones instead of losing the whole list.
     */
    @Throws(IOException::class)
    override fun deserialize(jp: JsonParser, context: DeserializationContext?): ScheduledItem? {
        /**
         * Placeholder so the error log still names something when parsing fails before the real
         * name has been read.
         */
        var name: String? = "'Unknown feature'"
        /**
         * The whole body is an expression: each branch and the catch produce the value that is
         * returned.
         */
        return try {
            // The codec bound to the parser is used both to read the tree and, later, to bind it
            // to the chosen class. That way the same mapper settings apply to both steps.
            val oc = jp.codec
            // Reads the entire current JSON value into memory, so the "feature" name can be
            // inspected before choosing a class, whatever order the keys appear in.
            val node: JsonNode = oc.readTree(jp)

            // A JSON array or scalar at this point fails the cast. That ClassCastException is
            // caught below and turned into the null value like any other failure.
            val objectNode = node as ObjectNode
            // Missing key gives Kotlin null here, which is the case checked next; a key present
            // with JSON null is a node and passes that check.
            val jsonNode = objectNode.get("feature")

            // An object without a "feature" key cannot be routed to any class.
            if (jsonNode == null) {
                // Thrown only to reach the shared catch, which logs it with the placeholder name
                // and returns the null value.
                throw IOException("'feature' name property was missing")
            }

            // Replaces the placeholder, so any later failure is logged with the real name. The
            // null fallback feeds straight into parseFeatureClass, which returns no class for a
            // null name.
            name = jsonNode.asText(null)
            // Picks the target class through the shared registry; the result is null both for a
            // null name and for a name no pattern expanded to.
            val sClass = parseFeatureClass(name)

            // Unregistered names are an expected case rather than an error: they are traced at
            // debug level only and never reach the catch.
            if (null == sClass) {
                // The global debug check skips the call entirely when debug output is off.
                if (Logger.isDebugEnabled()) {
                    // Logs the name being skipped, so unexpected gaps in the registry can be
                    // spotted in debug output.
                    LOG.debug("deserialize: skipping feature with not registered name: %s", name)
                }

                // JsonDeserializer's default null value, which this class does not override, so
                // the skipped feature comes back as null.
                getNullValue(context)
            } else {
                // Null when the key is absent. It is only dereferenced after has() has confirmed
                // the key exists.
                val properties = objectNode.get("properties")

                // Empty properties are passed on as null
                if (objectNode.has("properties") && properties.size() == 0) {
                    // Writes into the same tree that is bound next, since node and objectNode are
                    // one object. For example, "properties": {} or "properties": [] both become
                    // "properties": null. So does a scalar such as a string, because size() is
                    // zero for non-container nodes. A non-empty object is left unchanged.
                    objectNode.putNull("properties")
                }

                // Binds the whole tree, including the "feature" key, to the chosen subclass
                // through the codec. A binding failure here is caught below and turned into the
                // null value.
                val m: ScheduledItem = oc.treeToValue(node, sClass)

                // Same global guard as for the skip trace, so the debug call is not made when
                // debug output is off.
                if (Logger.isDebugEnabled()) {
                    // Logs the name, the class it was routed to, and the resulting object, so a
                    // maintainer can check which mapping fired.
                    LOG.debug("deserialize: feature: %s mapped as: %s, parsed to: \n%s ", name, sClass, m)
                }

                // The bound feature, returned as the value of the try expression.
                m
            }
        } catch (e: Throwable) {
            // Logs the name reached so far: the placeholder if the failure came before the name
            // was read, otherwise the name itself, possibly null. The Throwable is passed along so
            // its stack trace is kept.
            LOG.error("deserialize: failed to parse: $name with cause: ${e.message}", e)

            // Any failure, including Errors, ends here with the same null value as an unknown
            // name, so callers cannot tell the two apart from the return value.
            getNullValue(context)
        }
    }

    /**
     * Resolves a name to its target class, or null when there is none. Both the registry keys and
     * the key built here are the value of a FeaturePattern. That way the incoming name is compared
     * in the same form the table was filled with.
     */
    private fun parseFeatureClass(name: String?): Class<out ScheduledItem>? {
        // A null name cannot be turned into a pattern, so it goes straight to the null result.
        if (null != name) {
            // The name is wrapped through FeaturePattern.intern, and only its value string is used
            // as the lookup key.
            val pattern = FeaturePattern.intern(name).value

            // A plain map lookup: null for any value that no registered pattern expanded to.
            return classRegistry[pattern]
        }

        // Reached only for a null name, which deserialize treats as an unregistered feature and
        // skips.
        return null
    }

}

/**
 * A convenient helper alias for [EverestFeatureDeserializer.FeatureMapping]
 */
@Suppress("ClassNaming")
private typealias FM<FeatureClass, DeserializerClass> =
    EverestFeatureDeserializer.FeatureMapping<FeatureClass, DeserializerClass>
