/*
 * Handles a device command result. When the command is accepted as executable, it stores the value
 * in the target field that matches the device mode and notifies the target. Whenever the mode is
 * known, it finishes by returning the result of updateValue.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode

internal class SetAirConditioningModeCommand(
    private val deviceMode: AirConditioningDeviceOperatingMode,
    private val target: AirConditioningConstraintsHolder,
    private val value: Float,
) : CommandResultHandler {
    override fun invoke(context: CommandContext): Any? {
        // The context must be a DeviceCommand, or the cast throws.
        val action = context as DeviceCommand
        // A command that is not accepted leaves the target untouched but still reaches
        // updateValue.
        if (action.isCommandAccepted(CommandStatus.IsExecutable)) {
            when {
                deviceMode == AirConditioningOperatingMode.HeatingCooling -> {
                    target.heatingCoolingValue = value
                }

                deviceMode == AirConditioningOperatingMode.Cooling -> {
                    target.coolingValue = value
                }

                deviceMode == AirConditioningOperatingMode.Drying -> {
                    target.dryingValue = value
                }

                deviceMode == AirConditioningOperatingMode.Heating -> {
                    target.heatingValue = value
                }

                else -> {
                    // An unmatched mode returns null here, skipping both onValuesChanged and
                    // updateValue.
                    assert()
                    return null
                }
            }

            // Runs only after exactly one mode field has changed.
            target.onValuesChanged()
        }

        return action.updateValue(value)
    }
}
