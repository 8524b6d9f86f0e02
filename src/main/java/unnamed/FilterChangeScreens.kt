/*
 * Draws the filter-change screens by calling the Compose runtime directly. ShowDeviceTypeContent
 * places FilterChangeModeContent, which gets the device type and three callbacks, inside an
 * InsetsScaffold with a fixed top bar. FilterChangeSecondStep records the screen and looks up the
 * step list for the state's ventilation device type. It keeps that list in the composer's
 * remembered slot until the type changes, and draws FilterChangeSecondStepContent under a
 * FullScreenProgress that follows state.isBusy. Both functions build a per-parameter change mask,
 * skip their body when every parameter is reported unchanged, and register a restart block that
 * calls them again with the caller's original flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction
import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepViewState
import com.zenbetor.vicare.util.compose.trackScreen
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import com.zenbetor.viconnect.logic.installation.value.ventilation.VitopureVariant
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda

fun ShowDeviceTypeContent(type: VentilationDeviceType, onFilterInstructionsClick: () -> Unit, onCancelClick: () -> Unit, onNextClick: () -> Unit, composer: Composer, changed: Int) {
    val restartGroup = composer.startRestartGroup(-1283184172)
    // Each parameter has its own slot of bits: type uses 2 or 4, and the callbacks use 16/32,
    // 128/256 and 1024/2048. The higher value is set when the composer reports a change, and the
    // caller's flags are OR-ed in as well.
    val changed1 = changed or (if (restartGroup.changed(type)) 4 else 2) or (if (restartGroup.changedInstance(onFilterInstructionsClick)) 32 else 16) or
        (if (restartGroup.changedInstance(onCancelClick)) 256 else 128) or (if (restartGroup.changedInstance(onNextClick)) 2048 else 1024)
    // 0x493 keeps bit 0 and the low bit of each slot. The result equals 1170 (2+16+128+1024) only
    // when all four parameters are unchanged and bit 0 is clear; if onCancelClick changed, its
    // slot holds 256, the masked value is 1042 and the body runs.
    if (restartGroup.shouldExecute((changed1 and 0x493) != 1170, changed1 and 1)) {
        val impl: ComposableLambda = composableLambda(restartGroup, -114966427, true, FilterChangeModeContent(onFilterInstructionsClick, onCancelClick, onNextClick, type))
        // The top bar comes from FilterChangeSingletons and the content from the lambda built
        // above, which captures the three callbacks and the device type; the remaining slots get
        // null or zero.
        InsetsScaffoldKt.InsetsScaffold(null, FilterChangeSingletons.topBar, null, null, null, 0, 0L, 0L, null, impl, restartGroup, 805306416, 509)
    } else {
        restartGroup.skipToGroupEnd()
    }
    // A null result means no restart scope was recorded, so nothing is registered; otherwise
    // recomposition reruns this function with the caller's original changed value, not changed1.
    val endRestartGroup = restartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(DeviceTypeContentUpdateBlock(type, onFilterInstructionsClick, onCancelClick, onNextClick, changed))
    }
}

fun FilterChangeSecondStep(state: FilterChangeSecondStepViewState, onHelp: () -> Unit, onInfo: () -> Unit, onClose: () -> Unit, onNext: () -> Unit, onCancel: () -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val ventilationDeviceType = state.ventilationDeviceType
    val restartGroup = composer.startRestartGroup(-1415773010)
    var changed1: Int
    // Each parameter is compared only when the caller left its slot at zero; a slot the caller
    // already filled is kept as given.
    if ((changed and 6) == 0) {
        changed1 = (if (restartGroup.changed(state)) 4 else 2) or changed
    } else {
        changed1 = changed
    }
    if ((changed and 0x30) == 0) {
        changed1 = changed1 or (if (restartGroup.changedInstance(onHelp)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed1 = changed1 or (if (restartGroup.changedInstance(onInfo)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed1 = changed1 or (if (restartGroup.changedInstance(onClose)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed1 = changed1 or (if (restartGroup.changedInstance(onNext)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        changed1 = changed1 or (if (restartGroup.changedInstance(onCancel)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        changed1 = changed1 or (if (restartGroup.changedInstance(onConfirm)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        changed1 = changed1 or (if (restartGroup.changedInstance(onDismiss)) 8388608 else 4194304)
    }
    // 0x492493 keeps bit 0 and the low bit of all eight slots. 4793490 (0x492492) is the value
    // when every parameter is reported unchanged, so only then is the body skipped.
    if (restartGroup.shouldExecute((0x492493 and changed1) != 4793490, changed1 and 1)) {
        trackScreen("filter_change_mode", "FilterChangeSecondStepScreen", restartGroup, 54)
        // The step list is rebuilt only on first composition, while the slot still holds
        // Composer.Empty, or when ventilationDeviceType differs from the last run; otherwise the
        // remembered list is reused.
        val changed2 = restartGroup.changed(ventilationDeviceType)
        var deviceInstructions = restartGroup.rememberedValue()
        if (changed2 || deviceInstructions === Composer.Empty) {
            val logger = FilterChangeStepsBase.logger
            val instructionLocator: FilterChangeStepsBase
            if (ventilationDeviceType == VentilationDeviceType.VitoAirCT) {
                instructionLocator = FilterChangeStepsBase.VitoAirCtSteps
            } else if (ventilationDeviceType == VentilationDeviceType.VitoAirFS) {
                instructionLocator = FilterChangeStepsBase.VitoAirFsSteps
            } else if (ventilationDeviceType == VentilationDeviceType.Vitovent) {
                instructionLocator = FilterChangeStepsBase.VitoventSteps
            } else if (ventilationDeviceType is VentilationDeviceType.Vitopure) {
                val variant = ventilationDeviceType.variant
                if (variant == VitopureVariant.Vitopure250) {
                    instructionLocator = FilterChangeStepsBase.Vitopure250Steps
                } else if (variant == VitopureVariant.Vitopure350) {
                    instructionLocator = FilterChangeStepsBase.Vitopure350Steps
                } else if (variant == VitopureVariant.Vitopure450) {
                    instructionLocator = FilterChangeStepsBase.Vitopure450Steps
                } else {
                    FilterChangeStepsBase.logger.warn("Unknown variant passed returning locator for VITOPURE_250")
                    instructionLocator = FilterChangeStepsBase.Vitopure250Steps
                }
            } else {
                // A type other than the ones checked above and Unknown reports an unexpected
                // branch and returns without drawing. Unknown itself falls back to the Vitopure
                // 250 steps with the same warning.
                if (ventilationDeviceType != VentilationDeviceType.Unknown) {
                    ErrorReporter.unexpectedBranch()
                    return
                }
                FilterChangeStepsBase.logger.warn("Unknown variant passed returning locator for VITOPURE_250")
                instructionLocator = FilterChangeStepsBase.Vitopure250Steps
            }
            // The locator's lazy value is read only here, so a device type's steps are built the
            // first time that type is needed.
            deviceInstructions = (instructionLocator.stepsLazy.value as DeviceInstruction).steps
            restartGroup.updateRememberedValue(deviceInstructions)
        }
        val list = deviceInstructions as List<*>
        FullScreenProgress.show(state.isBusy, null, 0L, 0L, composableLambda(restartGroup, 1923145448, true, FilterChangeSecondStepContent(state, onClose, onNext, onHelp, onInfo, onCancel, onConfirm, onDismiss, list)), restartGroup, 196608, 30)
    } else {
        restartGroup.skipToGroupEnd()
    }
    val endRestartGroup = restartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(FilterChangeSecondStepLambda(state, onHelp, onInfo, onClose, onNext, onCancel, onConfirm, onDismiss, changed))
    }
}
