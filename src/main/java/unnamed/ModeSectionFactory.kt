/*
 * Builds the rows of an operating-mode picker. buildItems goes through the installation's
 * measurement circuits, then its device zones, then domestic hot water, and last a ventilation or
 * air-purifier device. It names each row and passes that row's mode source to createItem.
 * createItem turns the available modes into labelled OperatingModeItems and chooses which one
 * starts selected. A missing source, or one with fewer than two modes, yields null, and that row
 * is dropped. The selections map is keyed by row name and carries earlier choices into the rebuilt
 * rows.
 */
package unnamed

import android.content.res.Resources

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeItem
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup

class ModeSectionFactory(
    val systemRepository: CircuitNameSource,
    val circuitRepository: HeatingZoneTitleProvider,
    val modeTextFormatter: GatewayDeviceQuery,
    val resources: Resources,
) {
    fun buildItems(
        installation: InstallationDevice? = null,
        ventilation: VentilationStatus? = null,
        gateway: Gateway,
        selections: LinkedHashMap<String, String>,
        onItemSelectionListener: (Any) -> Unit,
    ): List<OperatingModePickerItem> {
        // Nullable so that createItem's null results can be added directly; they are filtered out
        // on return.
        val items = mutableListOf<OperatingModePickerItem?>()
        if (installation != null) {
            // Circuit names come from index and week-program name; the zone rows below use index
            // and zone name from a different source.
            items += installation.measurements.map { circuit: HeatingZone ->
                val zoneName = systemRepository.getCircuitName(circuit.index, circuit.weekProgram.name)
                createItem(
                    circuitName = zoneName,
                    operatingModeSource = circuit.levelSetting,
                    gateway,
                    selections,
                    onItemSelectionListener,
                )
            }
            items += installation.deviceList.map { zone: HeatingZone2 ->
                val zoneName = circuitRepository.resolveZoneName(zone.index, zone.name)
                createItem(
                    circuitName = zoneName,
                    operatingModeSource = zone.settings,
                    gateway,
                    selections,
                    onItemSelectionListener,
                )
            }
            // The hot-water row is always tried; a missing energyInfo or schedule gives null and
            // therefore no row.
            items += createItem(
                circuitName = resources.getString(R.string.common_domestic_hot_water),
                operatingModeSource = installation.energyInfo?.schedule,
                gateway,
                selections,
                onItemSelectionListener,
            )
        }
        if (ventilation != null) {
            // Device groups other than Ventilation and AirPurifier add no row.
            when (ventilation.deviceInfo.deviceGroup) {
                DeviceGroup.Ventilation -> {
                    items += createItem(
                        circuitName = resources.getString(R.string.screen_dashboard_tile_title_ventilation),
                        operatingModeSource = ventilation.profile,
                        gateway,
                        selections,
                        onItemSelectionListener,
                    )
                }

                DeviceGroup.AirPurifier -> {
                    items += createItem(
                        circuitName = resources.getString(R.string.common_air_purifier),
                        operatingModeSource = ventilation.profile,
                        gateway,
                        selections,
                        onItemSelectionListener,
                    )
                }
                else -> {}
            }
        }
        return items.filterNotNull()
    }

    fun createItem(
        circuitName: String,
        operatingModeSource: OperatingModeSource?,
        gateway: Gateway,
        selections: LinkedHashMap<String, String>,
        onItemSelectionListener: (Any) -> Unit,
    ): OperatingModePickerItem? {
        // A single mode leaves nothing to choose. For example, modes [A] give null, while [A, B]
        // give a row.
        if (operatingModeSource != null && operatingModeSource.availableModes.size > 1) {
            // Each label depends on the mode and on whether modeTextFormatter finds a matching
            // device for the gateway.
            val operatingModeItems = operatingModeSource.availableModes.map { mode ->
                OperatingModeItem(
                    name = OperatingModeDescriptor.from(
                        mode,
                        modeTextFormatter.hasMatchingDevice(
                            gateway,
                        ),
                    ).getLabel(resources),
                    operatingMode = mode,
                )
            }

            // A saved selection wins if its stored label equals one of these labels. Otherwise the
            // active mode is preselected, and first throws if activeMode is not in availableModes.
            val preselectedItem = operatingModeItems.find { it.name == selections[circuitName] }
                ?: operatingModeItems.first { it.operatingMode == operatingModeSource.activeMode }

            return OperatingModePickerItem(
                model = operatingModeSource,
                modes = ArrayList(operatingModeItems),
                selectedMode = preselectedItem,
                name = circuitName,
                onItemSelectionListener = onItemSelectionListener,
            )
        }

        return null
    }
}
