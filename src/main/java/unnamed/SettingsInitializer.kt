/*
 * Declares one suspending call that initializes settings from given parameters.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters

interface SettingsInitializer {

    suspend fun initialize(parameters: SettingsInitializationParameters)
}
