/*
 * Wraps the listener's onBack as a plain function, so it can be passed to BackHandler.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details

class LeakageSensorDetailsBackAction(
    private val listener: LeakageSensorDetails.DetailsListener
) : () -> Unit {
    override fun invoke() {
        listener.onBack()
    }
}
