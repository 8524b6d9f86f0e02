/*
 * Maps a ventilation status to a FunctionalState. For demand unknown or ventilation, it picks an
 * icon for the flow level: the tile icon when preferMax is set, the fractal icon otherwise. Every
 * other demand yields FunctionalState.DEFAULT.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingDemand
import com.zenbetor.vicare.service.resource.level.VentilationLevelLocator

internal class VentilationLevelMapper(private val preferMax: Boolean) :
    ModelMapper<VentilationStatus> {

    override fun map(model: VentilationStatus) =
        if (model.operatingDemand == VentilationOperatingDemand.unknown ||
            model.operatingDemand == VentilationOperatingDemand.ventilation
        ) {
            // Both branches build the locator from the same flow level and differ only in which
            // icon they read.
            val iconResource = if (preferMax) {
                VentilationLevelLocator.VentilationLevelLocatorFactory
                    .fromFlowLevel(model.flowLevel).tileIcon
            } else {
                VentilationLevelLocator.VentilationLevelLocatorFactory
                    .fromFlowLevel(model.flowLevel).fractalIcon
            }
            FunctionalState(iconResource)
        } else {
            FunctionalState.DEFAULT
        }
}
