package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization

/**
 * Which move arrows a device row shows. Parcelled by constant name.
 */
enum class PvPrioritizationPositioningArrowState {
    None,
    UpEnabled,
    DownEnabled,
    UpAndDownEnabled,
}
