package model

/**
 * The fuel cell of a heating device, as SystemSettingsPresenter reads it: the heating-zone node
 * that FuelCellFeature delivers, with its operating mode settings.
 */
typealias FuelCell = unnamed.HeatingZoneNode
