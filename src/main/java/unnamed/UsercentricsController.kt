package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters

/**
 * Holds the settings and the user consent.
 */
interface UsercentricsController {

    /**
     * Get the current settings
     */
    val settings: LegacyExtendedSettings

    /**
     * Get the SDK initialization status
     */
    val isInitialized: Boolean

    /**
     * Get the SDK ready status
     */
    val isReady: Boolean

    /**
     * Get the SDK settings load status
     */
    val isLoading: Boolean

    /**
     * Get the current consent status
     */
    val consentGiven: Boolean?

    /**
     * Get the list of current consent services vendorIds
     */
    val vendorIds: List<Int>

    /**
     * Reset the controller
     */
    fun reset()

    /**
     * Sets the settings exposed through the settings property.
     */
    fun setSettings(settings: LegacyExtendedSettings)

    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun initialize(
        parameters: SettingsInitializationParameters
    )

}
