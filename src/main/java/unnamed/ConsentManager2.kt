package unnamed

import com.usercentrics.sdk.UsercentricsServiceConsent
import com.zenbetor.viconnect.logic.analytics.AnalyticsSwitch

class ConsentManager2(
    @JvmField val analytics: AnalyticsSwitch,
    @JvmField val consentSettings: FeatureFlagManager,
    @JvmField val consentIds: UserCentricsConfig
) {

    /**
     * Consents apply in list order, so a later entry with the same templateId overrides an earlier
     * one. An empty list only logs the count.
     */
    fun applyConsents(services: List<UsercentricsServiceConsent>) {
        LOG.info("applyConsents: " + services.size + " consents")
        services.forEach { s ->
            when (s.templateId) {
                consentIds.analyticsTemplateId -> run {
                    LOG.info("Is analytics enabled: " + s.status)
                    analytics.setAnalyticsEnabled(s.status)
                    // Listeners are told after the switch is updated, with the same status.
                    AnalyticsStateListeners.listeners.forEach{it.onStateChanged(s.status)}
                }

                consentIds.crashlyticsTemplateId -> {
                    LOG.info("Is crashlytics enabled: " + s.status)
                    analytics.setCrashlyticsEnabled(s.status)
                }

                else -> LOG.warning("Unknown consent received $s")
            }
        }
    }

    companion object{
        @JvmField
        val LOG = TaggedLogger("UsercentricsManager")
    }
}
