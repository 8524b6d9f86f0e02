/*
 * Runs the consent flow as a Completable. On each subscription it checks a remote config flag. If
 * the flag is off, it completes at once. If it is on, it waits for the Usercentrics SDK to be
 * ready, then either shows the banner or uses the stored consents. It hands each consent's status
 * to analytics or crash reporting by template id and then completes. A readiness error is passed
 * to the subscriber as onError.
 */
package com.zenbetor.vicare.mobile.dialog.usercentrics

import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.Usercentrics
import com.zenbetor.common.log.Logger
import com.zenbetor.viconnect.logic.analytics.AnalyticsManager
import com.zenbetor.viconnect.logic.analytics.CrashReportingRelay
import com.zenbetor.viconnect.logic.featureflag.value.RemoteConfigFlag
import unnamed.FeatureFlagManager
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import javax.inject.Inject
import com.zenbetor.vicare.internal.di.scope.PerActivity

@PerActivity
class UsercentricsPresenter @Inject constructor(
    private val sheet: UsercentricsContract.BottomSheetView,
    private val analyticsManager: AnalyticsManager,
    private val crashReportingCollectionRelay: CrashReportingRelay,
    private val featureFeatureManager: FeatureFlagManager,
) : UsercentricsContract.PresenterContract {

    override fun dismiss() {
        LOG.debug("dismissUsercentrics")
        sheet.dismiss()
    }

    override fun requestConsents(): Completable {
        // Completable.create runs the lambda for every subscriber, so each subscription repeats
        // the flag check and the readiness check.
        return Completable.create { emitter ->
            applyForConsents(emitter)
        }
    }

    private fun applyForConsents(emitter: CompletableEmitter) {
        if (featureFeatureManager.isEnabled(RemoteConfigFlag.Usercentrics)) {
            LOG.debug("userCentrics enabled via remote config flag")
            Usercentrics.isReady({ status ->
                onReadyStatus(status, emitter)
            }, { error ->
                emitter.onError(error)
            })
        } else {
            LOG.debug("userCentrics disabled via remote config flag")
            emitter.onComplete()
        }
    }

    private fun onReadyStatus(status: UsercentricsReadyStatus, emitter: CompletableEmitter) {
        LOG.debug("onSuccess, should collect consents = ${status.shouldCollectConsent}")
        if (status.shouldCollectConsent) {
            // Here the Completable completes only after the user interacts with the banner and the
            // sheet calls back.
            sheet.showFirstLayer { applyConsents(it, emitter) }
        } else {
            applyConsents(status.consents, emitter)
        }
    }

    private fun applyConsents(consents: List<UsercentricsServiceConsent>, emitter: CompletableEmitter) {
        LOG.debug("applyConsents")
        // Consents are applied in list order. An empty list applies nothing but still completes
        // the emitter.
        consents.forEach(::applyConsent)
        emitter.onComplete()
    }

    private fun applyConsent(consent: UsercentricsServiceConsent) {
        // Only these two template ids change any setting. Every other id is logged and has no
        // effect.
        when (consent.templateId) {
            "6aBjaNXtB" -> applyAnalyticsConsent(consent)
            "uX-jqaXPO" -> applyCrashlyticsConsent(consent)
            else -> logUnknownConsent(consent)
        }
    }

    private fun applyAnalyticsConsent(consent: UsercentricsServiceConsent) {
        LOG.debug("Is analytics enabled: ${consent.status}")
        // The consent status is passed directly as the enabled flag, so a refused consent turns
        // analytics off.
        analyticsManager.setEnabled(consent.status)
    }

    private fun applyCrashlyticsConsent(consent: UsercentricsServiceConsent) {
        LOG.debug("Is crashlytics enabled: ${consent.status}")
        // Likewise, this turns crash report collection on or off to match the consent.
        crashReportingCollectionRelay.setCollectionEnabled(consent.status)
    }

    private fun logUnknownConsent(consent: UsercentricsServiceConsent) {
        LOG.warn("Unknown consent received $consent")
    }

    companion object {
        private val LOG = Logger.forClass(UsercentricsPresenter::class.java)
    }
}
