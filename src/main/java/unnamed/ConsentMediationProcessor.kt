/*
 * Applies a consent map and optional TCF vendor data to the configured services and to the Adjust
 * handler, then logs and returns one entry per applied result. Granular results from TCF data come
 * first. Each item with a priority and a vendor entry gives a granular signal and, when Adjust is
 * among the requested keys, at most one Adjust signal per priority. Each requested key is then
 * matched against the Adjust partner ids or against the configured services in config.byKey.
 * logSupportedServices only reports how many listed services have a matching id.
 */
package unnamed

import com.usercentrics.sdk.mediation.data.ConsentApplied
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.v2.settings.data.UsercentricsService

class ConsentMediationProcessor(
    private val config: ScreenConfig,
    private val logger: UsercentricsErrorListener
) : ConsentMediation {

    companion object {
        /**
         * Template ids compared with the keys of the requested consent map; each one except the
         * measurement id maps to a partner name passed to applyPartnerSharing.
         */
        private const val ADJUST_MEASUREMENT_CONSENT_ID = "Jy6PlrM3"
        private const val ADJUST_APPLE_ADS_PARTNER_ID = "weoN4Lb_MjWLuu"
        private const val ADJUST_FACEBOOK_PARTNER_ID = "ocv9HNX_g"
        private const val ADJUST_GOOGLE_ADS_PARTNER_ID = "S1_9Vsuj-Q"
        private const val ADJUST_GOOGLE_MARKETING_PLATFORM_PARTNER_ID = "t-TPeXsRi"
        private const val ADJUST_SNAPCHAT_PARTNER_ID = "QcD9GVNXZ"
        private const val ADJUST_TENCENT_PARTNER_ID = "tMLzMavbHZoxW0"
        private const val ADJUST_TIKTOK_SAN_PARTNER_ID = "6-qobRfu"
        private const val ADJUST_TWITTER_PARTNER_ID = "Skj79NodobQ"
        private const val ADJUST_YAHOO_GEMINI_PARTNER_ID = "HJSPc4ids-Q"
        private const val ADJUST_YAHOO_JAPAN_SEARCH = "gUbemZYaQwqxss"
    }

    override fun mediate(pc: MediationInput): MediationResultPayload {
        val expectedResults = mutableListOf<ConsentApplyResult>()
        val requestedConsents = pc.consents
        val supportedServicesIds = requestedConsents.keys
        val adjustConfig = config.settings
        val adjustConsentHandler = adjustConfig.listener
        val adjustServiceId = adjustConfig.autofillId
        // Adjust signals and partner handling below run only when the Adjust template id is one of
        // the requested keys.
        val hasAdjustService = supportedServicesIds.contains(adjustServiceId)

        pc.tcfData?.let { statuses ->
            val granularResults = mutableListOf<ConsentApplyResult>()
            // Each priority gets at most one Adjust signal
            val adjustSignalPriorities = mutableSetOf<Int>()

            for (item in config.items) {
                // Items without a priority, or whose priority has no vendor entry in the TCF data,
                // add no result.
                val priority = item.priority ?: continue
                val consent = statuses.vendors[priority]?.let {
                    // Each granular field is the hasConsent result for the listed numbers on this
                    // vendor's entry, and isGdprApplicable copies inEea.
                    GranularConsent(
                        isGdprApplicable = statuses.inEea,
                        transfer = statuses.hasConsent(it, 9, 10),
                        storage = statuses.hasConsent(it, 1),
                        advertisingAndMarketing = statuses.hasConsent(it, 1, 7),
                        socialMedia = statuses.hasConsent(it, 3, 4)
                    )
                } ?: continue

                val applied = item.appliesTo(consent)
                granularResults.add(
                    ConsentApplyResult(
                        name = "${item.name} (Granular Signal)",
                        mediated = applied,
                        granularConsent = consent
                    )
                )

                // The set keeps two items that share a priority from sending Adjust the same
                // signal twice; only the first item with that priority gets an Adjust entry.
                if (hasAdjustService && !adjustSignalPriorities.contains(priority)) {
                    granularResults.add(
                        ConsentApplyResult(
                            name = "${item.name} (Adjust Signal)",
                            mediated = when {
                                // A priority missing from autofillManager is recorded as not
                                // mediated, and the handler is not called.
                                !adjustConfig.autofillManager.contains(priority) -> false
                                else -> adjustConsentHandler.applyGoogleDmaConsent(consent)
                            },
                            granularConsent = consent
                        )
                    )
                    adjustSignalPriorities.add(priority)
                }
            }

            expectedResults.addAll(granularResults)
        }

        requestedConsents.forEach { (key, value) ->
            val consent = when (val consentRequired = pc.consentRequired) {
                null -> value
                else -> value || !consentRequired
            }

            if (hasAdjustService && key in listOf(
                    ADJUST_APPLE_ADS_PARTNER_ID,
                    ADJUST_FACEBOOK_PARTNER_ID,
                    ADJUST_GOOGLE_ADS_PARTNER_ID,
                    ADJUST_GOOGLE_MARKETING_PLATFORM_PARTNER_ID,
                    ADJUST_SNAPCHAT_PARTNER_ID,
                    ADJUST_TENCENT_PARTNER_ID,
                    ADJUST_TIKTOK_SAN_PARTNER_ID,
                    ADJUST_TWITTER_PARTNER_ID,
                    ADJUST_YAHOO_GEMINI_PARTNER_ID,
                    ADJUST_YAHOO_JAPAN_SEARCH,
                    ADJUST_MEASUREMENT_CONSENT_ID
                )
            ) {
                // The first branch wins when the key equals the configured Adjust id. A listed key
                // that matches no branch, such as the measurement id when it differs from
                // adjustServiceId, is logged as UNKNOWN and not mediated.
                val adjust = when (key) {
                    adjustServiceId -> AdjustMediationResult("Adjust", adjustConsentHandler.applyMeasurementConsent(consent))
                    ADJUST_APPLE_ADS_PARTNER_ID -> AdjustMediationResult("AppleAds", adjustConsentHandler.applyPartnerSharing("apple_ads", consent))
                    ADJUST_FACEBOOK_PARTNER_ID -> AdjustMediationResult("Facebook", adjustConsentHandler.applyPartnerSharing("facebook", consent))
                    ADJUST_GOOGLE_ADS_PARTNER_ID -> AdjustMediationResult("GoogleAds", adjustConsentHandler.applyPartnerSharing("adwords", consent))
                    ADJUST_GOOGLE_MARKETING_PLATFORM_PARTNER_ID -> AdjustMediationResult("GoogleMarketingPlatform", adjustConsentHandler.applyPartnerSharing("google_marketing_platform", consent))
                    ADJUST_SNAPCHAT_PARTNER_ID -> AdjustMediationResult("Snapchat", adjustConsentHandler.applyPartnerSharing("snapchat", consent))
                    ADJUST_TENCENT_PARTNER_ID -> AdjustMediationResult("Tencent", adjustConsentHandler.applyPartnerSharing("tencent", consent))
                    ADJUST_TIKTOK_SAN_PARTNER_ID -> AdjustMediationResult("TikTokSan", adjustConsentHandler.applyPartnerSharing("tiktok_san", consent))
                    ADJUST_TWITTER_PARTNER_ID -> AdjustMediationResult("Twitter", adjustConsentHandler.applyPartnerSharing("twitter", consent))
                    ADJUST_YAHOO_GEMINI_PARTNER_ID -> AdjustMediationResult("YahooGemini", adjustConsentHandler.applyPartnerSharing("yahoo_gemini", consent))
                    ADJUST_YAHOO_JAPAN_SEARCH -> AdjustMediationResult("YahooJapanSearch", adjustConsentHandler.applyPartnerSharing("yahoo_japan_search", consent))
                    else -> AdjustMediationResult("UNKNOWN", false)
                }

                expectedResults.add(ConsentApplyResult(adjust.name, adjust.mediated, key, consent))
                // Returning here keeps an Adjust key from also being applied through config.byKey.
                return@forEach
            }

            // Keys with no configured service are dropped without a result or a log line.
            config.byKey[key]?.let {
                expectedResults.add(ConsentApplyResult(it.name, it.applyConsent(consent, pc.options), key, consent))
            }
        }

        expectedResults.forEach { result ->
            val granularConsent = result.granularConsent
            val serviceName = result.name
            val message = when {
                // Failures are logged first; granular entries show their GranularConsent, and the
                // rest report the boolean consent in upper case, for example TRUE.
                !result.mediated -> "[Mediation] $serviceName - Unable to pass${if (granularConsent != null) "Granular" else ""} consent. Please, report this issue to Usercentrics. https://usercentricssupport.zendesk.com/hc/en-us/requests/new"
                granularConsent != null -> "[Mediation] Applied Granular Consent to $serviceName - $granularConsent"
                else -> "[Mediation] Applied $serviceName - Consent is ${result.consent.toString().uppercase()}"
            }

            // Every message goes to the listener's onException with null as the first argument,
            // including successes.
            logger.onException(null, message)
        }

        // A missing template id becomes an empty string and a missing consent becomes false.
        return MediationResultPayload(
            expectedResults.map {
                ConsentApplied(
                    it.name,
                    it.templateId ?: "",
                    it.consent ?: false,
                    it.mediated
                )
            }
        )
    }

    override fun logSupportedServices(list: MutableList<UsercentricsService>) {
        logger.onException(null, "Consent Mediation is Enabled")

        // Counts services whose id is a configured key or the Adjust id; services with a null id
        // are skipped. For example, 5 listed services with 2 matches log 2/5.
        val totalSupportedServicesCount = list.fold(0) { supportedCount, service ->
            val id = service.a ?: return@fold supportedCount
            return@fold supportedCount + if (config.byKey.containsKey(id) || config.settings.autofillId == id) {
                1
            } else {
                0
            }
        }

        val mediatedServices = list.fold(mutableListOf<String>()) { accumulated, service ->
            val id = service.a ?: return@fold accumulated
            return@fold accumulated.apply {
                if (config.byKey.containsKey(id) || config.settings.autofillId == id) {
                    accumulated += service.e ?: ""
                }
            }
        }.joinToString(" | ")

        logger.onException(null, "[Mediation] $totalSupportedServicesCount/${list.size} Services are supported: $mediatedServices")
    }
}
