/*
 * Routes a model change to one of five screen objects, picked by the caseIndex fixed at
 * construction, with target cast to that case's type. Cases 0 and 3 build a new view state and
 * push it into the view model's stateProcessor while holding a lock on the view model. Case 1
 * redraws an air quality tile from its presenter's data. Case 2 and the default case hand the
 * change to a method on their target.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettings
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDeviceViewModel
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnits
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnitsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnitsPresenter as PowerLimitationControlUnitsViewModel
import unnamed.AirQualityTile as AirQualityTilePresenter
import com.zenbetor.vicare.service.resource.level.AirQualityLevel
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.view.AutoSizeTextView
import com.zenbetor.vicare.view.integervalueview.IntegerValueWidget
import com.zenbetor.viconnect.logic.installation.model.GatewayModel

/**
 * A caseIndex paired with a target of another type throws ClassCastException in validate, and any
 * index above 3 takes the Zigbee branch.
 */
class ViewStateConsumer2(@JvmField val target: Any, @JvmField val caseIndex: Int) : ModelValidator<Any> {
    override fun validate(current: TreeNode3<*>, previous: TreeNode3<*>) {
        when (caseIndex) {
            0 -> {
                (target as AirConditioningDetailsSettingsViewModel).apply {
                    // The cast throws unless the change is an AirConditioningSettings, which the
                    // reducer combines with the current view state.
                    val settings = (current as AirConditioningSettings)

                    // Locking on the view model makes reading viewState and emitting the reduced
                    // state one step against other code that locks it.
                    synchronized(this) {
                        stateProcessor.onNext(
                            AirConditioningDetailsSettingsViewModel.ViewStateMapper.reduce(
                                (viewState as AirConditioningDetailsSettings.ViewState),
                                settings
                            )
                        )
                    }
                }
            }
            1 -> {
                (target as AirQualityTilePresenter).apply {
                    // This is only a type check, so anything but AirQualityData throws before the
                    // tile is touched.
                    current as AirQualityData
                    // The presenter's own data is used, not the incoming value
                    val airQuality = data

                    // Without a tile view the content, label and description steps are all
                    // skipped.
                    tileView?.let { tile ->
                        tile.showContent(true)
                        val content = tile.content
                        val mapped = valueMapper.map(airQuality)
                        // The !! throws if the tile still has no content after showContent(true).
                        val widget = content!!.binding.valueView as IntegerValueWidget
                        // The mapped value is applied through IntegerValueUpdate only once the
                        // widget has a layout.
                        ViewCallbacks.doOnLayout(widget, IntegerValueUpdate(widget, content, mapped, tile))
                    }

                    val level = AirQualityLevel.fromValue(airQuality.qualityValue())

                    tileView?.content?.let {
                        (it.binding.labelView as AutoSizeTextView).text =
                            ViewBindingContext.of(it.binding).getString(level.labelRes())
                    }

                    // The same level, typed as LevelLocator, describes itself in levelFormat for
                    // the tile's description string.
                    val locator: LevelLocator = AirQualityLevel.fromValue(airQuality.qualityValue())
                    val description = Strings.format(
                        resourceProvider.context,
                        R.string.tile_airQuality_description,
                        locator.describe(levelFormat)
                    )
                    tileView?.contentDescription = description
                }
            }
            2 -> {
                (target as CommunicationModulePresenter).apply {
                    current as GatewayModel

                    onGatewayChanged()
                }
            }
            3 -> {
                (target as PowerLimitationControlUnitsViewModel).apply {
                    current as PowerLimitationUpdate
                    // Both lists are read fresh from the repository for this gateway on every
                    // change, and the update itself is only type-checked.
                    val heatPumps = repository.getHeatPumps(gatewayId)
                    val cvs = repository.getControlUnits(gatewayId)

                    val heatPumpItems = heatPumps.map {
                        PowerLimitationControlUnits.ControlUnitItem(
                            nameResolver.resolve(it.id),
                            it.id
                        )
                    }
                    val cvItems = cvs.map {
                        PowerLimitationControlUnits.ControlUnitItem(
                            nameResolver.resolve(it.id),
                            it.id
                        )
                    }
                    // The state takes control units before heat pumps and is emitted under the
                    // same lock as case 0.
                    synchronized(this) {
                        stateProcessor.onNext(
                            PowerLimitationControlUnits.ViewState(cvItems, heatPumpItems)
                        )
                    }
                }
            }
            else -> {
                (target as ZigbeeDeviceViewModel).apply {
                    current as ZigbeeDeviceUpdate

                    // The update is only type-checked, and all the work is left to the view
                    // model's reload().
                    reload()
                }
            }
        }
    }
}
