/*
 * Responds to a validation callback by pushing derived state into one of three presenters, chosen
 * by kind. Target, model and node are cast to the types that kind expects, so a mismatch throws
 * ClassCastException. Kind 0 refreshes operating modes when the related node is a climate zone.
 * Kind 1 publishes the lock flag and the selected level for the heat pump diagnostic screen. Any
 * other kind rebuilds the heating circuit settings view from the climate zone: title, temperature
 * line, level rows, heating curve, editability, and either a note or a hidden loading indicator.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticPresenter
import com.zenbetor.vicare.service.resource.level.list.HeatingLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.VariantCoolingLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.VariantHeatingLevelListLocator
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel

class HeatingLevelViewUpdater(val target: Any?, val model: TreeNode3<*>?, val kind: Int) : ModelValidator<Any> {
  override fun validate(node: TreeNode3<*>, related: TreeNode3<*>) {
    when (kind) {
      0 -> {
        target as OperatingModeChooserPresenter; model as InstallationDevice; node as InstallationDevice
        // Only a related ClimateZoneDevice triggers the refresh, and any other related node leaves
        // the presenter unchanged.
        if (related is ClimateZoneDevice) { target.updateOperatingModes(model.measurements) }
      }
      1 -> {
        target as HeatPumpDiagnosticPresenter; model as InstallationDevice; node as HeatPumpDevice
        val enabled = model.deviceSettings.enabled
        target.updateViewState { copy(isLockedForCurrentUser = enabled) }
        // Reading viewState and emitting its copy under the presenter's monitor keeps the read and
        // the emit together for any other code that synchronizes on the same presenter.
        synchronized(target) {
          val processor = target.stateProcessor
          val viewState = target.viewState
          val level = HeatPumpDiagnosticPresenter.indicatorMapper.map(model).value
          // a level of 0 means no selection
          processor.onNext(viewState.copy(selectedLevel = if (level != 0) level else null))
        }
      }
      else -> {
        target as HeatingCircuitSettingsPresenter2; model as GatewayModel; node as ClimateZoneDevice
        val mapper = target.scheduleMapper
        val view = target.view as SettingsView9
        // The locator follows the heating curve variant, and a missing curve or variant falls back
        // to the plain level list locator.
        target.levelLocator = when (node.heatingCurve?.variant) {
          TemperatureLevel.Variant.Cooling -> VariantCoolingLevelListLocator()
          TemperatureLevel.Variant.Heating -> VariantHeatingLevelListLocator()
          else -> HeatingLevelListLocator()
        }
        // For example, isHeating=false with isStandbyActive=true gives true, while isHeating=true
        // gives false whatever the standby state.
        val isStandbyEnabled = !node.isHeating && node.isStandbyActive
        val weekProgramName = node.weekProgram.name
        // The generic schedule label is used only for a writable session that has schedules, and
        // otherwise the label names the week program.
        view.showTitle(if (target.session.isWriteable && target.scheduleRepository.hasSchedules()) {
          target.scheduleUpdateUseCase.formatLabel(target.circuitIndex); } else {
          target.scheduleUpdateUseCase.formatProgramLabel(target.circuitIndex, weekProgramName); })
        // Both casts throw if the level setting is not mode selectable or if its current mode is
        // not a heating operating mode.
        val mode = (node.getLevelSetting() as ModeSelectableFeature).currentMode as HeatingOperatingMode
        val temp = target.temperatureUpdateUseCase
        val featureSet = model.getGatewayFeatureSet()
        view.showStreet(ModeTemperatureResolver.resolve(mode, temp.hasMatchingDevice(featureSet)).format(target.formatter))
        val context = mapper.context
        // The same standby flag picks the wish temperatures string here and sets the loading state
        // further down.
        val loadingMessage = context.getString(if (isStandbyEnabled) { R.string.screen_roomSettings_label_WishTemperatures; } else { R.string.statistics_summary_consumption_heating; })
        // A restricted schedule renders only the message, with both row lists empty.
        if (node.schedule.isRestricted()) {
          target.renderSchedule(loadingMessage, emptyList(), emptyList())
        } else {
          val rendererHelper = target.rendererHelper
          // Configured levels take precedence, and all available levels are used only when none
          // are configured.
          val levels: List<HeatingTemperatureLevel> = node.getConfiguredLevels().ifEmpty { node.getAvailableLevels() }
          // Levels whose temperature cannot be set with supported status are dropped before any
          // rows are built.
          val supportedLevels = levels.filter { node.canSetLevelTemperature(it, CommandStatus.IsSupported) }
          val rows = supportedLevels.map { level ->
            val temperature = node.getLevelTemperature(level)
            val constraints = node.getLevelConstraints(level)
            val editConstraints = node.getLevelConstraints(level)
            val isExecutable = node.canSetLevelTemperature(level, CommandStatus.IsExecutable)
            val pairedLevel = if (level.variant != null) level.pairedLevel else null
            // the range text is only shown when the paired level is supported as well
            val rangeText = if (pairedLevel != null && supportedLevels.contains(pairedLevel) && pairedLevel.variant != null) {
              rendererHelper.buildRangeText(level, pairedLevel, node.getLevelTemperature(pairedLevel))
            } else {
              null
            }
            // Each row's locator follows that level's own variant, independent of the curve-based
            // locator stored on the target.
            val locator = when (level.variant) {
              TemperatureLevel.Variant.Cooling -> VariantCoolingLevelListLocator()
              TemperatureLevel.Variant.Heating -> VariantHeatingLevelListLocator()
              else -> HeatingLevelListLocator()
            }.locate(level)
            TemperatureLevelRow(level, temperature, constraints, editConstraints, isExecutable, rangeText, locator)
          }
          // Rows whose level is a primary HeatingTemperatureLevel form the first list and all
          // others form the second; renderSchedule then receives the non-primary list before the
          // primary one.
          val (confirmedLevels, wishLevels) = rows.partition { val rowLevel = it.level; rowLevel is HeatingTemperatureLevel && rowLevel.isPrimary }
          target.renderSchedule(loadingMessage, wishLevels, confirmedLevels)
        }
        view.showHeatingCurve(node.heatingCurve?.curve, target.levelLocator, target.settingsStore.isEnabled(SettingKey.ShowHeatingCurve))
        view.setEditable(node.schedule.isRestricted())
        view.setLoading(isStandbyEnabled)
        val role = node.deviceRole
        val variant = node.currentVariant
        val ecoModeEnabled = node.isEcoModeOn()
        val lockOnDemand = node.isLocked()
        // The note follows a fixed priority of eco mode, then lock, then no demand by zone. The
        // cooling variant switches the first two to their cooling wording, and when none applies
        // the loading indicator is hidden instead.
        if (ecoModeEnabled) { view.showCity(context.getString(when (variant) { TemperatureLevel.Variant.Cooling -> R.string.screen_roomSettings_summerEco_cooling_note; else -> R.string.screen_roomSettings_summerEco_note })); }
        else if (lockOnDemand) { view.showCity(context.getString(when (variant) { TemperatureLevel.Variant.Cooling -> R.string.screen_roomSettings_noDemand_cooling_note; else -> R.string.screen_roomSettings_noDemand_note })); }
        else if (role == DemandState.NoDemandByZone) { view.showCity(context.getString(R.string.screen_roomSettings_noDemandByZone_note)); }
        else { view.hideLoading(); }
      }
    }
  }
}
