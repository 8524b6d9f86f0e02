/*
 * Handles a click on a battery module row by opening the module detail screen for its reading. The
 * reading's precision and label become the fragment's params. The fragment is shown only when the
 * current activity is `MainActivity`, and otherwise a navigation failure is logged.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery

import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModuleFragment

import unnamed.NavigationManager
import unnamed.ValueReading

internal class BatteryDevicePresenterAddBatteryModulesItems111(
    private val receiver: BatteryDevicePresenter
) : Function1<ValueReading, Unit> {
    override fun invoke(p1: ValueReading) {
        val navigationManager = receiver.navigationManager
        val params = BatteryModule.Params(
            p1.precision,
            p1.label,
        )
        val activityProvider = navigationManager.activityProvider
        // The fragment can only be shown through `MainActivity`, and any other activity, or none,
        // takes the logging branch.
        if (activityProvider.currentActivity() is MainActivity) {
            val activity = activityProvider.currentActivity()!!
            (activity as MainActivity).showFragment(
                BatteryModuleFragment.newFragmentWithArgument(params),
                "BatteryModuleFragment"
            )
        } else {
            NavigationManager.logNavigationFailure()
        }
    }
}
