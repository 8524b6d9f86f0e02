/*
 * A no-argument function object that builds a new VentilationAutomaticModeLevelsChooserScreen on
 * every call.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels

internal object ChooserLambda : () -> VentilationAutomaticModeLevelsChooserScreen {
    override fun invoke(): VentilationAutomaticModeLevelsChooserScreen {
        return VentilationAutomaticModeLevelsChooserScreen()
    }
}
