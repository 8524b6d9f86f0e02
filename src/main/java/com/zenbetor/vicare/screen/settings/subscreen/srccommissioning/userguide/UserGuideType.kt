/*
 * Selects the guide shown: preparation steps for four devices, installation steps for two.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide

enum class UserGuideType {
    ThermostatPreparation,
    ClimateSensorPreparation,
    ZenbetorRepeaterPreparation,
    UbisysRepeaterPreparation,

    ThermostatInstallation,
    ClimateSensorInstallation
}
