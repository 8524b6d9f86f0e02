/*
 * Drives a fixed sequence of account-creation screens, storing the current position as an ordinal
 * of the Step enum in mStepIndex. Forward moves go through performAction, which asks the current
 * Step for its successor and either shows it via goToStep or, after the last step, clears the
 * stored user data and finishes the flow. Form setters write into UserDataManager and then call
 * notifyDataChanged. At the terms step, acceptLegalDocuments fetches revision ids and submits an
 * AddUser built from the stored data together with the password, which is kept only on this
 * presenter and carried across Bundle save and restore.
 */
package com.zenbetor.vicare.mobile.commissioning.userprofile.impl

import account.UserManager
import android.content.res.Resources
import android.os.Bundle
import com.zenbetor.platform.Environment
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter
import com.zenbetor.vicare.mobile.commissioning.address.impl.AddressCommissioningPresenterImpl
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningScreen
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract
import unnamed.NavigationManager
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentManager
import com.zenbetor.viconnect.logic.user.value.AddUser
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.Salutation
import extensions.empty
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import com.zenbetor.vicare.internal.di.scope.ScreenScope
import userdata.PersonalInfoDataManager
import userdata.UserDataManager
import java.util.Locale

@ScreenScope
class UserCommissioningPresenterImpl @Inject internal constructor (
    view: UserCommissioningScreen.CommissioningNavigator,
    navigationManager: NavigationManager,
    private val userDataManager: UserDataManager,
    private val personalInfoDataManager: PersonalInfoDataManager,
    userManager: UserManager,
    connectionManager: ConnectionManager,
    private val legalDocumentManager: LegalDocumentManager,
    resources: Resources) : AddressCommissioningPresenterImpl<UserCommissioningScreen.CommissioningNavigator>(
    view,
    connectionManager,
    navigationManager,
    resources,
    userDataManager,
    userManager
), UserCommissioningContract.Presenter {

    /**
     * Kept here rather than in UserDataManager; written to the Bundle under KEY_PASSWORD on save,
     * and becomes empty when the key is absent on restore.
     */
    override var password : String = String.empty()

    companion object {

        private const val KEY_PASSWORD = "key_password"

    }

    /**
     * Declaration order is the flow order, and mStepIndex stores these ordinals, so reordering
     * constants changes what a saved index means and what a skip lands on. For example, ADDRESS
     * (2) plus a skip of 2 gives USER_PASSWORD (4), passing over ADDRESS_VALIDATION.
     */
    enum class Step {
        ENTRY {
            override fun show(view: UserCommissioningScreen.CommissioningNavigator) {
                view.showLocationStep()
            }
        },
        USER_EMAIL {
            override fun show(view: UserCommissioningScreen.CommissioningNavigator) {
                view.showUserEmailStep()
            }
        },
        ADDRESS {
            override fun show(view: UserCommissioningScreen.CommissioningNavigator) {
                view.showAddressForm()
            }
        },
        ADDRESS_VALIDATION {
            override fun show(view: UserCommissioningScreen.CommissioningNavigator) {
                view.showAddressValidation()
            }
        },
        USER_PASSWORD {
            override fun show(view: UserCommissioningScreen.CommissioningNavigator) {
                view.showUserForm()
            }
        },
        TERMS_OF_USE {
            override fun show(view: UserCommissioningScreen.CommissioningNavigator) {
                view.showTermsOfUse()
            }
        },
        END {
            override fun show(view: UserCommissioningScreen.CommissioningNavigator) {
                view.showEndStep()
            }
        };

        abstract fun show(view: UserCommissioningScreen.CommissioningNavigator)

        /**
         * Returns null once the target would pass END. For example, from TERMS_OF_USE (5), a skip
         * gives 7, which equals values().size of 7, so the result is null; from END, a plain
         * CONTINUE also gives null.
         */
        fun nextStep(action: UserCommissioningScreen.Presenter.Action) : Step? {
            val steps =  if (action == UserCommissioningScreen.Presenter.Action.CONTINUE_SKIP_NEXT) 2 else 1
            return if (ordinal + steps < values().size) fromOrdinal(ordinal + steps) else null
        }

        /**
         * Precondition: the step is not ENTRY, because ordinal - 1 would be -1 and the array index
         * would throw; goBack checks this before calling.
         */
        fun previousStep() : Step {
            return values()[ordinal - 1]
        }

        companion object {

            fun fromOrdinal(ordinal: Int) : Step {
                return values()[ordinal]
            }
        }
    }

    override fun onFlowReset(fullFlowReset: Boolean) {
        super.onFlowReset(fullFlowReset)

        // Shows ENTRY directly instead of through goToStep, so no timeout is disposed and
        // onStepChanged is not called on this path.
        if (fullFlowReset) {
            mStepIndex = 0
            stepAt(mStepIndex).show(mvpView)
        }
    }


    override fun getAddress(): Address {
        return userDataManager.address
    }

    override fun setAddress(address: Address?) {
        userDataManager.address = address
        notifyDataChanged()
    }

    override fun getCurrentStepIndex(): Int {
        return mStepIndex
    }

    override fun getEnvironment(): Environment {
        // Derived from the entered e-mail, so the legal documents fetched later depend on the
        // e-mail step.
        return Environment.fromUsername(getEmail())
    }

    override fun getUserFormMode(): AddressCommissioningPresenter.UserFormMode {
        return AddressCommissioningPresenter.UserFormMode.PRIVATE_ADDRESS
    }

    /**
     * Maps address-screen actions onto step actions. mRestored records whether address validation
     * was skipped, and goBack reads it to mirror that skip.
     */
    override fun performAction(action: AddressCommissioningPresenter.Action) {
        when (action) {
            AddressCommissioningPresenter.Action.CONTINUE_WITH_ADDRESS_SELECTION -> {
                mRestored = false
                performAction(UserCommissioningScreen.Presenter.Action.CONTINUE)
            }
            AddressCommissioningPresenter.Action.CONTINUE_SKIP_ADDRESS_SELECTION -> {
                mRestored = true
                performAction(UserCommissioningScreen.Presenter.Action.CONTINUE_SKIP_NEXT)
            }
            AddressCommissioningPresenter.Action.AUTOMATIC_ADDRESS_DETECTION -> mvpView.startAutomaticDetection()
            else -> {
            }
        }
    }

    override fun getLegalDocuments(): Single<List<LegalDocument>> {
        return legalDocumentManager.getLegalDocuments(getEnvironment(), country);
    }

    /**
     * Revision ids are looked up for the stored address's country, and each emitted id list
     * triggers one addUser call with the current password. An error from either call ends the
     * Completable with that error.
     */
    override fun acceptLegalDocuments(): Completable {
        return legalDocumentManager.getRevisionIds(getEnvironment(), userDataManager.address.country)
            .flatMapCompletable { ids -> userManager.addUser(buildAddUser(ids), password) }
    }

    /**
     * The language is taken from the device's default Locale at build time, such as "de", not from
     * the address.
     */
    private fun buildAddUser(ids: List<String>): AddUser {
        return AddUser.builder()
            .email(getEmail())
            .revisionIds(ids)
            .legalAccepted(isLegalAccepted())
            .salutation(getSalutation())
            .name(getName())
            .surname(getSurname())
            .street(street)
            .language(Locale.getDefault().language)
            .address(userDataManager.address)
            .build()
    }

    override fun performAction(action: UserCommissioningScreen.Presenter.Action) {
        // goToStep returns Unit, so the let result is non-null and the elvis branch runs only when
        // nextStep returned null, meaning the flow is past its last step.
        stepAt(mStepIndex).nextStep(action)?.let { goToStep(it) } ?: {
            userDataManager.clear()
            mvpView.finishFlow()
        }.invoke()
    }

    override fun getSalutation(): Salutation {
        return userDataManager.salutation
    }

    override fun getEmail(): String {
        return userDataManager.email
    }

    /** UserCommissioningScreen.Presenter's name for the entered e-mail (the e-mail step seeds its field with it). */
    override fun getEmailAddress(): String {
        return userDataManager.email
    }

    override fun getName(): String {
        return userDataManager.name
    }

    override fun setSalutation(salutation: Salutation) {
        userDataManager.salutation = salutation
        notifyDataChanged()
    }


    override fun setLastName(lastName: String) {
        userDataManager.setLastName(lastName)
        notifyDataChanged()
    }

    /**
     * Passes the entered e-mail to personalInfoDataManager before notifying listeners.
     */
    override fun onContinue() {
        personalInfoDataManager.update(getEmail())
        notifyDataChanged()
    }

    override fun getSurname(): String {
        return userDataManager.surname
    }

    override fun setHouseNumber(houseNumber: String) {
        userDataManager.setHouseNumber(houseNumber)
        notifyDataChanged()
    }

    override fun isLegalAccepted(): Boolean {
        return userDataManager.isLegalAccepted()
    }

    override fun setName(name: String) {
        userDataManager.setName(name)
        notifyDataChanged()
    }

    override fun setNewsletterOptIn(newsletterOptIn: Boolean) {
        userDataManager.setNewsletterOptIn(newsletterOptIn)
        notifyDataChanged()
    }

    override fun onCancel() {
        mvpView.cancelFlow()
    }

    /**
     * Always returns true, so the back press is consumed; on ENTRY it cancels the whole flow
     * instead of moving back.
     */
    override fun goBack() : Boolean {

        // The address validation step was skipped on the way forward, so skip it on the way back too
        if (stepAt(mStepIndex) == Step.USER_PASSWORD && mRestored) {
            goToStep(Step.ADDRESS)
            return true
        }

        if (stepAt(mStepIndex) > Step.ENTRY) {
            goToStep(stepAt(mStepIndex).previousStep())
        } else {
            onCancel()
        }
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val password = savedInstanceState.getString(KEY_PASSWORD)
        // A missing key yields an empty password rather than null.
        this.password = password ?: ""
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PASSWORD, password)
        super.onSaveInstanceState(outState)
    }

    /**
     * The index is set first, so onStepChanged and any later stepAt call see the new step.
     * Disposing timeoutSubscription stops a timeout started for the previous step from firing.
     */
    private fun goToStep(step: Step) {
        mStepIndex = step.ordinal
        timeoutSubscription.dispose()
        step.show(mvpView)
        onStepChanged()
    }

    /**
     * Throws for any index outside 0 to 6, so mStepIndex must always hold a valid Step ordinal.
     */
    private fun stepAt(index: Int) : Step {
        return Step.fromOrdinal(index);
    }
}
