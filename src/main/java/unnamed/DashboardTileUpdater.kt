/*
 * Pushes a model into one of three screens, chosen by `kind`: 0 treats `target` as a
 * DhwSettingsPresenter and `node` as DhwSettings, 1 treats them as a RoomSettingsPresenter2 and a
 * RoomModel, and any other value treats `target` as a VentilationTile. The first two branches
 * filter and map temperature levels into tiles. They then send the title, tiles, schedule and
 * nullness-based flags to the presenter's view. The ventilation branch reads the tile's stored
 * status, sets tray icons and the level value, and builds an accessibility description.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.service.resource.level.AirPurifierLevelLocator.AirPurifierLevelLocatorFactory
import com.zenbetor.vicare.service.resource.level.VentilationLevelLocator.VentilationLevelLocatorFactory
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleMode
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceTypesKt
import java.util.stream.Collectors

/**
 * `target` and `kind` must agree, because each branch casts `target` unchecked and a mismatch
 * throws ClassCastException.
 */
class DashboardTileUpdater(
        @JvmField val target: Any,
        @JvmField val kind: Int,
) : ModelValidator<Any> {
    override fun validate(node: TreeNode3<*>, parent: TreeNode3<*>) {
        when (kind) {
            // hot water settings
            0 -> {
                // Both casts run before any view call, so a wrong `node` type fails before the
                // screen is touched.
                val presenter = target as DhwSettingsPresenter
                val dhw = node as DhwSettings
                val resources = presenter.resources
                val view = presenter.view
                val locator = presenter.levelListLocator
                // Keeps the temperature levels that pass the ValueFactory5 predicate built on
                // `dhw`, then maps each one through DispatchingFunction15 with `dhw` and
                // `locator`. The list keeps the order of `temperatureLevels`.
                val tiles = dhw.temperatureLevels
                        .stream()
                        .filter(ValueFactory5(dhw, 6)::invoke)
                        .map(ConsumerFunction(DispatchingFunction15(2, dhw, locator), 0))
                        .collect(Collectors.toList())
                // These two nullness flags decide visibility, saving and enabled state further
                // down.
                val isValidForAvailableSchedule = dhw.timeSettings != null
                val feature = dhw.scheduleFeature
                val isValidForUnavailableSchedule = dhw.energyDetails != null
                val titleStr = resources.getString(R.string.screen_roomSettings_dhw_title)
                view.showTitle(titleStr)
                // Only true when at least one level survived the filter, and an empty list passes
                // false.
                val isLoading = tiles.isNotEmpty()
                view.setLoading(isLoading)
                view.showTiles(tiles)
                // Null when the DHW model has no schedule feature, and it is passed on as null.
                val schedule = feature?.schedule
                val scheduleOptions = presenter.preferences.getOption(Feature2.ScheduleOptionsFeature.SCHEDULE_OPTIONS)
                view.onScheduleUpdated(schedule, locator, scheduleOptions)
                // For example, with timeSettings present and energyDetails null, the view gets
                // visible true, saving true and enabled false.
                val isValid = isValidForAvailableSchedule || isValidForUnavailableSchedule
                view.setVisible(isValid)
                view.setSaving(isValidForAvailableSchedule)
                view.setEnabled(isValidForUnavailableSchedule)
                val scheduleFeature = dhw.scheduleFeature
                val holidayInfo = dhw.holidayInfo
                // When holidayInfo is null, neither a message nor the empty state is shown.
                if (holidayInfo != null) {
                    if (holidayInfo.canExecute(CommandStatus.IsExecutable)) {
                        val currentMode = holidayInfo.currentMode
                        var scheduleMode: ScheduleMode? = null
                        // A current mode that is not a ScheduleMode maps as null.
                        if (currentMode is ScheduleMode) {
                            scheduleMode = currentMode
                        }
                        val modeLabel = ScheduleModeMapper.map(scheduleMode)
                            .getLabel(resources)
                        // `active` and `enabled` are always opposites: either the mode is
                        // automatic or it is not.
                        val active = holidayInfo.currentMode != ScheduleMode.automatic
                        val enabled = holidayInfo.currentMode == ScheduleMode.automatic
                        view.showMessage(modeLabel, active, enabled)
                    } else {
                        view.showEmptyState()
                    }
                }
                // Content is shown unless the holiday mode differs from automatic and a schedule
                // exists. A null holidayInfo counts as "not automatic", so it hides content
                // whenever a schedule is present.
                var currentMode = true
                if ((holidayInfo?.currentMode ?: null) != ScheduleMode.automatic && (scheduleFeature?.schedule ?: null) != null) {
                    currentMode = false
                }
                if (currentMode) {
                    view.showContent()
                }
                val modeFeature = dhw.modeFeature
                if (modeFeature != null) {
                    // Any mode feature that is not a ModeSelectableFeature throws
                    // ClassCastException here.
                    val commandFeature = modeFeature as ModeSelectableFeature
                    if (commandFeature.canExecute(CommandStatus.IsExecutable)) {
                        view.setDebugEnabled(true)
                        val operatingMode = OperatingModeDescriptor.Mapper.forMode(
                                commandFeature.currentMode,
                                false
                        )
                        view.showItemAt(operatingMode.code, operatingMode.getLabel(resources))
                    } else {
                        view.setDebugEnabled(false)
                    }
                } else {
                    view.setDebugEnabled(false)
                }
                // Selected exactly when consumption info is present.
                view.setSelected(dhw.consumptionInfo != null)
            }
            // room settings
            1 -> {
                val presenter = target as RoomSettingsPresenter2
                val model = node as RoomModel
                val view = presenter.view
                view.showTitle(model.name)
                val locator = presenter.levelListLocator
                // Stays empty while the room is away, so no tiles are built in that state.
                var tiles: List<Any?> = emptyList()
                val stateFeature = model.stateFeature as StateFeature
                if (!stateFeature.isAway()) {
                    // Falls back to the general temperature levels when no room-specific levels
                    // exist.
                    var roomLevels = model.roomLevels
                    if (roomLevels.isEmpty()) {
                        roomLevels = model.temperatureLevels
                    }
                    tiles = roomLevels
                        .stream()
                        .filter(RoomLevelFilter(model, 24)::invoke)
                        .map(
                            DispatchLambda3(
                                11,
                                model,
                                locator
                            )::invoke
                        )
                        .collect(Collectors.toList())
                }
                // An away room always gives false here, because `tiles` is still empty.
                val isLoading = tiles.isNotEmpty()
                view.setLoading(isLoading)
                view.showTiles(tiles)
                val feature = model.scheduleFeature
                val schedule = feature?.schedule
                val scheduleOptions = presenter.preferences
                        .getOption(Feature2.ScheduleOptionsFeature.SCHEDULE_OPTIONS)
                view.onScheduleUpdated(schedule, locator, scheduleOptions)
                val stateFeature2 = model.stateFeature as StateFeature
                val isAway = stateFeature2.isAway()
                // Receives the away state, which is the opposite of the condition that allowed
                // tiles to be built.
                view.setVisible(isAway)
                val hasCoolingVariant = model.temperatureVariants
                        .contains(TemperatureLevel.Variant.Cooling)
                // For example, with two tiles and a Cooling variant this is true. Without Cooling,
                // or when away, it is false.
                val isEnabled = tiles.isNotEmpty() && hasCoolingVariant
                view.setLoadingEnabled(isEnabled)
            }
            // ventilation tile
            else -> {
                val ventilationTile = target as VentilationTile
                // `node` is only type-checked. All data comes from the tile's own `status`.
                node as VentilationStatus
                val status = ventilationTile.status
                val resources = ventilationTile.resources
                // Stored on the tile and reused below for the mapper, the tray title, the title
                // and the description strings.
                ventilationTile.isAirPurifier = VentilationDeviceTypesKt.isAirPurifier(status)
                val vt = ventilationTile.view
                // Without a view, only the layout step is skipped. Icons and contentDescription
                // are still updated below.
                if (vt != null) {
                    vt.setContentShown(true)
                    val vg = vt.content
                    // Air purifiers map by demand, other devices by level. The mapped type goes to
                    // GravityPositionRunnable together with the layout and the views.
                    val mapper = if (ventilationTile.isAirPurifier) {
                        VentilationDemandMapper(true)
                    } else {
                        VentilationLevelMapper(true)
                    }
                    val type = mapper.map(status)
                    val tvs = vg.binding
                    val lin = tvs.rootLayout
                    val listener = GravityPositionRunnable(lin, vg, type, vt)
                    ViewTreeHelper.onLayout(lin, listener)
                }
                val reason = status.getOperatingReason();
                val flowLevel = status.getFlowLevel();
                // A sensor-driven status whose flow level is outside allLevels, including a null
                // level, gets a placeholder and a cleared notification icon. contentDescription is
                // not updated in this branch, so line 209 uses whatever value it held before.
                // No longer: it is now cleared here, so no stale level sentence is added below.
                if (reason == VentilationOperatingReason.sensorDriven &&
                    !VentilationFlowLevel.allLevels.contains(flowLevel)
                ) {
                    val vt2 = ventilationTile.view;
                    val vg = vt2?.content;
                    vg?.showPlaceholder(RoomReasonMapper.SensorDriven.DEFAULT);
                    ventilationTile.contentDescription =
                        VentilationTile.TileContentDescription(null);
                    ventilationTile.setTrayIcon(0, 0, 0, TrayView.IconType.Notification);
                } else {
                    // Reached for any other reason, or for a sensor-driven status whose flow level
                    // is in allLevels.
                    val mapper = RoomReasonMapper.fromOperatingReason(status.getOperatingReason(), VentilationDeviceTypesKt.isAirPurifier(status));
                    ventilationTile.setTrayIcon(mapper.getTitleResId(), 0, 0, TrayView.IconType.Notification);
                    // The elevated icon shows frost protection only when the override flag is
                    // exactly true. False or null clear it with 0.
                    ventilationTile.setTrayIcon(
                        if (status.isOverrideActive() == true)
                            R.drawable.ic_frost_protection else 0, 0, 0, TrayView.IconType.Elevated
                    );
                    val vt2 = status.getFlowLevel();
                    val isStandby = vt2 == VentilationFlowLevel.standby
                    // A level description and value are set only for a non-standby level with a
                    // numeric value. For example, a standby level takes the else path, which
                    // clears both.
                    if (vt2?.getNumericLevel() != null && !isStandby) {
                        if (ventilationTile.isAirPurifier) {
                            val levelLocator = AirPurifierLevelLocatorFactory.fromFlowLevel(vt2);
                            ventilationTile.contentDescription =
                                VentilationTile.TileContentDescription(levelLocator.getDescription(resources));
                            val vg = ventilationTile.view?.content;
                            vg?.setValue(levelLocator.getAnalyticsName());
                        } else {
                            val levelDescription = VentilationLevelLocatorFactory.fromFlowLevel(vt2);
                            ventilationTile.contentDescription =
                                VentilationTile.TileContentDescription(levelDescription.getDescription(resources));
                            val vg = ventilationTile.view?.content;
                            vg?.setValue(levelDescription.getAnalyticsName())
                        }
                    } else {
                        ventilationTile.contentDescription =
                            VentilationTile.TileContentDescription(null);
                        val vg = ventilationTile.view?.content;
                        vg?.clearValue();
                    }
                }
                ventilationTile.setTitle(
                    resources.getString(
                        if (ventilationTile.isAirPurifier) R.string.screen_dashboard_tile_title_ventilation_for_air_purifier
                        else R.string.screen_dashboard_tile_title_ventilation
                    )
                );
                // The base description depends only on the device kind, not on the status.
                val description = resources.getString(
                    if (ventilationTile.isAirPurifier)
                        R.string.tile_air_purifier_description
                    else R.string.tile_ventilation_description
                )
                val fullDescription = StringBuilder(description);
                val contentDescription = ventilationTile.contentDescription;
                // A level sentence is appended after a newline only when a level description was
                // set. With a null value, only the base text is used.
                if (contentDescription.value != null) {
                    fullDescription.append("\n");
                    fullDescription.append(
                        ResourceStrings.getStringSafe(
                            resources, R.string.tile_ventilation_level_description, contentDescription.value))
                }
                // When the tile has no view, the built description is dropped.
                ventilationTile.view?.setContentDescription(fullDescription)
            }
        }
    }
}
