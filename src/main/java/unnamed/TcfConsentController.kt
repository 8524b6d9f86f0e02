/*
 * Declares the consent contract built on Usercentrics TCF types: it reads the consent and banner
 * state, and it is set up through setLanguage and a suspending initialize that takes a settings
 * id. It stores and loads vendors, and it records the user's choices for a given decision UI
 * layer.
 */
package unnamed

import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor
import com.usercentrics.sdk.services.tcf.TCFDecisionUILayer
import com.usercentrics.sdk.services.tcf.interfaces.TCFData

interface TcfConsentController {
    // State
    val isConsentRequired: Boolean
    val isAllAccepted: Boolean
    val tcfData: TCFData?
    val isBannerVisible: Boolean
    val isSettingsOpen: Boolean
    val isInitialized: Boolean

    // Lifecycle
    fun reset()
    fun hasStoredDecisions(): Boolean
    fun setLanguage(languageCode: String)
    suspend fun initialize(settingsId: String)

    // Vendors
    fun saveVendors(consentString: String, additionalConsentString: String, vendors: Map<Int, StorageVendor>)
    fun vendorCount(): Int
    suspend fun loadVendor(id: String): Any?

    // Updating decisions / layer
    fun applyVendorConsents(layer: TCFDecisionUILayer, consents: Map<Int, Boolean>)
    fun saveDecision(layer: TCFDecisionUILayer)
    fun updateDecisions(decisions: TcfUserDecisions, layer: TCFDecisionUILayer)
}
