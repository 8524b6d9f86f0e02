/*
 * Builds the ordered list of dashboard tile presenters for one gateway and sorts tile classes into
 * a regular group and an energy management (HEMS) group. collectTiles reads the GatewayModel and
 * first adds circuit tiles, room tiles or both, depending on the room settings. It then adds
 * per-device tiles through addDeviceTiles, for the primary device and then for each sorted
 * secondary device, followed by feature, banner and call-to-action tiles, and last the HEMS, demo,
 * fuel and dry-contact tiles. Many tiles are gated by feature flags or by booleans read from the
 * SharedPrefsConfiguration behind settingsHolder. The companion's class sets and needsHemsPrompt
 * classify the list built so far, and closing events from dismissible tiles go to the callbacks
 * object held when collectTiles runs.
 */
package com.zenbetor.vicare.screen.dashboard.tile

import android.content.res.Resources
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerStateFactory
import com.zenbetor.vicare.screen.dashboard.DashboardTileMode
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.subscreen.hometabview.HomeTabView
import com.zenbetor.vicare.service.cta.CtaManager
import com.zenbetor.vicare.service.cta.CtaManagerImpl
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import java.util.Locale
import unnamed.AppUtils
import unnamed.AirConditioningTile
import unnamed.AirQualityTile
import unnamed.AutarkyTile
import unnamed.AutopilotApi
import unnamed.BatteryTile
import unnamed.BurnerDiagnosticTile
import unnamed.BurnerStatusProvider
import unnamed.BusAddressCommands
import unnamed.ChargingStationIcons
import unnamed.CircuitNameSource
import unnamed.Co2SavingTile
import unnamed.ConstantBoolean
import unnamed.CtaMarketingTile
import unnamed.DashboardBannerState
import unnamed.DashboardTilesBase
import unnamed.DemoScenarioSelectorTile
import unnamed.DemoSimulationController
import unnamed.DeviceRepository
import unnamed.DhwDashboardTile
import unnamed.DhwScheduleMode
import unnamed.DryContactTile
import unnamed.DryContactTile2
import unnamed.DynamicPriceTrendTile
import unnamed.EnergyBalanceTile
import unnamed.EnergyCockpitTile
import unnamed.EnergySavingTile
import unnamed.EnergyStorageResourceMapper as EnergyStorageMappings
import unnamed.ExceptionStateResolver
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.FeatureFlagStore
import unnamed.FuelCellTile
import unnamed.FuelConsumptionTile
import unnamed.FuelLevelTile
import unnamed.GasConsumptionTile
import unnamed.HeatPumpDiagnosticTile
import unnamed.HeatPumpDryContactTile
import unnamed.HeatPumpTile
import unnamed.HeatProductionTile
import unnamed.HeatingCircuitTile
import unnamed.HeatingZoneTilePresenter
import unnamed.HeatingZoneTitleProvider
import unnamed.HemsAutarkyTile2
import unnamed.HemsTilesSwitchTile
import unnamed.InstallationDevice
import unnamed.InstallationRepository
import unnamed.JuneEnergyTile
import unnamed.ListenerStore
import unnamed.LimitationTextMapper
import unnamed.MinimumOsVersionTile
import unnamed.NavigationManager
import unnamed.NotificationParams
import unnamed.PendingDeviceChecker
import unnamed.PhotovoltaicTile
import unnamed.PowerBalanceTile
import unnamed.PowerBalanceTile2
import unnamed.PurchaseAcknowledgementTilePresenter
import unnamed.PopupNotificationRepository
import unnamed.PvImmersionHeaterTile
import unnamed.ResourceStrings2
import unnamed.ResourcesHolder3
import unnamed.ResourcesProvider
import unnamed.RoomTile
import unnamed.RoomTypeLabels
import unnamed.RoomsData
import unnamed.TileSettings as SettingsHolder
import unnamed.SolarProductionTile
import unnamed.SortOrderComparator
import unnamed.SortComparator6
import unnamed.SortComparator4
import unnamed.KindComparator
import unnamed.SubscriptionBundleTile
import unnamed.TariffLabelResolver
import unnamed.TileConfigurationSource
import unnamed.ThermalFeatureTile
import unnamed.ThermalOutputTile
import unnamed.ToggleController
import unnamed.UserRepository2
import unnamed.VehicleChargingStationTile
import unnamed.VentilationTile
import unnamed.ViShareCtaTile
import unnamed.ViShareHeatPumpTile
import unnamed.ViShareVitochargeTile
import unnamed.VishareFuelCellTile
import unnamed.VishareHouseholdTile
import unnamed.WaterSoftenerTile
import unnamed.WaterUsageTile

/**
 * Holds the collaborators passed into tile constructors and keeps no per-call state apart from
 * callbacks, so each collectTiles call rebuilds the whole list from the model.
 */
class DashboardTileUtils(
    private val listenerStore: ListenerStore,
    private val pendingDeviceChecker: PendingDeviceChecker,
    ctaManager: CtaManagerImpl,
    private val circuitLabelFormatter: CircuitNameSource,
    private val toggleController: ToggleController,
    private val session: Session,
    private val resources: Resources,
    private val installationRepository: InstallationRepository,
    private val featureFlagStore: FeatureFlagStore,
    private val heatingZoneTitleProvider: HeatingZoneTitleProvider,
    private val settingsHolder: SettingsHolder,
    private val resourceStrings: ResourceStrings2,
    private val exceptionStateResolver: ExceptionStateResolver,
    private val powerStateFactory: PowerStateFactory,
    private val featureFlagManager: FeatureFlagManager,
    private val chargingStationIcons: ChargingStationIcons,
    private val waterSoftenerLocator: WaterSoftenerLocator,
    private val tariffLabelResolver: TariffLabelResolver,
    private val burnerStatusProvider: BurnerStatusProvider,
    private val monetizationManager: MonetizationManager,
    private val userRepository: UserRepository2,
    private val popupNotificationRepository: PopupNotificationRepository,
    private val resourcesProvider: ResourcesProvider,
    private val dynamicPriceTrendManager: DynamicPriceTrendManager,
    private val navigationManager: NavigationManager,
    private val roomTypeLabels: RoomTypeLabels,
    private val monetizationLocator: MonetizationLocator,
    private val autopilotApi: AutopilotApi,
    private val energyStorageMappings: EnergyStorageMappings,
    private val resourcesHolder: ResourcesHolder3,
    private val notificationParams: NotificationParams,
    private val zoneLabels: RoomTypeLabels,
    private val limitationTextMapper: LimitationTextMapper,
    private val busAddressCommands: BusAddressCommands,
) {
    // Class sets and checks that need no instance; they are also reached through the aliases
    // EXCLUDED_FROM_ENERGY and tileClassesFor.
    companion object {
        /**
         * needsHemsPrompt counts these classes in both groups, so a single visible tile of one of
         * these classes puts a tile in each group and on its own makes needsHemsPrompt return
         * true.
         */
        val EXCLUDED_TILES = setOf(
            CtaMarketingTile::class.java,
            MinimumOsVersionTile::class.java,
            SubscriptionBundleTile::class.java,
            ViShareCtaTile::class.java,
            VishareFuelCellTile::class.java,
            ViShareHeatPumpTile::class.java,
            ViShareVitochargeTile::class.java,
            VishareHouseholdTile::class.java,
            JuneEnergyTile::class.java,
            PurchaseAcknowledgementTilePresenter::class.java,
            DemoScenarioSelectorTile::class.java,
            HemsTilesSwitchTile::class.java,
        )

        /**
         * HEMS tile classes for every active HEMS type. Membership is tested by exact class, so
         * subclasses of these are not matched.
         */
        val HEMS_TILES = setOf(
            EnergyCockpitTile::class.java,
            HemsAutarkyTile2::class.java,
            VehicleChargingStationTile::class.java,
            PvImmersionHeaterTile::class.java,
            HeatPumpDryContactTile::class.java,
            DryContactTile::class.java,
            DryContactTile2::class.java,
        )

        /**
         * Joined to HEMS_TILES only for ActiveHemsType.Full, which moves the photovoltaic,
         * battery, price-trend and heat pump tiles into the HEMS group.
         */
        val FULL_HEMS_TILES = setOf(
            PhotovoltaicTile::class.java,
            BatteryTile::class.java,
            DynamicPriceTrendTile::class.java,
            HeatPumpTile::class.java,
        )

        // DashboardTabListener's name for EXCLUDED_TILES: these tiles stay in both tabs.
        val EXCLUDED_FROM_ENERGY get() = EXCLUDED_TILES

        // Tiles for which this returns true are left out when deciding on the HEMS prompt.
        val HIDDEN_CHECK: (Any?) -> Boolean = { tile -> !(tile as DashboardTilesBase<*>).isVisible }

        /**
         * Returns 11 classes (7 + 4) when the gateway's HEMS type is Full, and the 7 of HEMS_TILES
         * for any other type, null included.
         */
        fun hemsTileClasses(gateway: GatewayModel) =
            if (gateway.getGatewayInfo().activeHemsType == ActiveHemsType.Full) {
                HEMS_TILES + FULL_HEMS_TILES
            } else {
                HEMS_TILES
            }

        // Returns whether the dashboard keeps at least one visible non-HEMS tile and at least
        // one visible HEMS tile; excluded tiles count for both groups.
        fun needsHemsPrompt(
            tiles: ArrayList<*>,
            gateway: GatewayModel,
        ): Boolean {
            // Example: the list holds a visible HeatingCircuitTile and a visible BatteryTile. With
            // Full, BatteryTile is a HEMS tile, both groups are non-empty and the result is true.
            // With Lite, BatteryTile falls into the non-HEMS group, the HEMS group stays empty and
            // the result is false.
            val hemsTiles = hemsTileClasses(gateway)
            val hemsTileSet = hemsTileClasses(gateway)
            val visibleNonHemsTiles = tiles
                .filter {
                    // Every element must be a DashboardTilesBase; any other element makes this
                    // cast throw ClassCastException.
                    val tileClass = (it as DashboardTilesBase<*>).javaClass
                    tileClass !in hemsTiles || tileClass in EXCLUDED_TILES
                }
                .filter { !HIDDEN_CHECK(it) }
            val visibleHemsTiles = tiles
                .filter {
                    val tileClass = (it as DashboardTilesBase<*>).javaClass
                    tileClass in hemsTileSet || tileClass in EXCLUDED_TILES
                }
                .filter { !HIDDEN_CHECK(it) }
            // An empty list, or a list whose tiles are all hidden, gives false.
            return visibleNonHemsTiles.isNotEmpty() && visibleHemsTiles.isNotEmpty()
        }
    }

    // Defaults to callbacks that do nothing. collectTiles takes bound references such as
    // callbacks::onShowJuneTileClosing, which capture the object held here at that moment.
    // Assigning a new value later therefore affects only tiles built by later calls.
    var callbacks: TileCallbacks = DefaultTileCallbacks()

    // DashboardTabListener's name for hemsTileClasses: the tile classes of the energy management tab.
    fun tileClassesFor(gateway: GatewayModel) = hemsTileClasses(gateway)

    // Adds one HeatingCircuitTile per measurement of the device, in the order getMeasurements
    // returns them; a device with no measurements adds nothing. rooms may be null and is passed
    // through unchanged.
    private fun addCircuitTiles(
        tiles: ArrayList<Any>,
        installationDevice: InstallationDevice,
        deviceRepository: DeviceRepository,
        rooms: RoomsData?,
    ) {
        installationDevice.getMeasurements().forEach { zone ->
            tiles.add(
                HeatingCircuitTile(
                    toggleController,
                    session,
                    zone,
                    installationDevice,
                    circuitLabelFormatter,
                    deviceRepository.getSystemInfo(),
                    rooms,
                ),
            )
        }
    }

    // Appends one device's tiles in a fixed order. isSecondary only suppresses the hot water tile;
    // every other check runs the same way for primary and secondary devices.
    private fun addDeviceTiles(
        tiles: ArrayList<Any>,
        installationDevice: InstallationDevice,
        rooms: RoomsData?,
        model: GatewayModel,
        isSecondary: Boolean,
    ) {
        val energyInfo = installationDevice.getEnergyInfo()
        // The hot water tile needs energy info whose schedule mode is not undefined, and only the
        // primary device receives it.
        if (energyInfo != null && energyInfo.getScheduleMode() != DhwScheduleMode.undefined) {
            if (!isSecondary) {
                tiles += DhwDashboardTile(
                    energyInfo,
                    rooms,
                    resources,
                    tariffLabelResolver,
                    autopilotApi,
                    model,
                )
            }
        }

        val curveInfo = installationDevice.getCurveInfo()

        val balanceModel = curveInfo.balanceModel
        val zoneTemperature = curveInfo.zoneTemperature

        val sensor = zoneTemperature.sensor
        // PowerBalanceTile2 needs a connected sensor and a comfort temperature. AutarkyTile below
        // only checks that both exist, so a disconnected sensor still yields an AutarkyTile.
        if (sensor != null && sensor.status != Sensor.Status.Disconnected && zoneTemperature.comfortTemperature != null) {
            val hemsType = model.getGatewayInfo().activeHemsType
            // A null HEMS type counts as neither Lite nor Full, so a gateway with no active HEMS
            // type gets this tile.
            if (hemsType == null || (hemsType != ActiveHemsType.Lite && hemsType != ActiveHemsType.Full)) {
                tiles += PowerBalanceTile2(installationDevice, resourceStrings)
            }
        }

        // Each curve feature below adds its own tile when it holds data. They are checked
        // independently, so a device can get any combination of them.
        if (!curveInfo.deviceFeature.isEmpty()) {
            tiles.add(GasConsumptionTile(installationDevice, resources))
        }

        if (!curveInfo.waterFeature.isEmpty()) {
            tiles.add(SolarProductionTile(installationDevice, resources))
        }

        if (!curveInfo.heatingFeature.history.isEmpty()) {
            tiles.add(EnergyBalanceTile(installationDevice, resources))
        }
        val device = installationDevice.getDevice()
        // True only for a device that has the Legacy role and belongs to the HeatPump group. The
        // value is reused by the configuration tile and thermal output tile checks.
        val hasLegacyHeatPump = device.getRoles().contains(DeviceRole.Legacy) &&
            device.getGroup() == DeviceGroup.HeatPump
        val electricityTracked = installationDevice.getDevice().getRoles()
            .contains(DeviceRole.ConsumptionReportElectric)

        // Without consumption data, or with the analysis flags enabled, the tile needs a legacy heat pump
        val requiresLegacyHeatPump = if (balanceModel.consumptionModel.isEmpty()) {
            // With no consumption data, only a legacy heat pump qualifies for the configuration
            // tile.
            true
        } else {
            val gatewayId = installationRepository.getGatewayId()
            // The installation id is fetched only once a gateway id exists. If either id is
            // missing, the flags are not read and the tile is not limited to legacy heat pumps.
            val installationId = if (gatewayId != null) installationRepository.getInstallationId() else null
            if (gatewayId == null || installationId == null) {
                false
            } else {
                val energyEnabled = featureFlagStore.isEnergyEnabled(gatewayId)
                val thermalEnabled = featureFlagStore.isThermalAnalysisEnabled(installationId)
                // With either flag on, only a legacy heat pump qualifies; with both flags off, any
                // device reporting electric consumption does.
                energyEnabled || thermalEnabled
            }
        }
        // Example: consumption data present, both ids known and both flags off.
        // requiresLegacyHeatPump is then false, so a non-heat-pump device with the
        // ConsumptionReportElectric role gets the tile. Turning either flag on makes the same
        // device also need to be a legacy heat pump.
        if ((!requiresLegacyHeatPump || hasLegacyHeatPump) && electricityTracked) {
            tiles.add(TileConfigurationSource(resources, installationDevice, hasLegacyHeatPump))
        }

        if (!balanceModel.firstHistory.isEmpty()) {
            tiles.add(ThermalFeatureTile(installationDevice, resources))
        }

        if (!curveInfo.dhwFeature.history.isEmpty()) {
            tiles.add(Co2SavingTile(installationDevice, resources))
        }

        if (sensor != null && zoneTemperature.comfortTemperature != null) {
            tiles.add(AutarkyTile(installationDevice, resources))
        }

        val thermalReportingTracked = installationDevice.getDevice().getRoles()
            .contains(DeviceRole.ProductionReportThermal)
        // Requires both the legacy heat pump check and the ProductionReportThermal role.
        if (hasLegacyHeatPump && thermalReportingTracked) {
            tiles += ThermalOutputTile(installationDevice, resources)
        }

        // Adds one HeatingZoneTilePresenter per entry of getDeviceList, whatever the checks above
        // decided.
        installationDevice.getDeviceList().forEach { zone ->
            tiles += HeatingZoneTilePresenter(zone, heatingZoneTitleProvider)
        }

        if (installationDevice.getUnitList().isNotEmpty()) {
            val device = installationDevice.getDevice()
            val heatPumpOnDevice = device.getRoles()
                .contains(DeviceRole.Legacy) && device.getGroup() == DeviceGroup.HeatPump
            // A legacy heat pump never gets HeatPumpTile, but it can still get the diagnostic tile
            // further down.
            if (!heatPumpOnDevice) {
                // Counts heat pump group devices across the primary device, if any, and all
                // gateway devices. Example: a primary heat pump plus one secondary heat pump gives
                // 2, so isSingleHeatPump is false.
                val heatPumpCount = (listOfNotNull(model.getThermalPrimary()) + model.getGatewayDevices())
                    .count { it.getDevice().getGroup() == DeviceGroup.HeatPump }

                val timestampHolder: Int?
                if (model.hasDeviceGroup(DeviceGroup.HeatPump)) {
                    // The index is 1 for a CascadeV2Lead device, otherwise the device timestamp
                    // converted with toInt, or null when there is no timestamp. It is null
                    // whenever the gateway has no heat pump group at all.
                    timestampHolder = if (installationDevice.getDeviceRoles().contains(DeviceRole.CascadeV2Lead)) {
                        1
                    } else {
                        installationDevice.getTimestamp()?.toInt()
                    }
                } else {
                    timestampHolder = null
                }
                tiles += HeatPumpTile(
                    gatewayModel = model,
                    deviceModel = installationDevice,
                    isSingleHeatPump = heatPumpCount == 1,
                    stringProvider = resourceStrings,
                    heatPumpIndex = timestampHolder,
                    heatPumpNameProvider = zoneLabels,
                    cascadeRoleResolver = limitationTextMapper,
                )
            }
        }

        val burnerStatus = installationDevice.getBurnerStatus()
        // Needs burner status and the BurnerTileInfo preference, which defaults to true when
        // unset. The provider's result must be a SharedPrefsConfiguration, or the cast throws
        // ClassCastException.
        if (burnerStatus != null && (settingsHolder.configurationProvider.provide() as SharedPrefsConfiguration).getBoolean("BurnerTileInfo", true)) {
            tiles += BurnerDiagnosticTile(
                gatewayModel = model,
                boilerModel = installationDevice.getConfigInfo(),
                burnerStatusSource = burnerStatus,
                resources = resourceStrings,
                tileScope = burnerStatusProvider,
            )
        }

        // Derived the same way as the heat pump index above and passed to the diagnostic tile as
        // its display value.
        val defaultOffsetVal = if (model.hasDeviceGroup(DeviceGroup.HeatPump)) {
            if (installationDevice.getDeviceRoles().contains(DeviceRole.CascadeV2Lead)) 1 else installationDevice.getTimestamp()?.toInt()
        } else {
            null
        }
        // Needs a non-empty unit list and the HeatPumpTileInfo preference, which defaults to true.
        // Unlike HeatPumpTile, this tile is not blocked for legacy heat pumps.
        if (installationDevice.getUnitList().isNotEmpty() &&
            (settingsHolder.configurationProvider.provide() as SharedPrefsConfiguration).getBoolean("HeatPumpTileInfo", true)
        ) {
            tiles.add(
                HeatPumpDiagnosticTile(
                    installation = installationDevice,
                    resources = resourceStrings,
                    diagnosticId = installationDevice.getId(),
                    displayValue = defaultOffsetVal,
                ),
            )
        }
    }

    // Adds one RoomTile per room, in the order getRooms returns them. All of them share the same
    // listener store and pending-device checker.
    private fun addRoomTiles(
        tiles: ArrayList<Any>,
        rooms: RoomsData,
        deviceRepository: DeviceRepository,
    ) {
        rooms.getRooms().forEach { room ->
            tiles.add(
                RoomTile(
                    room = room,
                    roomsSource = deviceRepository,
                    listenerRegistry = listenerStore,
                    roomStatusChecker = pendingDeviceChecker,
                    iconResolver = roomTypeLabels,
                ),
            )
        }
    }

    // Builds a new list on every call, with tiles in the order they are added. Later steps read
    // the list built so far: the CTA checks need it non-empty, and needsHemsPrompt classifies it.
    // demo may be null, and onDemoClosed is passed only to the demo selector tile.
    fun collectTiles(
        model: GatewayModel,
        systemData: DashboardPresenter.SystemData,
        demo: DemoSimulationController?,
        onDemoClosed: () -> Unit,
        banner: DashboardBannerState,
    ): ArrayList<Any> {
        val tiles = ArrayList<Any>()

        val circuits = model.getThermalPrimary()
        val circuitList = model.getGatewayDevices()
        val ventilation = model.getVentilation()
        val energyStorage = model.getEnergyStorage()
        val photovoltaic = model.getPhotovoltaic()
        val rooms = model.getMonovalentFeature()
        val deviceRepository = model.getDeviceRegistry()
        val roomsForMode = rooms
        // Example: locked room data gives room and circuit tiles. Unlocked but active room data
        // with rooms listed gives room tiles only. An active but empty room list, inactive room
        // data, or no room data gives circuit tiles only.
        val dashboardMode = when {
            roomsForMode != null && roomsForMode.locked -> DashboardTileMode.RoomAndCircuitTiles
            roomsForMode != null && roomsForMode.active ->
                if (roomsForMode.roomListView.isNotEmpty()) {
                    DashboardTileMode.RoomTiles
                } else {
                    DashboardTileMode.HeatingCircuitTiles
                }
            else -> DashboardTileMode.HeatingCircuitTiles
        }
        val energyCockpit = model.getHemsFeatureNode()
        val waterSoftener = model.getWaterSoftener()
        val multiZone = ventilation
        val cooling = model.getThermalPrimary()?.cooling

        when (dashboardMode) {
            DashboardTileMode.RoomAndCircuitTiles -> {
                // In the combined mode, circuit tiles come before room tiles.
                if (circuits != null) addCircuitTiles(tiles, circuits, deviceRepository, rooms)
                if (rooms != null) addRoomTiles(tiles, rooms, deviceRepository)
            }

            DashboardTileMode.RoomTiles -> {
                if (rooms != null) addRoomTiles(tiles, rooms, deviceRepository)
            }

            DashboardTileMode.HeatingCircuitTiles -> {
                if (circuits != null) addCircuitTiles(tiles, circuits, deviceRepository, rooms)
            }
        }

        if (circuits != null) {
            // The primary device's tiles come first. Secondary devices follow in SortOrderComparator(1)
            // order.
            addDeviceTiles(tiles, circuits, rooms, model, false)
        }

        // sortedWith returns a new sorted list, so the model's own device list is not reordered.
        circuitList.sortedWith(SortOrderComparator(1)).forEach { device ->
            addDeviceTiles(tiles, device, rooms, model, true)
        }

        val nativeAcDevice = model.getAirConditioning()
        // The air conditioning tile also needs the Wi-Fi commissioning feature flag.
        if (nativeAcDevice != null && featureFlagManager.getBooleanValue(FeatureFlag.AirConditioningWifiCommissioningFlag.INSTANCE)) {
            tiles.add(AirConditioningTile(installation = nativeAcDevice, resourcesHolder = resourcesHolder))
        }

        // The ventilation tile needs an operating reason. The air quality tile below reads the
        // same object but only needs its time feature.
        if (ventilation != null && ventilation.operatingReason != null) {
            tiles.add(VentilationTile(dataSource = ventilation, resources = resources, dimens = resourceStrings))
        }

        if (multiZone != null) {
            val timeFeature = multiZone.timeFeature
            if (timeFeature != null) {
                tiles.add(AirQualityTile(timeFeature, resources, resourceStrings))
            }
        }

        if (energyStorage != null && energyStorage.isSupported) {
            tiles.add(
                BatteryTile(
                    energyStorage,
                    resourceStrings,
                    energyStorageMappings,
                ),
            )
        }

        // The photovoltaic tile is added only when pendingUpdate is true.
        if (photovoltaic != null && photovoltaic.pendingUpdate) {
            tiles.add(
                PhotovoltaicTile(
                    photovoltaic = photovoltaic,
                    resourceStrings = resourceStrings,
                    exceptionStateResolver = exceptionStateResolver,
                ),
            )
        }

        val hemsAutarkyPresent = model.getHemsFeatureNode() != null &&
            model.getGatewayInfo().activeHemsType == ActiveHemsType.Full

        // Example: Full with a HEMS node gives EnergyCockpitTile. Lite with
        // heatingPrograms.pendingFloat set gives PowerBalanceTile. If the gateway is neither Full
        // with a node nor has pendingFloat set, this block adds no tile.
        if (hemsAutarkyPresent || model.getThermalPrimary()?.heatingPrograms?.pendingFloat != null) {
            if (energyCockpit != null &&
                model.getGatewayInfo().activeHemsType == ActiveHemsType.Full
            ) {
                tiles += EnergyCockpitTile(
                    model,
                    energyCockpit,
                    powerStateFactory,
                    featureFlagManager,
                    resourceStrings,
                    notificationParams,
                    busAddressCommands,
                )
            } else {
                tiles.add(PowerBalanceTile(resourceStrings))
            }
        }

        // Show dynamic price trend tile for the Lite and Full HEMS tiers
        val trendState = systemData.dynamicPriceTrendData
        val activeHems = model.getGatewayInfo().activeHemsType
        // Example: Lite with a non-empty trend adds the tile. Full with PriceTrend.Empty, or with
        // null trend data, adds nothing.
        if (activeHems != null &&
            (activeHems == ActiveHemsType.Lite || activeHems == ActiveHemsType.Full) &&
            trendState != null && trendState !is DynamicPriceTrendManager.PriceTrend.Empty
        ) {
            tiles.add(DynamicPriceTrendTile(dynamicPriceTrendManager, resourceStrings))
        }

        val showHemsTile = model.getGatewayInfo().activeHemsType == ActiveHemsType.Full
        // HemsAutarkyTile2 needs the Full type and a boost feature on the HEMS node.
        if (showHemsTile) {
            val boostFeature = model.getHemsFeatureNode()?.boostFeature
            if (boostFeature != null) {
                tiles.add(HemsAutarkyTile2(boostFeature, resourceStrings))
            }
        }
        // The softener tile and the water usage tile are checked separately, so either can appear
        // without the other.
        if (waterSoftener != null) {
            if (waterSoftener.hardnessLevel != null) {
                tiles.add(
                    WaterSoftenerTile(
                        viewModel = waterSoftener,
                        resourceProvider = resourceStrings,
                        locator = waterSoftenerLocator,
                    ),
                )
            }
            if (waterSoftener.hasWaterUsage()) {
                tiles.add(WaterUsageTile(resources))
            }
        }

        // Stations are sorted with SortComparator6(1) before those without a feature are dropped,
        // so the kept tiles stay in sorted order.
        model.getChargingStations().values
            .sortedWith(SortComparator6(1))
            .filter { it.getFeature() != null }
            .map {
                VehicleChargingStationTile(
                    model = it,
                    resources = resourceStrings,
                    statusMapper = chargingStationIcons,
                    summarizer = busAddressCommands,
                )
            }
            .let { tiles.addAll(it) }

        // Add EnergySavingTile if the Eco scene is available
        if ((settingsHolder.configurationProvider.provide() as SharedPrefsConfiguration)
                .getBoolean("EnergySavingTileInfo", true) && !model.isEnergySavingHidden()
        ) {
            // Besides the Eco scene, the preference must be on (default true) and
            // isEnergySavingHidden must be false. Without a primary device there are no scenes and
            // therefore no tile. Null scene types count as no Eco scene.
            val scenes = model.getThermalPrimary()?.scenes
            if (scenes != null) {
                val ecoSceneAvailable = scenes.getSceneTypes()?.contains(SceneType.Eco) ?: false
                if (ecoSceneAvailable) {
                    tiles.add(EnergySavingTile(resources))
                }
            }
        }

        // Fuel cell tiles need a fuel-cell group device with CapabilityEnergyEfficiency, and each
        // of the two tiles also needs its own feature flag.
        val fuelCellDevices = AppUtils.filterDevicesByGroup(
            model.getGatewayInfo().devicesView,
            DeviceGroup.FuelCell,
        )
        val hasFuelCellRole = fuelCellDevices.isNotEmpty()
        val energyEfficiencyDevice = hasFuelCellRole && fuelCellDevices.any {
            it.getRoles()
                .contains(DeviceRole.CapabilityEnergyEfficiency)
        }
        // True unless some fuel-cell device carries the product role checked here; both tiles
        // receive it as a fixed ConstantBoolean. Example: a single fuel-cell device with both
        // roles makes energyEfficiencyDevice true and this value false.
        val noVitovalorPa2 = !(
            hasFuelCellRole && fuelCellDevices.any {
                it.getRoles()
                    .contains(DeviceRole.ProductVitovalorPA2)
            }
            )
        if (energyEfficiencyDevice) {
            if (featureFlagManager.getBooleanValue(FeatureFlag.FuelCellHeatProductionFlag.INSTANCE)) {
                tiles.add(
                    HeatProductionTile(
                        resourceStrings,
                        ConstantBoolean(noVitovalorPa2),
                    ),
                )
            }
            if (featureFlagManager.getBooleanValue(FeatureFlag.FuelCellEfficiencyFlag.INSTANCE)) {
                tiles.add(
                    FuelCellTile(
                        resourceStrings = resourceStrings,
                        showWeeklyGraph = ConstantBoolean(noVitovalorPa2),
                    ),
                )
            }
        }

        // Adds one acknowledgement tile per plan, and closing any of them is routed to
        // callbacks.onPurchaseAcknowledgementTileClosing.
        banner.purchaseAcknowledgementPlans.map {
            tiles.add(
                PurchaseAcknowledgementTilePresenter(
                    it,
                    monetizationManager,
                    monetizationLocator,
                    userRepository,
                    popupNotificationRepository,
                    callbacks::onPurchaseAcknowledgementTileClosing,
                ),
            )
        }

        banner.minimumOperatingSystemBanner?.also {
            tiles.add(
                MinimumOsVersionTile(
                    it.versionName,
                    navigationManager,
                    resources,
                ),
            )
        }

        banner.subscriptionBundleBanner?.also {
            tiles.add(
                SubscriptionBundleTile(
                    id = it.id,
                    name = it.name,
                    description = it.description,
                    plans = it.plans,
                    onTileClosing = callbacks::onShowSubscriptionBundleTileClosing,
                ),
            )
        }

        // Each CTA tile is added only when the list already holds a tile, and the banner tiles
        // added just above count toward that. A dashboard with only a purchase acknowledgement
        // tile can therefore still get CTA tiles. Several flags can be set at once, and each adds
        // its own tile in the order below.
        banner.ctaState.also {
            if (it.sales && !tiles.isEmpty()) {
                tiles += CtaMarketingTile(navigationManager)
            }

            if (it.juneEnergy && !tiles.isEmpty()) {
                if (!tiles.isEmpty()) {
                    // The offer link depends on the default locale's language: French picks one
                    // link, and every other language picks the other.
                    val link = when (Locale.getDefault().language) {
                        Locale.FRENCH.language -> "https://energy-partner.example/fr-be/offer"
                        else -> "https://energy-partner.example/nl-be/offer"
                    }
                    tiles += JuneEnergyTile(
                        navigationManager,
                        link,
                        callbacks::onShowJuneTileClosing,
                    )
                }
            }

            if (it.viShareHeatPump && !tiles.isEmpty()) {
                // This CTA gets a resource image supplied through a lambda, while the CTA tiles
                // below each get a link.
                val createContent: ViShareCtaTile.Content =
                    ViShareCtaTile.Content.ResourceImage { resourceStrings.bg() }
                tiles += ViShareHeatPumpTile(
                    navigator = navigationManager,
                    content = createContent,
                    onTileClosing = callbacks::onShowViShareTileClosing,
                    resourceStrings = resourceStrings,
                )
            }

            if (it.viShareFuelCell && !tiles.isEmpty()) {
                val url = "https://www.vendor.example/products/app/" +
                    "components.html?" +
                    "utm_source=app&utm_medium=in_app&utm_campaign=src_de"
                tiles += VishareFuelCellTile(
                    navigationManager,
                    ViShareCtaTile.Content.Link(url),
                    callbacks::onShowViShareFuelCellTileClosing,
                    resourceStrings,
                )
            }

            if (it.viShareVitocharge && !tiles.isEmpty()) {
                val url = "https://plus.vendor.example/appPlus"
                tiles += ViShareVitochargeTile(
                    navigationManager,
                    ViShareCtaTile.Content.Link(url),
                    callbacks::onShowViShareVitochargeTileClosing,
                    resourceStrings,
                )
            }

            if (it.viShareHousehold && !tiles.isEmpty()) {
                val url =
                    "https://www.vendor.example/products/app/components.html?" +
                        "utm_source=app&utm_medium=in_app&utm_campaign=src_de"
                tiles += VishareHouseholdTile(
                    navigationManager,
                    ViShareCtaTile.Content.Link(url),
                    callbacks::onShowViShareHouseholdTileClosing,
                    resourceStrings,
                )
            }
        }

        // Tiles added after this point (immersion heater, demo selector, fuel and dry-contact
        // tiles) are not counted by this check. When no prompt tile is added, every call writes
        // the energy management tag to the HemsDefaultHomeView preference.
        if (needsHemsPrompt(tiles, model)) {
            tiles += HemsTilesSwitchTile()
        } else {
            val hemsHomeViewTag = HomeTabView.EnergyManagement.tag
            (settingsHolder.configurationProvider.provide() as SharedPrefsConfiguration).putString("HemsDefaultHomeView", hemsHomeViewTag)
        }

        val showImmersionHeaterTile = featureFlagManager.getBooleanValue(FeatureFlag.ShowPvImmersionHeaterFlag.INSTANCE)
        if (showImmersionHeaterTile) {
            // Only the first feature node becomes a PvImmersionHeaterTile; a null model or an
            // empty node list adds nothing.
            val photovoltaicFeatureModel = model.getFeatureNodes()
            if (photovoltaicFeatureModel != null) {
                val pvFeature = photovoltaicFeatureModel.featureNodes.firstOrNull()
                if (pvFeature != null) {
                    tiles += PvImmersionHeaterTile(
                        installation = pvFeature,
                        resources = resourceStrings,
                        formatter = resourcesProvider,
                    )
                }
            }
        }

        // Added only when a demo controller is given and it is simulating this gateway's id.
        if (demo != null && demo.isSimulatedFor(model.getId())) {
            tiles += DemoScenarioSelectorTile(demo, onDemoClosed)
        }

        // cooling comes from the primary device. FuelLevelTile needs only cooling, while
        // FuelConsumptionTile also needs its feature flag.
        if (cooling != null) {
            tiles += FuelLevelTile(model = cooling, resourceStrings = resourceStrings)
            if (featureFlagManager.getBooleanValue(FeatureFlag.ShowFuelConsumptionFlag.INSTANCE)) {
                tiles.add(FuelConsumptionTile(resources))
            }
        }

        val dryContact = model.getPrimaryConsolidator()
        if (dryContact != null) {
            tiles += HeatPumpDryContactTile(
                dryContact,
                notificationParams,
                resourceStrings,
            )
        }
        // Splits the model's dry contacts into two groups, and each group is sorted by its own
        // comparator and gets its own tile class. The heating group's tiles are added first.
        val (heatingDryContacts, notHeatingDryContacts) =
            NotificationParams.partitionConsuming(model)

        heatingDryContacts.sortedWith(SortComparator4(0)).forEach {
            tiles += DryContactTile(
                value = it,
                formatter = notificationParams,
                resources = resourceStrings,
            )
        }

        notHeatingDryContacts.sortedWith(KindComparator(0)).forEach {
            tiles += DryContactTile2(
                dryContactFeature = it,
                notificationParams = notificationParams,
                resourceStrings = resourceStrings,
            )
        }

        // The list holds mixed presenter types typed as Any, while needsHemsPrompt and
        // HIDDEN_CHECK treat every element as a DashboardTilesBase.
        return tiles
    }

    /**
     * Callbacks for dashboard tiles that can be closed.
     */
    interface TileCallbacks {
        // Called by CTA tiles when they're closed
        fun onShowViShareTileClosing() = Unit
        /**
         * Every default body returns Unit, so an implementation overrides only the closing events
         * it reacts to.
         */
        fun onShowViShareFuelCellTileClosing() = Unit
        fun onShowViShareVitochargeTileClosing() = Unit
        fun onShowViShareHouseholdTileClosing() = Unit
        fun onShowJuneTileClosing() = Unit
        // called by subscription bundle tile when closed
        fun onShowSubscriptionBundleTileClosing(id: String) = Unit
        // called by purchase acknowledgement tile when closed
        fun onPurchaseAcknowledgementTileClosing(plan: MonetizationPlan) = Unit
    }

    // Serves as the initial callbacks value. It overrides nothing, so all closing events are
    // ignored until callbacks is replaced.
    class DefaultTileCallbacks : TileCallbacks
}
