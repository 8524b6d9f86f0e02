/*
 * Abstract consent layer built on Usercentrics SDK types. It declares queries for plain and TCF
 * services, filtered by consent type, ids, decisions or consent state. It also covers language
 * change, banner display, readiness, event tracking and a suspending wait for initialisation.
 * Results come back as untyped lists, so callers cast the elements themselves.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.models.settings.PredefinedUIVariant
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.services.tcf.TCFDecisionUILayer

/**
 * Implementations decide how each call reaches the SDK. Every parameter is nullable, so they must
 * handle null consent types, layers and callbacks.
 */
abstract class UsercentricsConsentApi {
    /**
     * Returns a nullable ArrayList of unspecified element type, as every query here does.
     */
    abstract fun getServicesForConsentType(consentType: UsercentricsConsentType?): ArrayList<*>?

    abstract fun getTcfServicesForConsentType(
        tcfDecisionUILayer: TCFDecisionUILayer?,
        consentType: UsercentricsConsentType?
    ): ArrayList<*>?

    abstract fun changeLanguage(
        language: String?, onChangeLanguageSuccess: Function0<Unit?>?, onChangeLanguageError: Function1<UsercentricsError?, Unit?>?
    )

    /**
     * Takes only a consent type, unlike the TCF queries, which also need a decision UI layer.
     */
    abstract fun getNonEssentialServices(consentType: UsercentricsConsentType?): ArrayList<*>?

    abstract fun getTcfServicesWithDecisions(
        tcfDecisionUILayer: TCFDecisionUILayer?,
        consentType: UsercentricsConsentType?,
        decisions: LinkedHashMap<*, *>?
    ): ArrayList<*>?

    abstract fun getAllServices(): ArrayList<*>?

    abstract fun showBanner(
        text: String?, 
        predefinedUIVariant: PredefinedUIVariant?,
        onBannerAction: Function1<BannerAction?, Unit?>?
    )

    /**
     * Suspends the caller until the implementation's wait finishes. The flag's meaning and the
     * result type are left to the implementation.
     */
    abstract suspend fun waitForInit(flag: Boolean): Any?

    abstract fun getReadyStatus(): UsercentricsReadyStatus?

    abstract fun getServicesByIds(
        list: List<*>?, 
        consentType: UsercentricsConsentType?
    ): ArrayList<*>?

    abstract fun getTcfServicesWithFilter(
        tcfUserDecisions: TcfUserDecisions?,
        tcfDecisionUILayer: TCFDecisionUILayer?,
        list: List<*>?,
        consentType: UsercentricsConsentType?
    ): ArrayList<*>?

    abstract fun getServicesByConsent(
        consented: Boolean, consentType: UsercentricsConsentType?): ArrayList<*>?

    abstract fun trackEvent(errorMessage: UsercentricsAnalyticsEventType?)
}
