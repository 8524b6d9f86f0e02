/*
 * Runs a commissioning form that collects a salutation, two names, two phone numbers, a country
 * code and an address, in either PRIVATE_ADDRESS or DEVICE_ADDRESS mode. onStart copies stored
 * values from addressPresenter into the view, sets a title for the mode and loads the supported
 * country codes asynchronously. Each change or focus callback runs a validator that passes a
 * message, or null to clear it, to a view setter, then recomputes isFormValid to drive the next
 * button. saveFormState writes view values back into addressPresenter on stop and on next.
 * onNextClicked then either skips address selection or runs an address check behind a progress
 * bar.
 */
package com.zenbetor.vicare.screen.commissioning.address.impl

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter.Action
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter.UserFormMode
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.user.UserNamesValidator
import com.zenbetor.viconnect.logic.user.value.Salutation
import java.util.Locale
import unnamed.AccountFormPresenter
import unnamed.AddressCommissioningView2
import unnamed.AppContextHolder3
import unnamed.AuthManager
import unnamed.EnvironmentFlowMapper
import unnamed.EnvironmentHolder
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.PhoneNumberValidator

class UserFormPresenter(
    mvpView: AddressCommissioningView2,
    val addressPresenter: AddressCommissioningPresenter,
    private val resourceProvider: AppContextHolder3,
    private val countryRepository: FeatureFlagManager,
    private val addressSearchService: EnvironmentFlowMapper,
    private val environmentProvider: EnvironmentHolder,
    private val sessionProvider: AuthManager,
) : AbstractScreenPresenter<AddressCommissioningView2>(mvpView), AccountFormPresenter {

    /**
     * List of all ISO country codes
     */
    private val isoCountryCodes: Set<String>
    private val fieldErrors = mutableMapOf<Int, String>()

    /**
     * Supported countries as ISO country codes
     */
    private val supportedCountries = mutableSetOf<String>()
    private val pendingCountries = mutableSetOf<String>()

    private val selectedPhrases: MutableSet<String> = mutableSetOf()
    private var privacyAccepted = false

    init {
        // Codes are upper-cased with Locale.ROOT so that comparisons with the configured codes,
        // which are upper-cased the same way, do not depend on the device locale.
        isoCountryCodes = Locale.getISOCountries()
            .map { code -> code.uppercase(Locale.ROOT) }
            .toSet()
    }

    override fun onStart() {
        super.onStart()
        // Handed to addressPresenter so that changes it reports re-evaluate form validity. onStop
        // removes it again, so it is only active while the screen is started.
        val uiListener: () -> Unit = {
            view.setLoading(isFormValid())
        }
        addressPresenter.setFormUpdateListener(uiListener)

        view.showErrors(setOf())
        // Cleared before refilling so that repeated onStart calls do not carry over codes from an
        // earlier configuration.
        selectedPhrases.clear()
        // Configured countries are limited to valid ISO codes; without any configured, all ISO codes apply
        val supportedCountriesAsISO = getSupportedCountriesAsISO()
        selectedPhrases.addAll(
            if (supportedCountriesAsISO.isNotEmpty()) supportedCountriesAsISO intersect isoCountryCodes else isoCountryCodes
        )

        val mode = addressPresenter.userFormMode

        val name = addressPresenter.name
        val prefixPhone = addressPresenter.surname
        val postalCode = addressPresenter.phoneNumber
        val houseNumber = addressPresenter.contactPhone
        val salutation = addressPresenter.salutation

        view.postalCode = postalCode
        view.houseNumber = houseNumber

        val address = addressPresenter.address

        view.showAddress(address)
        view.country = address.countryCode

        when (mode) {
            UserFormMode.PRIVATE_ADDRESS -> {
                val headerText = resourceProvider.appContext.getString(R.string.screen_commissioning_userProfile_oneAddress_headerText_decolored)

                view.title = headerText

                // Salutation.None and empty strings mean nothing is stored, so in those cases the
                // view keeps whatever it already shows.
                if (salutation != Salutation.None) {
                    view.salutation = salutation
                }

                if (name != "") {
                    view.setName(name)
                }

                if (prefixPhone != "") {
                    view.setPhone(prefixPhone)
                }
            }

            UserFormMode.DEVICE_ADDRESS -> {
                val title = resourceProvider.appContext
                    .getString(R.string.commissioning_installation_address_title_decolored)

                view.title = title
            }
        }

        view.setFormMode(mode)

        // Validators run only when the form already holds data, so a fresh, untouched form does
        // not open with required-field messages.
        if (hasEnteredData()) {
            populateFields()
        }

        val session = sessionProvider.session
        // The session's environment takes precedence, and EnvironmentHolder's environment is used
        // only when there is no session.
        val activeEnvironment = session?.environment ?: environmentProvider.environment

        addressSearchService.createFlow(activeEnvironment)
            .subscribe(
                SafeSingleObserver<Set<String>>().apply {
                    // The subscription is registered through addDisposable so that it is disposed
                    // together with the presenter's other subscriptions.
                    addDisposableConsumer { disposable -> addDisposable(disposable) }
                    // Results are added to the existing set rather than replacing it, so codes
                    // from several starts accumulate. Until a success arrives the set is empty and
                    // isCountrySupported returns false, which keeps the form invalid.
                    addSuccessConsumer { result -> supportedCountries.addAll(result) }
                    // On failure supportedCountries stays as it was.
                    addErrorConsumer { }
                }
            )
    }

    /**
     * Reads the SupportedCountries flag as a string list, then trims, upper-cases, drops blank
     * entries and removes duplicates. For example, [" de", "AT", "", "de"] becomes {"DE", "AT"}.
     */
    private fun getSupportedCountriesAsISO(): Set<String> {
        val flag = FeatureFlag.SupportedCountries
        return countryRepository.sourceFor(flag).getStringList(flag)
            .map { code -> code.trim().uppercase(Locale.ROOT) }
            .filter { code -> code.isNotEmpty() }
            .toSet()
    }

    /**
     * The listener is removed before the view state is saved, so the saving step cannot trigger
     * another validity update through it.
     */
    override fun onStop() {
        addressPresenter.removeFormUpdateListener()
        saveFormState()
        super.onStop()
    }

    override fun onSurnameChanged(value: String) {
        validateSurname(value)
        updateNextButton()
    }

    override fun onFirstNameChanged(value: String) {
        validateFirstName(value)
        updateNextButton()
    }

    override fun onSalutationChanged(salutation: Salutation) {
        // Passes true exactly when no salutation is chosen, like updateSalutationError, but
        // without that method's DEVICE_ADDRESS early return.
        view.setSubmitEnabled(salutation == Salutation.None)

        updateNextButton()
    }

    override fun onPhoneChanged(value: String) {
        validatePhoneNumber(value)
        updateNextButton()
    }

    override fun onContactPhoneChanged(value: String) {
        validateContactPhone(value)
        updateNextButton()
    }

    override fun onPrivacyChecked(privacyChecked: Boolean) {
        privacyAccepted = privacyChecked
        updateNextButton()
    }

    override fun getAnalyticsScreenName(): String? {
        val mode = addressPresenter.userFormMode
        val screenName = when (mode) {
            UserFormMode.PRIVATE_ADDRESS -> "create_account_address"
            UserFormMode.DEVICE_ADDRESS -> "onb_new_location"
        }
        return screenName
    }

    /**
     * Only the ContainsForbiddenCharacters result counts here; any other result of
     * UserNamesValidator.validate returns false.
     */
    fun containsForbiddenCharacters(string: String): Boolean {
        return UserNamesValidator.validate(string) == UserNamesValidator.Result.ContainsForbiddenCharacters
    }

    /**
     * Emptiness is checked first, so "" yields the generic required message rather than the
     * forbidden-characters one. A valid value passes null, which clears the message shown through
     * setEmail.
     */
    fun validateSurname(text: String) {
        var surnameRequired: String? = null

        if (text.isEmpty()) {
            surnameRequired = resourceProvider.appContext
                .getString(R.string.commissioning_validation_input_error)
        } else if (containsForbiddenCharacters(text)) {
            surnameRequired = resourceProvider.appContext
                .getString(R.string.commissioning_userprofile_surname_containsForbiddenCharacters)
        }

        view.setEmail(surnameRequired)
    }

    /**
     * Follows the same order as validateSurname but uses the first-name message and reports it
     * through setAddressLine2.
     */
    fun validateFirstName(text: String) {
        var firstNameRequired: String? = null

        if (text.isEmpty()) {
            firstNameRequired = resourceProvider.appContext
                .getString(R.string.commissioning_validation_input_error)
        } else if (containsForbiddenCharacters(text)) {
            firstNameRequired = resourceProvider.appContext
                .getString(R.string.commissioning_userprofile_firstname_containsForbiddenCharacters)
        }

        view.setAddressLine2(firstNameRequired)
    }

    /**
     * Records a mode-specific analytics event, then asks addressPresenter to start automatic
     * address detection.
     */
    override fun onFindLocationClicked() {
        val mode = addressPresenter.userFormMode

        when (mode) {
            UserFormMode.PRIVATE_ADDRESS -> AnalyticsTracker.trackUserAction("create_account_address_find_location", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.CreateAccount)
            UserFormMode.DEVICE_ADDRESS -> AnalyticsTracker.trackUserAction("onb_new_location_find_location", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding)
        }

        addressPresenter.performAction(AddressCommissioningPresenter.Action.AUTOMATIC_ADDRESS_DETECTION)
    }

    /**
     * The argument is upper-cased before lookup, so "de" matches a stored "DE". The stored set is
     * compared as received from the flow, without any case change.
     */
    fun isCountrySupported(postalCode: String): Boolean {
        val countryISO = postalCode.uppercase(Locale.ROOT);

        return supportedCountries.contains(countryISO);
    }

    override fun onNextClicked() {
        // The state is saved before validation, so addressPresenter keeps what the user typed even
        // when the form is rejected.
        saveFormState()

        if (!isFormValid()) {
            // When the form is invalid, every validator runs so that all messages become visible,
            // and navigation stops.
            populateFields()
            return
        }

        val mode = addressPresenter.userFormMode

        when (mode) {
            UserFormMode.PRIVATE_ADDRESS -> {
                AnalyticsTracker.trackUserAction("create_account_address_next", AnalyticsNames.UserAction.PressButton,
                    AnalyticsNames.Funnel.CreateAccount)
            }

            UserFormMode.DEVICE_ADDRESS -> {
                AnalyticsTracker.trackUserAction("onb_new_location_next", AnalyticsNames.UserAction.PressButton,
                    AnalyticsNames.Funnel.OnBoarding)
            }
        }

        addressPresenter.updateAddress(view.address)
        addressPresenter.checkAddress()

        // When addressPresenter reports that selection can be skipped, the flow continues
        // directly; otherwise the check below runs.
        if (addressPresenter.shouldSkipAddressSelection()) {
            addressPresenter.performAction(Action.CONTINUE_SKIP_ADDRESS_SELECTION)
        } else {
            // The check is wrapped by withProgressBar. Both its success and its failure recompute
            // the next button, because the button's state depends on the view again after the
            // check.
            addressPresenter.checkAddress()
                .compose(::withProgressBar)
                .subscribe(
                    SafeSingleObserver<Boolean>().apply {
                        addDisposableConsumer { disposable -> addDisposable(disposable) }
                        addSuccessConsumer { updateNextButton() }
                        addErrorConsumer { updateNextButton() }
                    }
                )
        }
    }

    /**
     * The address and the primary phone, taken from view.country, are always stored. Salutation,
     * names and contact phone are stored only in PRIVATE_ADDRESS mode, matching the fields
     * isFormValid checks there.
     */
    fun saveFormState() {
        val viewAddress = view.address
        addressPresenter.updateAddress(viewAddress)

        val countryCode = view.country
        addressPresenter.phoneNumber = countryCode

        if (addressPresenter.userFormMode == UserFormMode.PRIVATE_ADDRESS) {
            addressPresenter.contactPhone = view.houseNumber
            addressPresenter.salutation = view.salutation
            addressPresenter.name = view.name
            addressPresenter.surname = view.street
        }
    }

    override fun onBackClicked() {
        // view.setEnabled3(false) is called before navigating back.
        view.setEnabled3(false)
        addressPresenter.navigateBack()
    }

    fun validatePhoneNumber(phoneNumber: String) {
        // An empty number is accepted because isEmptyOrValid allows it; only a non-empty invalid
        // number produces a message.
        val message = if (!PhoneNumberValidator.isEmptyOrValid(phoneNumber)) {
            resourceProvider.appContext.getString(R.string.common_main_error_phone_validation)
        } else {
            null
        }

        view.setStreet(message)
    }

    fun validateContactPhone(phoneNumber: String) {
        val message = if (!PhoneNumberValidator.isEmptyOrValid(phoneNumber)) {
            resourceProvider.appContext.getString(R.string.common_main_error_phone_validation)
        } else {
            null
        }

        view.setCity(message)
    }

    override fun onCountryFocusChangedInternal(country: String, hasFocus: Boolean) {
        // An empty value is flagged only after focus is lost, so the user is not warned while
        // still typing. A non-empty unsupported value is flagged in either focus state. For
        // example, "" with focus gives null, "" without focus gives the required message, and "XX"
        // not in supportedCountries gives the not-supported message.
        val message = if (!hasFocus && country == "") {
            resourceProvider.appContext.getString(R.string.commissioning_validation_input_error)
        } else if (country != "" && !isCountrySupported(country)) {
            resourceProvider.appContext.getString(R.string.country_not_supported_validation_input_error)
        } else {
            null
        }

        view.setCompany(message)
    }

    fun updateNextButton() {
        // setLoading receives the current result of isFormValid, recomputed from the view on every
        // call.
        view.setLoading(isFormValid())
    }

    /**
     * Reads every value directly from the view, not from addressPresenter. PRIVATE_ADDRESS
     * requires a salutation, non-empty names without forbidden characters, a valid address widget,
     * a supported country, accepted privacy and two phones that are each empty or valid.
     * DEVICE_ADDRESS ignores the salutation, the names and the contact phone.
     */
    fun isFormValid(): Boolean {
        val mode = addressPresenter.userFormMode

        return when (mode) {
            UserFormMode.PRIVATE_ADDRESS -> {
                view.salutation != Salutation.None &&
                        view.name != "" && !containsForbiddenCharacters(view.name) &&
                        view.street != "" && !containsForbiddenCharacters(view.street) &&
                        view.isFormValid() &&
                        view.postalCode != "" &&
                        isCountrySupported(view.postalCode) &&
                        privacyAccepted &&
                        PhoneNumberValidator.isEmptyOrValid(view.houseNumber) &&
                        PhoneNumberValidator.isEmptyOrValid(view.country)
            }

            UserFormMode.DEVICE_ADDRESS -> {
                privacyAccepted &&
                        PhoneNumberValidator.isEmptyOrValid(view.country) &&
                        view.isFormValid() &&
                        view.postalCode != "" &&
                        isCountrySupported(view.postalCode)
            }
        }
    }

    override fun refreshSalutationError() {
        return updateSalutationError(view.salutation)
    }

    fun updateSalutationError(salutation: Salutation) {
        val mode = addressPresenter.userFormMode

        // isFormValid ignores the salutation in DEVICE_ADDRESS mode, so no salutation flag is set
        // there.
        if (mode == UserFormMode.DEVICE_ADDRESS) {
            return
        }

        view.setSubmitEnabled(salutation == Salutation.None)
    }

    /**
     * Returns false only when the salutation is None, view.address.isComplete is true and both
     * phones are empty; in DEVICE_ADDRESS mode only the address and primary-phone conditions
     * apply. Any other combination counts as entered data.
     */
    fun hasEnteredData(): Boolean {
        val mode = addressPresenter.userFormMode

        return when (mode) {
            UserFormMode.PRIVATE_ADDRESS -> {
                val hasEnteredData = view.salutation == Salutation.None &&
                        view.address.isComplete &&
                        view.country.isEmpty() &&
                        view.houseNumber.isEmpty()

                !hasEnteredData
            }

            UserFormMode.DEVICE_ADDRESS -> {
                val hasEnteredData = view.address.isComplete &&
                        view.country.isEmpty()

                !hasEnteredData
            }
        }
    }

    /**
     * Runs every field check with the current view values. The country is checked as unfocused, so
     * an empty country shows the required message. The method ends by recomputing the next button.
     */
    fun populateFields() {
        validateFirstName(view.name)
        validateSurname(view.street)
        view.clearErrors()

        validatePhoneNumber(view.country)
        validateContactPhone(view.houseNumber)
        onCountryFocusChangedInternal(view.postalCode, false)
        updateSalutationError(view.salutation)
        updateNextButton()
    }

    /**
     * The focus handlers share one pattern: losing focus validates that field, and gaining focus
     * refreshes the salutation flag instead.
     */
    override fun onPhoneFocusChanged(text: String, hasFocus: Boolean) {
        if (!hasFocus) {
            validatePhoneNumber(text)
        } else {
            refreshSalutationError()
        }
    }

    /**
     * Unlike the other focus handlers, this one also recomputes the next button, because the
     * country's support status feeds isFormValid.
     */
    override fun onCountryFocusChanged(value: String, hasFocus: Boolean) {
        onCountryFocusChangedInternal(value, hasFocus)
        updateNextButton()
    }

    override fun onContactPhoneFocusChanged(value: String, hasFocus: Boolean) {
        if (!hasFocus) {
            validateContactPhone(value)
        } else {
            refreshSalutationError()
        }
    }

    override fun onFirstNameFocusChanged(value: String, hasFocus: Boolean) {
        if (!hasFocus) {
            validateFirstName(value)
        } else {
            refreshSalutationError()
        }
    }

    override fun onSurnameFocusChanged(value: String, hasFocus: Boolean) {
        if (!hasFocus) {
            validateSurname(value)
        } else {
            refreshSalutationError()
        }
    }

    /*
     * AccountFormFragment's callbacks carry no value: each reads the entry from the view under
     * the names this presenter reads it by elsewhere (view.name / view.street for the names,
     * view.country / view.houseNumber for the two phones, view.postalCode for the country code).
     */
    override fun onNamesChanged() {
        // Any name change re-validates both names, since the callback does not say which one
        // changed.
        onFirstNameChanged(view.name)
        onSurnameChanged(view.street)
    }

    override fun onPhoneChanged() {
        onPhoneChanged(view.country)
    }

    override fun onPhoneSecondaryChanged() {
        onContactPhoneChanged(view.houseNumber)
    }

    override fun onSalutationChanged() {
        onSalutationChanged(view.salutation)
    }

    /**
     * A country picked in the list: checked as while the field has focus (no empty-field message).
     */
    override fun onCountryChanged() {
        onCountryFocusChanged(view.postalCode, true)
    }

    override fun onCountryFocusLost() {
        onCountryFocusChanged(view.postalCode, false)
    }

    /**
     * The address widget's validity flipped; the next button follows the whole form's validity.
     */
    override fun onAddressChanged() {
        updateNextButton()
    }

    /**
     * Entering an address field re-checks the salutation message, as entering any other field does.
     */
    override fun onAddressFocusChanged() {
        refreshSalutationError()
    }
}
