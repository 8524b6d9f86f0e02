/*
 * Holds one display state per installation section and rebuilds them from an InstallationDevice,
 * handing the non-empty ones out as section providers. The constructor fills every field once with
 * no material names, and later calls to updateFromInstallation refresh the same instance. Single
 * states are replaced, while list states are merged by key and re-sorted, so entries for devices
 * absent from a later update are kept. nonEmptyStates fixes the section order, and getItems passes
 * that list to ItemSource4 callers.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.PvSignalState
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import unnamed.FuelCellOperatingInformation as FuelCellInformation

internal class InstallationSnapshot(installation: InstallationDevice) : ItemSource4 {
    /**
     * Each state starts at its type's EMPTY value and keeps it until an update assigns a new one.
     */
    var boilerState: BoilerInformation = BoilerInformation.EMPTY
    var hotWaterState: BurnerInformation = BurnerInformation.EMPTY
    var consumers: List<ConsumerItem> = emptyList()
    var circuits: List<HeatingCircuitInformation> = emptyList()
    var energyState: EnergyState = EnergyState.EMPTY
    var pumpState: BufferTankInformation = BufferTankInformation.EMPTY
    var tankState: SolarInformation = SolarInformation.EMPTY
    var controllerState: PowerInformation = PowerInformation.EMPTY
    var sensorState: FuelCellInformation = FuelCellInformation.EMPTY
    var exhaustState: EnergyStatementInformation = EnergyStatementInformation.EMPTY
    var components: List<HeatingRodInformation> = emptyList()
    var smartGridState: SmartGridInformation = SmartGridInformation.EMPTY
    var secondaryHeatGenState: SecondaryHeatGeneratorInformation = SecondaryHeatGeneratorInformation.EMPTY

    var pvAvailability: PhotovoltaicsInformation = PhotovoltaicsInformation.EMPTY

    var solarPumpState: PrimarySourceInformation = PrimarySourceInformation.EMPTY
    var mixerState: SecondPrimarySourceInformation = SecondPrimarySourceInformation.EMPTY
    var devices: List<SecondaryCircuitInformation> = emptyList()
    var deviceStates: List<OutdoorUnitSensors> = emptyList()

    /**
     * Runs before any caller can read the fields; with an empty material list every product name
     * and deviceNameLabel comes out null.
     */
    init {
        updateFromInstallation(installation, emptyList())
    }

    /**
     * The cast needs nonEmptyStates to return an ArrayList, which its filter call builds in the
     * Kotlin standard library; returning another List type there would make this cast throw.
     */
    override fun getItems(): ArrayList<SectionProvider> {
        return nonEmptyStates() as ArrayList<SectionProvider>
    }

    /**
     * The order of this list is the order in which sections are returned, and list fields are
     * spread in place so each of their items is a separate section; anything whose isEmpty() is
     * true is dropped.
     */
    fun nonEmptyStates(): List<SectionProvider> {
        val states = mutableListOf<SectionProvider>(
            boilerState,
            *devices.toTypedArray(),
            hotWaterState,
            *deviceStates.toTypedArray(),
            *consumers.toTypedArray(),
            solarPumpState,
            mixerState,
            smartGridState,
            *components.toTypedArray(),
            pumpState,
            *circuits.toTypedArray(),
            energyState,
            tankState,
            pvAvailability,
            controllerState,
            sensorState,
            exhaustState,
            secondaryHeatGenState,
        )
        return states.filter { !it.isEmpty() }
    }

    /**
     * Looks up product names in materialNames by device id, with the first match winning.
     * configInfo, systemInfo, energyInfo, scheduleInfo and gatewayInfo only overwrite their state
     * when non-null, so a null keeps the previous value.
     */
    fun updateFromInstallation(
        installation: InstallationDevice,
        materialNames: List<DeviceMaterialName>
    ) {

        // Flattens the readings of every unit so that all consumers can be merged in one pass
        // further down.
        val readingList = mutableListOf<IndexedItem2>()

        installation.unitList.forEach {
            readingList.addAll(it.readings)
        }

        // Ranges are collected per unit here and turned into heating rod entries after the other
        // states.
        val ranges = installation.unitList.map { it.range }

        installation.configInfo?.let {
            with(installation) {
                boilerState = BoilerInformation(
                    deviceStatus,
                    it.mainTemperature,
                    it.commonSupplyTemperature,
                    it.hydraulicSeparatorTemperature,
                    it.returnTemperature,
                    it.supplyPressure,
                    heatingInfo.humiditySensor,
                    heatingInfo.temperatureSensor,
                    it.volumetricFlow.takeUnless {
                        // Volumetric flow becomes null for devices with the OBNG role and is
                        // passed through for all others.
                        device.roles.contains(DeviceRole.OBNG)
                    },
                    it.boilerCircuitPumpState,
                    it.currentCircuitPumpPower,
                    numberUnit,
                    it.primaryAirflapPosition,
                    it.secondaryAirflapPosition,
                    it.currentAshBoxFillLevel,
                    it.operatingPhase,
                    it.internalPumpActive,
                    isFlagB,
                    flagA,
                    isFlagC,
                )
            }
        }

        // Each unit yields one secondary-circuit entry keyed by device id and index. It yields an
        // outdoor-unit sensor entry only when its device has the OBNG role.
        installation.unitList.forEach {
            val flag = it.device.roles.contains(DeviceRole.OBNG)
            // isSingleOnDevice is true only when the unit's descriptor holds exactly one item.
            val secondaryCircuit = SecondaryCircuitInformation(
                deviceId = it.id,
                productName = materialNames.firstOrNull { input -> input.deviceId == it.id }?.materialDetail?.name,
                deviceGroup = it.device.group,
                index = it.index,
                isObng = flag,
                isSingleOnDevice = it.descriptor.items.size == 1,
                sensor = it.sensorKind
            )
            // Replace any existing entry for the same device and index, then re-sort
            devices = devices.minus(
                devices.firstOrNull { input ->
                    input.index == secondaryCircuit.index && input.deviceId == secondaryCircuit.deviceId
                }
            ).plus(secondaryCircuit).filterNotNull()
                .sortedWith(DeviceGroupOrder.of({ it.deviceGroup }, { it.index }))
            // For a non-OBNG unit this is null. Any earlier outdoor entry with the same id and
            // index is still removed below, and filterNotNull discards the null, so a unit that
            // loses the OBNG role drops out of deviceStates.
            val outdoorUnitSensors = if (flag) {
                OutdoorUnitSensors(
                    deviceId = it.id,
                    productName = materialNames.firstOrNull { input -> input.deviceId == it.id }?.materialDetail?.name,
                    deviceGroup = it.device.group,
                    index = it.index,
                    sensorCategory = it.sensorCategory,
                    sensorType = it.sensorType,
                )
            } else {
                null
            }
            // Example: with entries (A,1) and (B,2), an update for A at index 1 replaces (A,1)
            // instead of adding a duplicate. An update for C at index 3 finds no match, so
            // minus(null) leaves the list as is, and the new entry is appended before sorting.
            deviceStates = deviceStates.minus(
                deviceStates.firstOrNull { input ->
                    input.index == it.index && input.deviceId == it.id
                }
            ).plus(outdoorUnitSensors).filterNotNull()
                .sortedWith(DeviceGroupOrder.of({ it.deviceGroup }, { it.index }))
        }

        installation.systemInfo?.let {
            hotWaterState = BurnerInformation(
                it.boolValue,
                it.doubleValue,
                it.intValue,
                it.floatValue
            )
        }

        // Consumers are keyed by device id plus index and re-sorted after each insertion, so every
        // reading costs a full sort of the list.
        readingList.forEach {
            with(it) {
                val consumer = ConsumerItem(
                    deviceId = id,
                    deviceNameLabel = materialNames.firstOrNull { input -> input.deviceId == it.id }?.materialDetail?.name,
                    deviceGroup = it.device.group,
                    index = index,
                    isEnabled = isEnabled,
                    isOudoorUnit = device.roles.contains(DeviceRole.OBNG),
                    description = description,
                    isSingleDevice = details.descriptor.items.size == 1,
                    weight = weight,
                    sortOrder = sortOrder
                )
                consumers = consumers.minus(
                    consumers.firstOrNull { input ->
                        input.deviceId == consumer.deviceId && input.index == consumer.index
                    }
                ).plus(consumer).filterNotNull()
                    .sortedWith(DeviceGroupOrder.of({ it.deviceGroup }, { it.index }))
            }
        }

        // Energy and buffer-tank states, like the boiler, keep their previous values when the
        // matching info is null.
        installation.energyInfo?.let {
            energyState = EnergyState(
                it.booleanFlagP,
                it.booleanFlagB,
                it.tertiarySensor,
                it.quaternarySensor,
                it.primarySensor,
                it.booleanFlagS,
                it.secondarySensor
            )
        }
        installation.scheduleInfo?.let {
            pumpState = BufferTankInformation(
                it.bufferTemperature,
                it.topBufferTemperature,
                it.midTopBufferTemperature,
                it.middleBufferTemperature,
                it.midBottomBufferTemperature,
                it.bottomBufferTemperature,
                it.chargingLevelTotal,
                it.chargingLevelTop,
                it.chargingLevelMiddle,
                it.chargingLevelBottom
            )
        }
        // Heating circuits are keyed by index alone, so two measurements with the same index leave
        // only the later one. This list is sorted with DeviceRowComparator instead of the group
        // order.
        installation.measurements.forEach {
            with(it) {
                val heatingCircuit = HeatingCircuitInformation(
                    index,
                    weekProgram.name,
                    sensorA,
                    boostFlag
                )
                circuits = circuits.minus(
                    circuits.firstOrNull {
                        input -> input.index == heatingCircuit.index
                    }
                ).plus(heatingCircuit).filterNotNull().sortedWith(DeviceRowComparator())
            }
        }

        // curveInfo, sensorInfo, groupInfo, statusInfo and deviceSettings are read without a null
        // check, so their states are rebuilt on every call.
        with(installation.curveInfo.sensorFeature) {
            tankState = SolarInformation(
                primarySensor,
                secondarySensor,
                isActive,
                isEnabled,
                lastReading,
                lastAverage
            )
        }
        with(installation.curveInfo) {
            controllerState = PowerInformation(
                powerFeature.currentPower,
                nominalPower,
                maxPower,
                minPower
            )
        }

        with(installation.sensorInfo) {
            sensorState = FuelCellInformation(
                phase,
                setpointLow,
                setpointHigh,
                temperatureSensor,
                currentSensor
            )
        }

        // Disabled ranges are skipped, so they neither add nor replace a heating rod entry, and
        // any entry they produced earlier stays in the list.
        ranges.forEach {
            if (!it.isEnabled) return@forEach
            with(it) {
                // A null limit becomes index 0, so several ranges of one device without a limit
                // overwrite one another in the list.
                val heatingRouge = HeatingRodInformation(
                    deviceId = id,
                    productName = materialNames.firstOrNull { input -> input.deviceId == it.id }?.materialDetail?.name,
                    deviceGroup = device.group,
                    index = limit ?: 0,
                    active = flag,
                    isObng = device.roles.contains(DeviceRole.OBNG),
                    description = description,
                    isSingleDevice = scale,
                    weight = count,
                    sortOrder = ratio
                )
                components = components.minus(
                    components.firstOrNull {
                        input -> input.deviceId == heatingRouge.deviceId && input.index == heatingRouge.index
                    }
                ).plus(heatingRouge).filterNotNull()
                    .sortedWith(DeviceGroupOrder.of({ it.deviceGroup }, { it.index }))
            }
        }

        installation.gatewayInfo?.let {
            smartGridState = SmartGridInformation(it.smartGridState)
        }
        with(installation.groupInfo) {
            secondaryHeatGenState = SecondaryHeatGeneratorInformation(minOutput, status)
        }
        with(installation.statusInfo) {
            exhaustState = EnergyStatementInformation(minValue, maxValue, stepValue, startValue, endValue)
        }

        // Unknown and a missing signal state both map to null, so the photovoltaics state holds
        // true, false or null.
        pvAvailability = when (installation.signalState) {
            PvSignalState.PvAvailable -> true
            PvSignalState.PvNotAvailable -> false
            PvSignalState.Unknown, null -> null
        }.let { PhotovoltaicsInformation(it) }

        // Both source states are built from the same deviceSettings object, each from its own
        // subset of its values.
        with(installation.deviceSettings) {
            solarPumpState = PrimarySourceInformation(pendingBoolean, sensorValue, secondFloat)
        }

        with(installation.deviceSettings) {
            mixerState = SecondPrimarySourceInformation(secondBoolean, thirdFloat)
        }
    }
}
