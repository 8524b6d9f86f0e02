/*
 * Drives an address edit form. The constructor builds the first EditAddress.ViewState from an
 * AddressItem: each field with its validity and error text, a section order chosen by country, and
 * the sorted region names. The overridden one-string methods each rewrite a single field through
 * updateViewState and validate it again. onStart2 keeps invalidZipCodes current from a flow, and
 * isValid checks the fields against it and against the original item. clearInput builds an Address
 * and queues an EditAddressSave. Regions are shown as display names and turned back into region
 * codes by Validation.findRegionKey when an Address is built.
 */
package unnamed

import com.zenbetor.mvi.ViewIntent.NoopIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress.AddressFormSection
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress.FormFieldData
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.user.value.Address
import java.util.Locale
import unnamed.CountryRegions.RegionLookup

class AddressEditViewModel(
    manager: InstallationModelManager,
    addressContext: AddressContext,
    addressItem: AddressItem,
    navigator: NavigationManager,
    settingsStore: PopupNotificationRepository,
    userRepository: UserRepository2,
    addressConverter: InstallationRepository,
    addressRepository: EnvironmentFlowMapper,
    environmentProvider: EnvironmentHolder,
    screenView: ActionListener6,
    connectionManager: ConnectionManager
) : BaseMviViewModel<EditAddress.ViewState>(
    run {
        val resources = addressContext.context
        /**
         * A missing address or country gives an empty code, which selects the default section
         * layout and an empty region list below.
         */
        val countryCode = addressItem.address?.countryCode ?: ""

        val street = addressItem.address?.street
        /**
         * Each required field starts with the validity it already has, so an address with a blank
         * street opens with its error text already set.
         */
        val isStreetValid = Validation.isFilled(street)
        val streetField = FormFieldData(
            street,
            isStreetValid,
            Validation.errorMessage(isStreetValid, addressContext),
            resources.getString(R.string.common_streetName)
        )

        val houseNumber = addressItem.address?.houseNumber
        val isHouseNumberValid = Validation.isFilled(houseNumber)
        val houseNumberField = FormFieldData(
            houseNumber,
            isHouseNumberValid,
            Validation.errorMessage(isHouseNumberValid, addressContext),
            resources.getString(R.string.screen_settings_userProfile_houseNumber_label)
        )

        val city = addressItem.address?.city
        val isCityValid = Validation.isFilled(city)
        val cityField = FormFieldData(
            city,
            isCityValid,
            Validation.errorMessage(isCityValid, addressContext),
            resources.getString(R.string.common_city)
        )

        val zipCode = addressItem.address?.zipCode
        val isZipCodeValid = Validation.isFilled(zipCode)
        val zipCodeField = FormFieldData(
            zipCode,
            isZipCodeValid,
            Validation.errorMessage(isZipCodeValid, addressContext),
            resources.getString(R.string.common_zipCode)
        )

        /**
         * The stored region is turned into a display name with provideName, the same mapping
         * findRegionKey reverses when saving, so the field holds what the user sees and not the
         * stored code.
         */
        val region = addressContext.provideName(countryCode, addressItem.address?.region)
        val isRegionValid = Validation.isFilled(region)
        val regionErrorMessage = Validation.errorMessage(isRegionValid, addressContext)
        /**
         * A country known to RegionLookup supplies its own label resource, for example a state or
         * province wording; any other country falls back to common_region.
         */
        val regionLabel = resources.getString(
            RegionLookup.findByCode(countryCode)?.nameResId ?: R.string.common_region
        )
        val regionField = FormFieldData(region, isRegionValid, regionErrorMessage, regionLabel)

        val phoneNumber = addressItem.phoneNumber
        val phoneNumberLabel = resources.getString(R.string.screen_settings_userProfile_phoneNumber_label)
        /**
         * Phone fields are optional: an empty value counts as valid, and the error text starts as
         * null rather than coming from Validation.errorMessage.
         */
        val phoneNumberField = FormFieldData(phoneNumber, phoneNumber.isEmptyOrValid(), null, phoneNumberLabel)

        val mobilePhoneNumber = addressItem.mobilePhoneNumber
        val mobilePhoneNumberLabel = resources.getString(R.string.common_mobile_phone_optional)
        val mobilePhoneNumberField = FormFieldData(
            mobilePhoneNumber,
            mobilePhoneNumber.isEmptyOrValid(),
            null,
            mobilePhoneNumberLabel
        )

        val secondaryPhoneNumber = addressItem.secondaryPhoneNumber
        val secondaryPhoneNumberLabel = resources.getString(R.string.common_secondary_phone_optional)
        val secondaryPhoneNumberField = FormFieldData(
            secondaryPhoneNumber,
            secondaryPhoneNumber.isEmptyOrValid(),
            null,
            secondaryPhoneNumberLabel
        )

        /**
         * A null address type gives an empty title.
         */
        val title = when (addressItem.type) {
            AddressItem.AddressType.Private ->
                resources.getString(R.string.user_profile_private_address)
            AddressItem.AddressType.Installation ->
                resources.getString(R.string.screen_settings_userProfile_installationAddress_label)
            else -> ""
        }

        /**
         * The code is upper-cased with Locale.US so the match does not depend on the device
         * locale; for example "us" becomes "US" and selects regionHouseFirstSections, while an
         * empty or unlisted code falls to streetFirstSections.
         */
        val countrySections = when (countryCode.uppercase(Locale.US)) {
            "CA" -> AddressFormSections.regionSections
            "CH" -> AddressFormSections.streetRegionPhoneSections
            "FR" -> AddressFormSections.compactSections
            "GB" -> AddressFormSections.houseNumberFirstSections
            "HU" -> AddressFormSections.cityFirstSections
            "IT" -> AddressFormSections.streetRegionSections
            "LU" -> AddressFormSections.compactHouseFirstSections
            "RU" -> AddressFormSections.regionLastSections
            "TR" -> AddressFormSections.regionStreetSections
            "US" -> AddressFormSections.regionHouseFirstSections
            else -> AddressFormSections.streetFirstSections
        }

        // The phone sections of the country layout are replaced by the ones that fit the address type
        val sections = when (addressItem.type) {
            null -> countrySections
            // The new phone sections are appended, so they always come last whatever position the
            // country layout gave them; a null type keeps the country's own phone sections
            // unchanged.
            AddressItem.AddressType.Private -> countrySections.filter {
                it != AddressFormSection.MOBILE_PHONE
                        && it != AddressFormSection.SECONDARY_PHONE
                        && it != AddressFormSection.PHONE
            } + listOf(AddressFormSection.MOBILE_PHONE, AddressFormSection.SECONDARY_PHONE)
            AddressItem.AddressType.Installation -> countrySections.filter {
                it != AddressFormSection.MOBILE_PHONE
                        && it != AddressFormSection.SECONDARY_PHONE
                        && it != AddressFormSection.PHONE
            } + listOf(AddressFormSection.PHONE)
        }

        /**
         * The map keys are string resource ids, resolved here and sorted by their localized text;
         * a country with no entry gives an empty list, and isRegionValid then requires the region
         * to be empty.
         */
        val regions = RegionLookup.findByCode(countryCode)?.regionCodes?.keys
            ?.map { resources.getString(it) }
            ?.sorted()
            ?: emptyList()

        /**
         * A null address type gives an empty screen name.
         */
        val screenName = when (addressItem.type) {
            null -> ""
            AddressItem.AddressType.Private -> "profile_edit_private_address"
            AddressItem.AddressType.Installation -> "profile_edit_boiler_address"
        }

        EditAddress.ViewState(
            streetField,
            houseNumberField,
            cityField,
            zipCodeField,
            regionField,
            phoneNumberField,
            mobilePhoneNumberField,
            secondaryPhoneNumberField,
            false,
            false,
            title,
            sections,
            regions,
            emptyList(),
            emptyList(),
            countryCode,
            screenName
        )
    },
        NoopIntent.INSTANCE,
    manager,
    connectionManager,
), EditAddressViewModel {

    // Validation uses it for error strings and for the region name mapping in both directions.
    internal val addressContext = addressContext
    private val addressItem = addressItem
    private val navigator = navigator
    private val settingsStore = settingsStore
    private val userRepository = userRepository
    private val addressConverter = addressConverter
    val addressRepository = addressRepository
    private val environmentProvider = environmentProvider
    private val screenView = screenView

    // Rewrites the street field. A null-free blank or whitespace-only message makes the field
    // invalid and sets the shared input error text, and a filled one clears it.
    override fun showErrorMessage(message: String) = updateViewState {
        val isFilled = Validation.isFilled(message)
        copy(
            streetField = streetField.copy(
                value = message,
                isValid = isFilled,
                error = Validation.errorMessage(isFilled, addressContext)
            )
        )
    }

    override fun onStart2() {
        super.onStart2()

        // Each emitted list replaces invalidZipCodes, which isValid rejects the zip code against;
        // an error is only logged and leaves the last list in place.
        environmentProvider.environment
            .let { addressRepository.createFlow(it) }
            .subscribe(
                { result -> updateViewState { copy(invalidZipCodes = result) } },
                { e -> logger.error(e.message.orEmpty(), e) }
            )
            .safeStopDisposable()
    }

    // Same pattern as showErrorMessage, applied to the house number field.
    override fun showWarning(message: String) = updateViewState {
        val isFilled = Validation.isFilled(message)
        copy(
            houseNumberField = houseNumberField.copy(
                value = message,
                isValid = isFilled,
                error = Validation.errorMessage(isFilled, addressContext)
            )
        )
    }

    // Returns true only when every required field passes and the form differs from the original
    // item, so an untouched valid form still reports false.
    fun isValid(vs: EditAddress.ViewState): Boolean = with(vs) {
        val secondaryPhoneNumber = secondaryPhoneNumberField.value
        val mobilePhoneNumber = mobilePhoneNumberField.value
        val phoneNumber = phoneNumberField.value
        val zipCode = zipCodeField.value
        // The zip code must also not appear in invalidZipCodes. The region uses the stricter
        // isRegionValid here, whereas the region setter only checks that it is filled.
        val requiredFieldsValid = Validation.isFilled(streetField.value)
                && Validation.isFilled(houseNumberField.value)
                && Validation.isFilled(cityField.value)
                && zipCode != null
                && zipCode.isNotBlank()
                && !invalidZipCodes.any { it == zipCode }
                && Validation.isRegionValid(regionField.value, regions, countryCode, addressContext)
                && phoneNumber.isEmptyOrValid()
                && mobilePhoneNumber.isEmptyOrValid()
                && secondaryPhoneNumber.isEmptyOrValid()

        // The form is unchanged when the item rebuilt from it equals the original one
        val unchanged = addressItem.let { ai ->
            val source = ai.type
            // The region display name is turned back into its code, so the rebuilt item can be
            // compared with the stored form of the original.
            val address = buildAddress(ai, this)

            // Equality relies on AddressItem's equals; any changed field, including a phone
            // number, makes the result differ.
            AddressItem(source, phoneNumber, mobilePhoneNumber, secondaryPhoneNumber, address, true) == ai
        }

        requiredFieldsValid && !unchanged
    }

    // Returns null only when addressItem is null. Null field values become empty strings, and a
    // region name that matches no known code becomes an empty key.
    fun buildAddress(addressItem: AddressItem?, viewState: EditAddress.ViewState) : Address? {
        return addressItem?.let {
            Address(
                viewState.streetField.value ?: "",
                viewState.houseNumberField.value ?: "",
                viewState.zipCodeField.value ?: "",
                viewState.cityField.value ?: "",
                Validation.findRegionKey(viewState.regionField.value ?: "", viewState.countryCode, addressContext),
                viewState.countryCode
            )
        }
    }

    // Same pattern as showErrorMessage, applied to the city field.
    override fun showInfoMessage(message: String) = updateViewState() {
        val isFilled = Validation.isFilled(message)
        copy(
            cityField = cityField.copy(
                value = message,
                isValid = isFilled,
                error = Validation.errorMessage(isFilled, addressContext)
            )
        )
    }

    override fun hideLoading() {
        navigator.popBackStackIfNeeded()
    }

    // Input that fails hasValidCharacters is dropped and the field keeps its previous value.
    // Otherwise the phone field is set and checked with isEmptyOrValid, and its error text is left
    // as it was.
    override fun showSubtitle(message: String) {
        if (!message.hasValidCharacters()) {
            return
        }
        updateViewState {
            copy(
                phoneNumberField = phoneNumberField.copy(value = message, isValid = message.isEmptyOrValid())
            )
        }
    }


    // screenView.onAction runs before anything else, even when no address can be built.
    override fun clearInput() {
        screenView.onAction()

        val phoneNumber = viewState.phoneNumberField.value
        val mobilePhoneNumber = viewState.mobilePhoneNumberField.value
        val secondaryPhoneNumber = viewState.secondaryPhoneNumberField.value
        val address = buildAddress(addressItem, viewState) ?: return

        // Saving is switched off and marked in progress with setViewState before the save action
        // is queued, and the phone values are read from the state before that change.
        setViewState { copy(isSaveEnabled = false, isSaving = true) }
        enqueueAction(EditAddressSave(this, address, phoneNumber, mobilePhoneNumber, secondaryPhoneNumber))
    }

    // Same pattern as showErrorMessage, applied to the zip code field; invalidZipCodes is not
    // checked here but in isValid.
    override fun setHint(message: String) = updateViewState {
        val isFilled = Validation.isFilled(message)
        copy(
            zipCodeField = zipCodeField.copy(
                value = message,
                isValid = isFilled,
                error = Validation.errorMessage(isFilled, addressContext)
            )
        )
    }

    // Writes the region display name and checks only that it is filled; whether it names a known
    // region is decided later in isValid.
    override fun showToast(message: String) = updateViewState {
        val isFilled = Validation.isFilled(message)
        copy(
            regionField = regionField.copy(
                value = message,
                isValid = isFilled,
                error = Validation.errorMessage(isFilled, addressContext)
            )
        )
    }

    // Same filtering and check as showSubtitle, applied to the mobile phone field.
    override fun setTitle(message: String) {
        if (!message.hasValidCharacters()) {
            return
        }
        updateViewState {
            copy(
                mobilePhoneNumberField = mobilePhoneNumberField.copy(value = message, isValid = message.isEmptyOrValid())
            )
        }
    }

    // Same filtering and check as showSubtitle, applied to the secondary phone field.
    override fun setSummary(message: String) {
        if (!message.hasValidCharacters()) {
            return
        }
        updateViewState {
            copy(
                secondaryPhoneNumberField = secondaryPhoneNumberField.copy(
                    value = message,
                    isValid = message.isEmptyOrValid()
                )
            )
        }
    }

    object Validation {
        /**
         * Null, empty and whitespace-only strings all count as not filled.
         */
        fun isFilled(value: String?) =
            value != null && value.isNotBlank()

        // Without regions the field must stay empty, otherwise it must name a known region
        fun isRegionValid(
            region: String?,
            regions: List<String>,
            countryCode: String,
            addressContext: AddressContext
        ): Boolean {
            // For example, a country with no region list and an empty region gives true, while a
            // country with regions and a name that matches no code gives an empty key and so
            // false.
            val empty = regions.isEmpty() && region.isNullOrEmpty()
            val filled = regions.isNotEmpty() && !region.isNullOrEmpty() &&
                    findRegionKey(region, countryCode, addressContext).isNotEmpty()

            return empty || filled
        }

        /**
         * Valid input yields null, and invalid input yields the shared input error string,
         * whichever field it applies to.
         */
        fun errorMessage(isValid: Boolean, addressContext: AddressContext): String? {
            return if (isValid) null else {
                addressContext.context.getString(R.string.commissioning_validation_input_error)
            }
        }

        /**
         * Searches the country's region codes in order for the first whose provideName result
         * equals the name exactly; an unknown country or no match yields an empty string.
         */
        fun findRegionKey(region: String, countryCode: String, addressContext: AddressContext): String {
            return RegionLookup.findByCode(countryCode)?.regionCodes?.values?.find { code ->
                addressContext.provideName(countryCode, code) == region
            }.orEmpty()
        }
    }
}
