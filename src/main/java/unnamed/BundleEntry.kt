package unnamed

import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus
import java.util.Date

/**
 * A subscription bundle offered for one gateway: the plans it holds, its ISO-8601 duration (for
 * example "P1Y") and the date until which it can be claimed.
 */
data class BundleEntry(
    @JvmField val id: String,
    @JvmField val gatewaySerial: String,
    @JvmField val plans: List<BundlePlan>,
    @JvmField val duration: String,
    @JvmField val expiresAt: Date,
    @JvmField val status: BundleStatus,
)
