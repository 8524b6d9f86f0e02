/*
 * Declares consent handling over Usercentrics ad-tech providers and integer vendor IDs, including
 * a suspending save that yields a CmpGatewayUpdateResult, and exposes settings, controller and
 * additional consent mode data.
 */
package unnamed

import com.usercentrics.sdk.AdTechProvider

interface ConsentManager {
    fun getAdTechProviders(): List<AdTechProvider>
    fun updateVendorConsents(vendorIds: List<Int>): Boolean
    fun acceptAll()
    fun denyAll()
    fun setVendorConsents(vendorIds: List<Int>)
    suspend fun saveConsentUpdate(vendorIds: List<CmpVendor>): CmpGatewayUpdateResult
    fun setSettingsId(settingsId: String?)
    val data: AdditionalConsentModeData?
    val controllerId: String?
    fun reset()
}
