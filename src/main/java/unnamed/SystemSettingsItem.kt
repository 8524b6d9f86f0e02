package unnamed

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

/**
 * The pump-control row of one heating circuit in the system settings list. The rows under the
 * headline (status, primary, secondary, tertiary, toggle, save, subscription) are shown by their
 * show* flags; every click reports this item, and the row listener acts on circuitIndex.
 */
data class SystemSettingsItem(
    @JvmField val circuitIndex: Int,
    @JvmField val title: String?,
    @JvmField val secondaryTitle: String?,
    @JvmField val statusLabel: String?,
    /** Enables the status row and shows its end drawable. */
    @JvmField val statusEnabled: Boolean,
    @JvmField val showStatus: Boolean,
    @JvmField val showPrimary: Boolean,
    @JvmField val showTertiary: Boolean,
    @JvmField val showSaveButton: Boolean,
    @JvmField val showToggle: Boolean,
    @JvmField val toggleEnabled: Boolean,
    @JvmField val toggleLabel: String?,
    @JvmField val showSubscriptionItem: Boolean,
    /** The plan the circuit's feature is locked behind; null when nothing is locked. */
    @JvmField val subscriptionLock: MonetizationPlan?,
    /** Text of the subscription row, shown with a lock icon while a lock is present. */
    @JvmField val subscriptionText: String?,
    /** When set, a click on the title opens the feature details instead of the circuit details. */
    @JvmField val monetizationParams: MonetizationFeatureDetailsParams?,
) : ValueObject
