/*
 * Routes each Usercentrics service consent by matching its templateId against the two ids in
 * consentIds. Analytics consent toggles event reporting and notifies every Analytics listener,
 * crash consent toggles crash reporting, and any other template is only logged as a warning.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsServiceConsent
import com.zenbetor.viconnect.logic.analytics.AnalyticsService

class ConsentManager2(
    @JvmField val analytics: AnalyticsService,
    @JvmField val consentSettings: FeatureFlagManager,
    @JvmField val consentIds: UserCentricsConfig
) {

    fun applyConsents(services: List<UsercentricsServiceConsent>) {
        LOG.info("applyConsents: " + services.size + " consents")
        services.forEach { s ->
            when (s.templateId) {
                // If both configured ids were equal, only this analytics branch would run, because
                // when takes the first matching branch.
                consentIds.analyticsTemplateId -> run {
                    LOG.info("Is analytics enabled: " + s.status)
                    analytics.setEventReporting(s.status)
                    Analytics.listeners.forEach{it.onStateChanged(s.status)}
                }

                consentIds.crashlyticsTemplateId -> {
                    LOG.info("Is crashlytics enabled: " + s.status)
                    analytics.setCrashReporting(s.status)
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
