/*
 * Declares a suspending settings load and access to a settings store.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters

interface SettingsLoader {
    fun getSettingsStore(): SettingsBundle

    suspend fun loadSettings(parameters: SettingsInitializationParameters): Any
}
