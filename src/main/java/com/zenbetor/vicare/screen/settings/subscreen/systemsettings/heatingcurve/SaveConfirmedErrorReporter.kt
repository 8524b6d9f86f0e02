/*
 * Function object that forwards any Throwable it receives to the navigation manager's
 * reportThrowable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve

import unnamed.NavigationManager

private class SaveConfirmedErrorReporter(private val navigator: NavigationManager) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        navigator.reportThrowable(t)
    }
}
