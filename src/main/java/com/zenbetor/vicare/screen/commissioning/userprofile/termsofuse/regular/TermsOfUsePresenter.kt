/*
 * Runs a terms-of-use screen: on start it fetches two document lists together and picks out the
 * privacy policy, data use agreement, pre-contractual information and XOTA documents for the view.
 * updateButtonState combines mViewState, mPolicyApproved and whether a data use agreement was
 * found into the flag passed to setExpanded. Each checkbox setter stores its value and then calls
 * updateButtonState. close sends acceptance with the XOTA revision id through the parent presenter
 * and then reports policy and data-use acceptance back. Fetch failures and failed acceptance both
 * go through handleLoadError, which empties the list and hides the document sections.
 */
package com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular

import android.content.Context
import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.http.exception.NetworkException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action
import unnamed.CheckboxPresenter
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.LegalDocumentPresenter
import unnamed.MapRegionHolder
import unnamed.SettingsView
import unnamed.TermsOfUseView

class TermsOfUsePresenter(
    view: TermsOfUseView,
    private val mPresenter: UserCommissioningContract.Presenter,
    private val mFeatureChecker: FeatureFlagManager,
    private val mContextHolder: MapRegionHolder,
    private var mViewState: TermsOfUseScreen.ViewState
) : LegalDocumentPresenter<TermsOfUseView>(view), CheckboxPresenter {

    /**
     * Carries both zipped results so the success handler receives them in one value.
     */
    class LegalDocumentsLists(
        val legalDocuments: List<LegalDocument>,
        val additionalDocuments: List<LegalDocument>
    )

    /** The screen's view, which the base presenter holds as view. */
    private val mView: TermsOfUseView
        get() = view

    /**
     * These three stay null until a fetch succeeds, and also when no document of their type is
     * returned.
     */
    private var mPrivacyPolicyDocument: LegalDocument? = null
    private var mXotaDocument: LegalDocument? = null
    private var mDataUseAgreement: LegalDocument? = null
    /**
     * Computed once at construction, case-insensitively, so a later change of the parent's country
     * is not seen here.
     */
    private val isItaly = mPresenter.country.equals("IT", ignoreCase = true)
    /**
     * Kept outside ViewState, so saveState does not include it and a new instance starts with
     * false.
     */
    private var mPolicyApproved = false

    override fun getTitle(): String = TERMS_OF_USE_SCREEN

    override fun setChecked(isChecked: Boolean) {
        mViewState = mViewState.copy(privacyChecked = isChecked)
        updateButtonState()
    }

    /**
     * Locks the view first, then loads documents.
     */
    public override fun onStart() {
        super.onStart()
        mView.setLocked(mPresenter.isLocked())
        // zip emits only when both requests succeed; if either fails, the error consumer runs once
        // and no list is shown.
        withProgressBar(
            Single.zip(
                mPresenter.legalDocuments,
                mPresenter.fetchAdditionalDocuments()
            ) { legalDocuments: List<LegalDocument>, additionalDocuments: List<LegalDocument> ->
                LegalDocumentsLists(
                    legalDocuments,
                    additionalDocuments
                )
            }
        ).subscribe(
            SafeSingleObserver<LegalDocumentsLists>().apply {
                // The subscription is handed to disposeOnStop so it is released when the screen
                // stops.
                addDisposableConsumer { disposeOnStop(it) }
                addSuccessConsumer(this@TermsOfUsePresenter::handleLegalDocumentsFetchedSuccess)
                addErrorConsumer { e: Throwable -> handleLoadError(e) }
            }
        )
    }

    private fun handleLegalDocumentsFetchedSuccess(lists: LegalDocumentsLists) {
        // Merged only to search for the data use agreement; find takes the first match, so one in
        // legalDocuments wins over one in the additional list.
        val finalList = lists.legalDocuments + lists.additionalDocuments

        mDataUseAgreement = finalList.find {
            it.type == LegalDocumentType.DataUseAgreement
        }

        // The privacy policy is looked up only in the first list.
        mPrivacyPolicyDocument = lists.legalDocuments.find {
            it.type == LegalDocumentType.PrivacyPolicy
        }

        val privacyPolicyDocument = mPrivacyPolicyDocument
        if (privacyPolicyDocument != null) {
            mView.showMessage(privacyPolicyDocument.title)
        } else {
            // A missing privacy policy is handled like a failed load; the null error takes the
            // refresh branch.
            handleLoadError(null)
            return
        }

        // The privacy policy is dropped from the list because its title was already passed to
        // showMessage.
        val legalDocuments = lists.legalDocuments.filter {
            it.type != LegalDocumentType.PrivacyPolicy
        }

        val additionalDocuments = lists.additionalDocuments

        // The data use agreement is appended only when it is not already among the listed documents
        val dataUseDoc: LegalDocument? = if (legalDocuments.isNotEmpty() && legalDocuments.any {
                it.type == LegalDocumentType.DataUseAgreement
            }) null else mDataUseAgreement

        val preContractualInfoDocument = additionalDocuments.find {
            it.type == LegalDocumentType.PreContractualInformation
        }

        // Order is the remaining legal documents, then the agreement, then pre-contractual
        // information; listOfNotNull drops whichever of the last two is missing.
        mView.showLegalDocuments(
            legalDocuments + listOfNotNull(
                dataUseDoc, preContractualInfoDocument
            )
        )

        mView.setVisible(true)
        mView.setSelected(true)

        mXotaDocument = additionalDocuments.find { it.type == LegalDocumentType.XOTA }

        // The notice is passed even when the flag is off; the second argument is true only when
        // the document exists and the flag is on.
        val isXotaEnabled = mFeatureChecker.getBooleanValue(FeatureFlag.XOtaUpdateFlag.INSTANCE)
        mView.setStatus(
            mXotaDocument?.notice,
            mXotaDocument != null && isXotaEnabled
        )

        mView.setPowerOn(
            mDataUseAgreement != null
        )
        // Rerun after loading because finding a data use agreement makes dataUseChecked required.
        updateButtonState()
    }

    /**
     * Example: Italy, privacy checked, policy not approved gives false; outside Italy, privacy
     * checked and no agreement gives true even with dataUseChecked false.
     */
    private fun updateButtonState() {
        mView.setExpanded(
            mViewState.privacyChecked
                    && (!isItaly || mPolicyApproved)
                    && (mViewState.dataUseChecked || mDataUseAgreement == null)
        )
    }

    override fun setPolicyApproved(isChecked: Boolean) {
        mPolicyApproved = isChecked
        updateButtonState()
    }

    /**
     * Runs before documents load, so mDataUseAgreement is still null here and only the privacy and
     * Italy terms matter.
     */
    override fun onCreate(value: Boolean) {
        super.onCreate(value)
        updateButtonState()
        mView.setEnabled(mViewState.privacyChecked)

        // Jordan and Bosnia-Herzegovina get their own text; every other country gets the default
        // string.
        with(mPresenter.country) {
            mView.showError(
                when {
                    equals("JO", true) ->
                        (mContextHolder.value as Context).getString(
                            R.string.commissioning_userprofile_privacy_description_jo
                        )

                    equals("BA", true) ->
                        (mContextHolder.value as Context).getString(
                            R.string.commissioning_userprofile_privacy_description_ba
                        )

                    else ->
                        (mContextHolder.value as Context).getString(
                            R.string.commissioning_userprofile_privacy_description
                        )
                }
            )
        }

        mView.setChecked(isItaly)

        // Only Italy gets a title; other countries pass null.
        mView.setTitle(
            if (mPresenter.country
                    .equals("IT", true)
            ) {
                (mContextHolder.value as Context)
                    .getString(R.string.commissioning_userprofile_policy_approve_it)
            } else {
                null
            }
        )
    }

    /**
     * Falls back to refresh when the privacy policy has not been loaded.
     */
    override fun openPrivacyPolicy() {
        mPrivacyPolicyDocument?.run {
            mView.showWebView(WebViewData(title, link))
        } ?: mView.refresh()
    }

    /**
     * A NetworkException shows a connection error; any other error, or null, triggers refresh.
     */
    private fun handleLoadError(e: Throwable?) {
        mView.showLegalDocuments(emptyList())
        mView.setVisible(false)
        mView.setSelected(false)
        if (e is NetworkException) {
            mView.setFanLevel(R.string.common_internet_connection_error)
        } else {
            mView.refresh()
        }
    }

    /**
     * Logs the cancel event before delegating, so it is logged even if cancelling does nothing
     * further.
     */
    override fun onUpdate() {
        AnalyticsTracker.trackEvent("button_pressed_cancel_tou")
        mPresenter.onCancel()
    }

    override fun saveState(): Parcelable {
        return mViewState
    }

    /**
     * This setter and onDataUseCheckedChanged forward straight to the parent, unlike setChecked
     * and setDataUseChecked, which only change local state.
     */
    override fun onPolicyCheckedChanged(isChecked: Boolean) {
        mPresenter.setPolicyAccepted(isChecked)
    }

    override fun setDataUseChecked(isChecked: Boolean) {
        mViewState = mViewState.copy(dataUseChecked = isChecked)
        updateButtonState()
    }

    override fun onDataUseCheckedChanged(isChecked: Boolean) {
        mPresenter.setDataUseAccepted(isChecked)
    }

    /**
     * The analytics event is sent on every call, even when nothing is accepted.
     */
    override fun close() {
        AnalyticsTracker.trackUserAction(
            "create_account_accept",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.CreateAccount
        )
        // Nothing is sent unless privacy is checked.
        if (mViewState.privacyChecked) {
            // The revision id is null when no XOTA document was found.
            Completable.wrap(trackCompletable(mPresenter.acceptTerms(mXotaDocument?.revisionId)))
                .subscribe(
                    SafeCompletableObserver().apply {
                        addDisposableConsumer(this@TermsOfUsePresenter::disposeOnStop)
                        // Runs only after acceptance completes; Italy also reports the policy as
                        // accepted, and data use is reported from the saved checkbox.
                        addCompleteAction(Action {
                            if (isItaly) {
                                mPresenter.setPolicyAccepted(true)
                            }
                            mPresenter.setDataUseAccepted(mViewState.dataUseChecked)
                        })
                        // An acceptance failure also clears the shown documents.
                        addErrorConsumer { handleLoadError(it) }
                    }
                )
        }
    }

    companion object {
        private const val TERMS_OF_USE_SCREEN = "create_account_tou"
    }
}
