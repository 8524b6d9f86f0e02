/*
 * Builds the dashboard's banner state from a feature flag, the device OS version, CTA enablement
 * and two held fields, and pushes it into a BehaviorProcessor. publishState gathers the flag and
 * CTA values again on every call, but reads acknowledgementPlans and monetizationPlanCache as they
 * stand at call time. Subscribers get the latest state on subscribing, and after that only states
 * that differ from the current one.
 */
package unnamed

import android.os.Build
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.service.cta.CtaManager
import com.zenbetor.vicare.service.cta.CtaManagerImpl
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import io.reactivex.processors.BehaviorProcessor
// The names this provider uses for existing classes (D6).
import unnamed.BannerData as SubscriptionData
import unnamed.AppVersionProvider as VersionProvider

class DashboardBannerDataProvider(
    private val ctaManager: CtaManagerImpl,
    private val featureFlagManager: FeatureFlagManager,
    private val versionProvider: VersionProvider,
    private val installationRepository: InstallationRepository,
    internal val monetizationManager: MonetizationManager,
    internal val monetizationLocator: MonetizationLocator,
    private val authManager: AuthManager,
    private val ctaDismissalStore: CtaDismissalStore,
) {
    private var initialized = false
    private var active = true

    /**
     * Starts at EMPTY, so it always has a value, and it replays the latest state to each new
     * subscriber.
     */
    private val stateSubject = BehaviorProcessor.createDefault(DashboardBannerState.EMPTY)
    /**
     * Read at publish time as subscriptionBundleBanner; null leaves that banner out.
     */
    internal var monetizationPlanCache: SubscriptionData? = null

    private var acknowledgementPlans: List<MonetizationPlan> = emptyList()

    /**
     * Example: if the flag gives 26 and SDK_INT is 24, the OS banner holds "Android " plus
     * Build.VERSION.RELEASE; if SDK_INT is 30, minimumOperatingSystemBanner is null.
     */
    fun publishState() {
        val pendingStateSnapshot = DashboardBannerState.EMPTY

        // The OS version is only reported when the device runs below the minimum supported SDK level
        val (_, installedOsVersion) =
            featureFlagManager.getIntValue(FeatureFlag.MinimumOsVersionAndroidFlag.INSTANCE).let { min: Int ->
                min to min.takeIf { Build.VERSION.SDK_INT < min }
                    ?.let { MinimumOperatingSystemBannerData("Android ${Build.VERSION.RELEASE}") }
            }
        // Arguments are positional, so this order of the six CTA types fixes which constructor
        // parameter each flag fills.
        val ctaState = DashboardCtaBannerState(
            ctaManager.isEnabled(CtaManager.Companion.CtaType.Sales),
            ctaManager.isEnabled(CtaManager.Companion.CtaType.JuneEnergy),
            ctaManager.isEnabled(CtaManager.Companion.CtaType.ViShareHeatPump),
            ctaManager.isEnabled(CtaManager.Companion.CtaType.ViShareFuelCell),
            ctaManager.isEnabled(CtaManager.Companion.CtaType.ViShareVitocharge),
            ctaManager.isEnabled(CtaManager.Companion.CtaType.ViShareHousehold),
        )

        DashboardBannerState(
            minimumOperatingSystemBanner = installedOsVersion,
            ctaState = ctaState,
            purchaseAcknowledgementPlans = acknowledgementPlans,
            subscriptionBundleBanner = monetizationPlanCache,
        ).run {
            // Elvis binds tighter than !=, so a null current value compares as EMPTY; an equal
            // state is not emitted again.
            if (stateSubject.value ?: DashboardBannerState.EMPTY != this) stateSubject.onNext(this)
        }
    }

    companion object {
        @JvmField val LOG = TaggedLogger("DashboardBannerDataProvider")

    }
}
