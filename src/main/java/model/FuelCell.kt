package model

import unnamed.OperatingModeSource

/**
 * The fuel cell of a heating device, as SystemSettingsPresenter reads it: its operating mode
 * settings (the current mode, the modes that may be chosen and the command status). The settings
 * are null when the fuel cell reports no operating mode.
 */
interface FuelCell {
    val modeSettings: OperatingModeSource?
}
