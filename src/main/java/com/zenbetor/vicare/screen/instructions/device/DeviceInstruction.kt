/*
 * Wraps the parcelable view state of the device instruction screen, which holds only the list of
 * steps to show.
 */
package com.zenbetor.vicare.screen.instructions.device

import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep
import kotlinx.parcelize.Parcelize

class DeviceInstruction {

    @Parcelize
    data class ScreenState(
        val steps: List<DeviceInstructionStep>
    ) : ViewState
}
