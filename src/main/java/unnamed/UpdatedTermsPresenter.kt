/*
 * Presents updated legal documents for acceptance. onStart shows them with a header picked from
 * the document types present. close saves them and completes navigation, and onUpdate leaves for
 * the app activity screen without saving. progressController is set to (true, false) in onStart,
 * and onStop returns it to the isReady() value captured at construction.
 */
package unnamed

import android.content.Context
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import io.reactivex.Completable

class UpdatedTermsPresenter(
    view: MessageView4,
    val coordinator: Navigator,
    val updateUseCase: LegalDocumentRepository,
    val progressController: MainScreen,
    val contextProvider: MapRegionHolder,
    updatedLegalDocuments: List<LegalDocument>?
) : LegalDocumentPresenter<MessageView4>(view), ScreenViewContract {
    /**
     * A null list becomes empty, which leads onStart to the generic main text.
     */
    val legalDocuments = updatedLegalDocuments ?: emptyList()
    val initialProgress = progressController.isReady()
    override fun getTitle(): String = "updated_tou"

    override fun onUpdate() {
        // Logs the cancel event before navigating away; the documents stay unsaved.
        AnalyticsTracker.trackEvent("button_pressed_cancel_updated_tou")
        Navigator.openAppActivityScreen(coordinator)
    }

    override fun onStart() {
        super.onStart()
        progressController.setState(true, false)
        view.showLegalDocuments(legalDocuments)
        // contextProvider.value must be a Context, or this cast throws ClassCastException.
        val context = contextProvider.value as Context
        view.showMessage(
            when {
                // Example: TermsOfUse plus PrivacyPolicy picks the combined header, TermsOfUse
                // alone picks the terms header, and a list with neither type picks the main text.
                legalDocuments.any { it.type == LegalDocumentType.TermsOfUse } &&
                        legalDocuments.any { it.type == LegalDocumentType.PrivacyPolicy } ->
                    context.getString(R.string.update_of_legal_documents_header_both_decolored)
                legalDocuments.any { it.type == LegalDocumentType.TermsOfUse } ->
                    context.getString(R.string.update_of_legal_documents_header_tou_decolored)
                legalDocuments.any { it.type == LegalDocumentType.PrivacyPolicy } ->
                    context.getString(R.string.update_of_legal_documents_header_pp_decolored)
                else ->
                    context.getString(R.string.updated_terms_of_use_main_text_decolored)
            }
        )
    }

    override fun onStop() {
        // Restores the captured progress state before the superclass stop logic runs.
        progressController.setState(initialProgress, false)
        super.onStop()
    }

    override fun close() {
        AnalyticsTracker.trackUserAction(
            "button_pressed_accept_updated_tou",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.CreateAccount
        )
        val completable = Completable.wrap(withSchedulers(updateUseCase.saveDocuments(legalDocuments)))
        val sk = SafeCompletableObserver()
        // The save subscription is registered in disposables. Success calls
        // coordinator.complete(), and errors go through ConnectionErrorConsumer to
        // coordinator.consumeConnectionError.
        sk.addDisposableConsumer { disposables.add(it) }
        sk.addCompleteAction { coordinator.complete() }
        sk.addErrorConsumer(ConnectionErrorConsumer(coordinator))
        // Subscribing comes last, after all handlers are attached to the observer.
        completable.subscribe(sk)
    }
}
