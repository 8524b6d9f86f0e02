/*
 * Fetches the privacy policy for the current installation and reacts to the consent checkbox and
 * the policy link. loadPrivacy follows the installation stream and turns each installation id into
 * a policy request built from the session token and locale. It then shows the resulting document
 * through the view and reports the outcome to the optional listener. The checkbox and link
 * handlers record an analytics action and hand control back to the view.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import unnamed.AppUtils2
import com.zenbetor.vicare.view.checkbox.ClickableLink
import unnamed.ConfirmCancelListener
import unnamed.DataProtectionPresenter
import unnamed.PresenterView2
import unnamed.InstallationRepository
import unnamed.LegalDocumentRepository

internal class ContractorDataProtectionDeclarationPresenter(
    view: PresenterView2,
    private val privacyRepository: InstallationRepository,
    private val legalRepository: LegalDocumentRepository,
    private val session: Session,
) : AbstractScreenPresenter<PresenterView2>(view), DataProtectionPresenter {

    override fun getTitle(): String? {
        return null
    }

    override fun loadPrivacy(listener: ConfirmCancelListener?) {
        // Clears the shared disposables container first, so a repeated call does not leave earlier
        // subscriptions held there running alongside the new chain.
        disposables.clear()

        // Each installation emitted starts a new policy request, so a changed installation reloads
        // the document.
        privacyRepository.observeInstallation()
            .map { it.id }
            .flatMapSingle {
                legalRepository
                    .getPrivacyPolicy(
                        session.getToken(),
                        AppUtils2.getLocale(),
                        it,
                    )
            }
            .compose(::withProgressBar)
            .subscribe(
                SafeSingleObserver<LegalDocument>().apply {
                    // Registering through disposeOnStop ties this subscription to the screen's
                    // stop.
                    addDisposableConsumer(::disposeOnStop)
                    addSuccessConsumer {
                        view.showLegalDocument(it)
                        // The document's mandatory flag picks the callback: mandatory gives
                        // onConfirm, otherwise onCancel. With a null listener only the document is
                        // shown.
                        if (it.isMandatory) listener?.onConfirm() else listener?.onCancel()
                    }
                    // A failed installation lookup or policy request ends in onFailure, but only
                    // if a listener was given.
                    addErrorConsumer { listener?.onFailure() }
                },
            )
    }

    override fun onDataProtectionChecked(checked: Boolean) {
        // Checking lets the view continue, and the view helper enables its button there.
        // Unchecking calls onClose, which disables that button.
        if (checked) {
            AnalyticsTracker.trackUserAction("contractor_consent_checked", UserAction.PressCheckbox, null)
            view.onContinue()
        } else {
            AnalyticsTracker.trackUserAction("contractor_consent_unchecked", UserAction.PressCheckbox, null)
            view.onClose()
        }
    }

    override fun onPrivacyClicked(link: ClickableLink) {
        AnalyticsTracker.trackUserAction("contractor_privacy_policy_clicked", UserAction.PressButton, null)
        // Opens the link's own title and url in a web view, tagged with the same tracking name as
        // the analytics action.
        view.showWebView(
            WebViewData(link.title, link.url, tracking = ConsumptionScreen.Tracking(
                "contractor_privacy_policy_clicked"
            )),
        )
    }
}
