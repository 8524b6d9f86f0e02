/*
 * A singleton function object that returns a new AppSettingsFragment on every call.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

internal object AppSettingsScreenFactory : () -> AppSettingsFragment {

    override fun invoke(): AppSettingsFragment = AppSettingsFragment()
}
