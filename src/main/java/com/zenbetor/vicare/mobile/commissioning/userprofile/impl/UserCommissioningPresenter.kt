package com.zenbetor.vicare.mobile.commissioning.userprofile.impl

import android.content.res.Resources
import android.os.Parcelable
import com.zenbetor.platform.Environment
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningScreen
import com.zenbetor.vicare.util.CombinedSavedState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.user.value.AddUser
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.Document
import com.zenbetor.viconnect.logic.user.value.Salutation
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.AssistantSource
import unnamed.EnvironmentHolder
import unnamed.LegalDocumentRepository
import unnamed.UserRepository2
import java.util.Locale

/**
 * The user commissioning wizard's presenter (UserCommissioningActivity; its steps: location, e-mail,
 * address, address validation, password, terms of use, end), built by UserCommissioningPresenterProvider
 * (CommissioningComponent's userPresenterProvider). The newer generation the e-mail and terms steps
 * were written against: it follows UserCommissioningPresenterImpl (the older generation: the same
 * step order, restore, performAction's actions, cancel and back) with the entered data kept here
 * instead of in UserDataManager, the account calls on UserRepository2 and the legal documents on
 * LegalDocumentRepository. [view] is the activity (ProviderFactory11 default) and takes the step and
 * flow calls, as the older Impl's view (mvpView) did; [navigator] is held (CommissioningComponent's
 * onboardingProvider, ModuleFactory case 6, declared nowhere); [profileService],
 * [resources] are held, nothing in this tree shows more.
 */
class UserCommissioningPresenter(
    val view: UserCommissioningScreen.CommissioningNavigator,
    val navigator: UserCommissioningScreen.CommissioningNavigator,
    val profileService: AssistantSource,
    private val userRepository: UserRepository2,
    private val connectionManager: ConnectionManager,
    private val legalDocumentRepository: LegalDocumentRepository,
    val resources: Resources,
    private val environmentHolder: EnvironmentHolder,
    savedState: CombinedSavedState
) : UserCommissioningContract.Presenter {

    companion object {
        /** The key saveState writes and the constructor reads. */
        private const val KEY_VIEW_STATE = "USER_COMMISSIONING_VIEW_STATE"
    }

    /** Steps move by ordinal, so the declaration order is the flow order (as in UserCommissioningPresenterImpl.Step). */
    enum class Step {
        ENTRY {
            override fun show(navigator: UserCommissioningScreen.CommissioningNavigator) = navigator.showLocationStep()
        },
        USER_EMAIL {
            override fun show(navigator: UserCommissioningScreen.CommissioningNavigator) = navigator.showUserEmailStep()
        },
        ADDRESS {
            override fun show(navigator: UserCommissioningScreen.CommissioningNavigator) = navigator.showAddressForm()
        },
        ADDRESS_VALIDATION {
            override fun show(navigator: UserCommissioningScreen.CommissioningNavigator) = navigator.showAddressValidation()
        },
        USER_PASSWORD {
            override fun show(navigator: UserCommissioningScreen.CommissioningNavigator) = navigator.showUserForm()
        },
        TERMS_OF_USE {
            override fun show(navigator: UserCommissioningScreen.CommissioningNavigator) = navigator.showTermsOfUse()
        },
        END {
            override fun show(navigator: UserCommissioningScreen.CommissioningNavigator) = navigator.showEndStep()
        };

        abstract fun show(navigator: UserCommissioningScreen.CommissioningNavigator)

        /** CONTINUE_SKIP_NEXT moves two places; null when the move would pass END. */
        fun nextStep(action: UserCommissioningScreen.Presenter.Action): Step? {
            val steps = if (action == UserCommissioningScreen.Presenter.Action.CONTINUE_SKIP_NEXT) 2 else 1
            return if (ordinal + steps < values().size) values()[ordinal + steps] else null
        }

        /** Not called on ENTRY (goBack cancels there). */
        fun previousStep(): Step = values()[ordinal - 1]
    }

    private var stepIndex: Int

    /** Set when the address validation step was skipped on the way forward (goBack skips it too). */
    private var restored = false

    override var password: String

    private var email = ""
    private var firstName = ""
    private var lastName = ""
    private var salutation = Salutation.None
    private var street = ""
    private var houseNumber = ""
    private var address: Address? = null
    private var newsletterOptIn = false
    private var policyAccepted = false
    private var dataUseAccepted = false
    private var legalAccepted = false
    private val addressSuggestions = ArrayList<Address>()
    private var completionListener: () -> Unit = { }

    init {
        // Restores the step and the password saved by saveState; a fresh state starts at ENTRY.
        val restoredState = savedState[KEY_VIEW_STATE] as UserCommissioningContract.ViewState?
            ?: UserCommissioningContract.ViewState()
        stepIndex = restoredState.currentStep
        password = restoredState.password
    }

    /** Invokes the completion listener so that the steps rebind after the entered data changed. */
    private fun notifyDataChanged() {
        completionListener()
    }

    /*                 Flow                     */

    override fun performAction(action: UserCommissioningScreen.Presenter.Action) {
        // Past the last step the flow ends: the entered data is cleared and the wizard closes.
        val next = Step.values()[stepIndex].nextStep(action)
        if (next != null) {
            goToStep(next)
        } else {
            clear()
            view.finishFlow()
        }
    }

    override fun performAction(action: AddressCommissioningPresenter.Action) {
        when (action) {
            AddressCommissioningPresenter.Action.CONTINUE_WITH_ADDRESS_SELECTION -> {
                restored = false
                performAction(UserCommissioningScreen.Presenter.Action.CONTINUE)
            }
            AddressCommissioningPresenter.Action.CONTINUE_SKIP_ADDRESS_SELECTION -> {
                restored = true
                performAction(UserCommissioningScreen.Presenter.Action.CONTINUE_SKIP_NEXT)
            }
            AddressCommissioningPresenter.Action.AUTOMATIC_ADDRESS_DETECTION -> view.startAutomaticDetection()
        }
    }

    override fun goBack(): Boolean {
        val step = Step.values()[stepIndex]
        // The address validation step was skipped on the way forward, so it is skipped back too.
        if (step == Step.USER_PASSWORD && restored) {
            goToStep(Step.ADDRESS)
            return true
        }
        if (step > Step.ENTRY) {
            goToStep(step.previousStep())
        } else {
            onCancel()
        }
        return true
    }

    override fun onCancel() {
        view.cancelFlow()
    }

    private fun goToStep(step: Step) {
        stepIndex = step.ordinal
        step.show(view)
    }

    /** The entered user data, as the older generation's userDataManager.clear() (the password is kept apart there too). */
    private fun clear() {
        email = ""
        firstName = ""
        lastName = ""
        salutation = Salutation.None
        street = ""
        houseNumber = ""
        address = null
        newsletterOptIn = false
        policyAccepted = false
        dataUseAccepted = false
        legalAccepted = false
        addressSuggestions.clear()
    }

    /** The older generation's onContinue also updated the personal info with the e-mail; this one has no such store. */
    override fun onContinue() {
        notifyDataChanged()
    }

    /*                 E-mail step                     */

    override fun getEmailAddress(): String = email

    override fun confirmEmail(email: String) {
        this.email = email
        notifyDataChanged()
    }

    /**
     * Nothing in this tree shows a call for it: the account is added by acceptTerms (addUser with the
     * password); registerUser updates the signed-in user's profile.
     */
    override fun createAccount(): Single<Any> = Single.just(Unit)

    /**
     * The e-mail step calls it when createAccount succeeds ("on success it [the progress] stays up
     * while the parent presenter moves on", UserEmailPresenter): the flow moves on to the next step.
     * The step's toolbar navigation click calls it too (UserEmailPresenter.onUpdate); nothing in this
     * tree shows another meaning for that path.
     */
    override fun onUpdate() {
        performAction(UserCommissioningScreen.Presenter.Action.CONTINUE)
    }

    /*                 Name and address                     */

    override fun getUserName(): String = "$firstName $lastName".trim()

    override fun getName(): String = firstName

    override fun setName(name: String) {
        firstName = name
        notifyDataChanged()
    }

    override fun setFirstName(firstName: String) {
        this.firstName = firstName
        notifyDataChanged()
    }

    override fun setLastName(lastName: String) {
        this.lastName = lastName
        notifyDataChanged()
    }

    override fun getSalutation(): Salutation = salutation

    override fun setSalutation(salutation: Salutation) {
        this.salutation = salutation
        notifyDataChanged()
    }

    override fun getStreet(): String = street

    override fun setStreet(street: String) {
        this.street = street
        notifyDataChanged()
    }

    override fun getHouseNumber(): String = houseNumber

    override fun setHouseNumber(houseNumber: String) {
        this.houseNumber = houseNumber
        notifyDataChanged()
    }

    override fun getAddress(): Address = address ?: Address.EMPTY

    override fun setAddress(address: Address?) {
        this.address = address
        notifyDataChanged()
    }

    override val country: String
        get() = getAddress().countryCode

    override fun getUserFormMode(): AddressCommissioningPresenter.UserFormMode =
        AddressCommissioningPresenter.UserFormMode.PRIVATE_ADDRESS

    override fun getEnvironment(): Environment = environmentHolder.environment

    /** As the older generation's base: the address counts as valid when there is no internet connection. */
    override fun isAddressValid(): Boolean =
        connectionManager.status == ConnectionManager.Status.InternetDisconnected

    override fun getAddressSuggestions(): List<Address> = addressSuggestions

    /**
     * The entered address checked for the current environment (UserRepository2.validateAddress); a
     * successful result replaces the stored suggestions. The check emits the suggested addresses
     * (AbstractAddressCommissioningPresenter.validateAddress -> MultiCaseFunction2 case 0 stores it as
     * ViewState.suggestedAddresses).
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadAddressSuggestions(): Single<List<Address>> =
        (userRepository.validateAddress(getAddress(), getEnvironment()) as Single<List<Address>>)
            .doOnSuccess {
                addressSuggestions.clear()
                addressSuggestions.addAll(it)
            }

    override fun setCompletionListener(completionListener: () -> Unit) {
        this.completionListener = completionListener
    }

    /** Nothing in this tree shows more. */
    override fun submit() {
    }

    override fun setNewsletterOptIn(newsletterOptIn: Boolean) {
        this.newsletterOptIn = newsletterOptIn
        notifyDataChanged()
    }

    /*                 Terms of use step                     */

    /** The newsletter (advertisement) opt-in that setNewsletterOptIn sets. */
    override fun isLocked(): Boolean = newsletterOptIn

    /** True once the legal documents were accepted (acceptLegalDocuments / acceptTerms completed). */
    override fun isLegalAccepted(): Boolean = legalAccepted

    /**
     * The documents for the environment and the entered address's country, as the older generation
     * asked LegalDocumentManager.getLegalDocuments(environment, country) (LegalDocumentManagerImpl
     * names that argument localeId).
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLegalDocuments(): Single<List<LegalDocument>> =
        legalDocumentRepository.fetchDocuments(getEnvironment(), country) as Single<List<LegalDocument>>

    /**
     * The terms step adds these to getLegalDocuments() (it looks for the data use agreement,
     * pre-contractual information and XOTA documents among them). Nothing in this tree shows which
     * fetch gives them (the older generation has no such member): none.
     */
    override fun fetchAdditionalDocuments(): Single<List<LegalDocument>> = Single.just(emptyList())

    override fun acceptLegalDocuments(): Completable = acceptTerms(null)

    /**
     * As the older generation's acceptLegalDocuments: the documents' revision ids for the environment
     * and the entered address's country, then the user is added with them and the password; [xotaRevisionId], when given,
     * is accepted with them.
     */
    override fun acceptTerms(xotaRevisionId: String?): Completable =
        legalDocumentRepository.fetchDocumentIds(getEnvironment(), country)
            .flatMapCompletable { ids ->
                val allIds = if (xotaRevisionId != null) ids + xotaRevisionId else ids
                userRepository.addUser(buildAddUser(allIds), password, getEnvironment())
            }
            .doOnComplete { legalAccepted = true }

    private fun buildAddUser(ids: List<String>): AddUser =
        AddUser(
            email = email,
            documents = ids.map { Document(it, true) },
            advertisementOptInEnabled = newsletterOptIn,
            salutation = salutation,
            firstname = firstName,
            lastname = lastName,
            address = getAddress(),
            phone = null,
            mobilePhone = null,
            languageCode = Locale.getDefault().language
        )

    override fun setPolicyAccepted(accepted: Boolean) {
        policyAccepted = accepted
    }

    override fun setDataUseAccepted(accepted: Boolean) {
        dataUseAccepted = accepted
    }

    /*                 Presenter lifecycle                     */

    /** Nothing in this tree shows more. */
    override fun onStart() {
    }

    /** Nothing in this tree shows more. */
    override fun onStop() {
    }

    /** Nothing in this tree shows more. */
    override fun onDestroy() {
    }

    /** Nothing in this tree shows more. */
    override fun setVisible(visible: Boolean) {
    }

    /** The wizard has no title of its own. */
    override fun getTitle(): String? = null

    /** The step and the password, under the key the constructor reads. */
    override fun saveState(): Parcelable {
        val state = CombinedSavedState()
        state[KEY_VIEW_STATE] = UserCommissioningContract.ViewState(stepIndex, password)
        return state
    }
}
