package com.zenbetor.vicare.mobile.commissioning.userprofile

import android.os.Parcelable
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize

interface UserCommissioningContract {

    /**
     * Parcelable so the whole state can be put into a saved-state Bundle.
     */
    @Parcelize
    data class ViewState(
        val currentStep: Int = 0,
        val password: String = ""
    ) : Parcelable

    /**
     * The user commissioning wizard's presenter as its step screens see it (the password, e-mail,
     * start, profile completion and terms-of-use steps take it): impl.UserCommissioningPresenter,
     * the presenter UserCommissioningActivity gets from CommissioningComponent (the older
     * UserCommissioningPresenterImpl implements it too). The steps move the
     * flow on with performAction(UserCommissioningScreen.Presenter.Action) and back with goBack(),
     * both declared by the supertypes.
     */
    interface Presenter : UserCommissioningScreen.Presenter {

        /** The password the password step hands on; kept in the wizard's saved state. */
        var password: String

        /** The user leaves the wizard. */
        fun onCancel()

        /** The country of the entered address (the terms-of-use step's country rules). */
        val country: String

        /** The e-mail step: the user confirmed [email] as the account's address. */
        fun confirmEmail(email: String)

        /** The e-mail step: creates the account for the confirmed address; its success calls [onUpdate]. */
        fun createAccount(): Single<Any>

        /**
         * The e-mail step calls it when createAccount succeeds and on its toolbar's navigation click
         * (UserEmailPresenter.onUpdate); nothing in this tree shows more.
         */
        fun onUpdate()

        /** The terms-of-use step shows it on the advertisement opt-in checkbox (TermsOfUseFragment.setLocked): the newsletter opt-in that setNewsletterOptIn sets. */
        fun isLocked(): Boolean

        /** The terms-of-use step: the legal documents shown besides getLegalDocuments(). */
        fun fetchAdditionalDocuments(): Single<List<LegalDocument>>

        /** The terms-of-use step: accepts the terms, with the XOTA document's revision id when there is one. */
        fun acceptTerms(xotaRevisionId: String?): Completable

        /** The terms-of-use step: the country-specific policy's approval (Italy; TermsOfUsePresenter.onPolicyCheckedChanged, and true after acceptTerms when the country is IT). */
        fun setPolicyAccepted(accepted: Boolean)

        /** The terms-of-use step: the data use agreement's checkbox. */
        fun setDataUseAccepted(accepted: Boolean)
    }

}
