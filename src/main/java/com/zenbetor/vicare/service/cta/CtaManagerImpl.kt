package com.zenbetor.vicare.service.cta

import com.zenbetor.vicare.service.cta.CtaManager.Companion.CtaType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppContextHolder3
import unnamed.AuthManager
import unnamed.CtaDismissalStore
import unnamed.FeatureFlagManager
import unnamed.InstallationRepository

/**
 * The app graph's CTA manager (ServiceFactory4 case 0, AppComponent.getCtaService). Keeps the
 * shown state of each CtaType; as in CtaManager, the states only count after a completed sync,
 * and a session change marks them stale again. The sync steps are the project's case-numbered
 * lambdas: Sales from the configured countries (DispatchRunnable3 kind 2), JuneEnergy from the
 * active installation's address (DispatchingFunction1 kind 4 -> CtaAddressSupplier), the ViShare
 * types from the selected gateway and the user's role (LambdaDispatcher9 kind 8 -> CtaStateTask);
 * ActionRunnable4 kind 4 clears needsSync when they completed.
 */
class CtaManagerImpl(
    @JvmField val sessionProvider: AuthManager,
    @JvmField val dismissalStore: CtaDismissalStore,
    @JvmField val configRepository: FeatureFlagManager,
    @JvmField val deviceInfo: AppContextHolder3,
    @JvmField val installationRepository: InstallationRepository,
) {

    @JvmField
    val ctaStates: MutableMap<CtaType, Boolean> = ConcurrentHashMap()

    @JvmField
    val needsSync = AtomicBoolean(true)

    init {
        sessionProvider.addListener(AuthManager.GatewayListener { session ->
            // A new session must not see the last one's answers; an ended session (null) drops them.
            if (session == null) {
                ctaStates.clear()
            }
            needsSync.set(true)
        })
    }

    /**
     * False while a sync is pending or has not finished, and for any type never stored.
     */
    fun isEnabled(type: CtaType): Boolean {
        if (needsSync.get()) {
            return false
        }
        return ctaStates[type] ?: false
    }

    /**
     * Whether the signed-in account closed the CTA of this type (CtaDismissalStore, keyed by the
     * session's account). Without a session nothing counts as closed.
     */
    private fun isDismissed(type: CtaType): Boolean {
        val account = sessionProvider.session?.account ?: return false
        return dismissalStore.isDismissed(account, type)
    }

    /** Stores whether the CTA of this type is shown: offered by its sync step and not closed. */
    fun storeState(type: CtaType, offered: Boolean) {
        ctaStates[type] = offered && !isDismissed(type)
    }
}
