/*
 * Produces a fresh LeakageSensorDetailsPresenter each time it is invoked.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details

class LeakageSensorDetailsFragmentFactory : () -> Any {
    override fun invoke(): Any = LeakageSensorDetailsPresenter()
}
