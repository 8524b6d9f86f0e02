package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.addTextChangedListener
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.Region
import com.zenbetor.viconnect.logic.user.value.Salutation
import dagger.internal.Preconditions

/**
 * Builds its module and presenter during dependency injection, and hands the module out as its
 * supplied value.
 */
class AccountFormFragment : ToolbarFragment<ContentView, AccountFormBinding>(),
    AddressCommissioningView,
    ActivityComponentSupplier<Any> {

    private lateinit var component: AddressCommissioningModule

    /**
     * The module must exist before the presenter is read from it. The presenter cast throws if the
     * provider returns another presenter type.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val parent = findActivityComponent(ParentComponent::class.java)
        component = AddressCommissioningModule(parent, this)

        presenter = component.presenterProvider.get() as AccountFormPresenter
        val viewId = parent.getViewId()
        // The view id is checked for null before it becomes the title.
        Preconditions.checkNotNull(viewId)
        title = viewId
    }

    override fun onDestroyView(viewBinding: AccountFormBinding) {
        binding.countryPicker.setOnItemSelectedListener(null)
    }

    override fun onViewCreated(binding: AccountFormBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, savedInstanceState)
        with(binding) {
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs after the presenter is notified.
            editMobilePhoneNumber.setOnEditorActionListener { _, _, _ ->
                presenter.onPhoneChanged()
                false
            }
            editSecondaryPhoneNumber.setOnEditorActionListener { _, _, _ ->
                presenter.onPhoneSecondaryChanged()
                false
            }
            salutationRadio.setOnCheckedChangeListener { _, _ ->
                presenter.onSalutationChanged()
            }

            countryPicker.onCountryCodeChangedListener = { presenter.onCountryChanged() }
            // Only losing focus on an enabled picker notifies the presenter; a null view counts as
            // not enabled.
            countryPicker.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && view?.isEnabled == true) {
                    presenter.onCountryFocusLost()
                }
            }

            addressView.validationChangedListener = { presenter.onAddressChanged() }
            addressView.onGetFocusListener = { presenter.onAddressFocusChanged() }
            buttonFindLocation.setOnClickListener { presenter.onFindLocationClick() }
            buttonContinue.setOnClickListener { presenter.onSaveClick() }

            // Names are revalidated on every text change and on every focus change, gained or
            // lost.
            editName.addTextChangedListener { presenter.onNamesChanged() }
            editName.setOnFocusChangeListener { _, _ -> presenter.onNamesChanged() }
            editSurname.addTextChangedListener { presenter.onNamesChanged() }
            editSurname.setOnFocusChangeListener { _, _ -> presenter.onNamesChanged() }

            editSecondaryPhoneNumber.addTextChangedListener { presenter.onPhoneSecondaryChanged() }
            editSecondaryPhoneNumber.setOnFocusChangeListener { _, _ -> presenter.onPhoneSecondaryChanged() }
            editMobilePhoneNumber.addTextChangedListener { presenter.onPhoneChanged() }
            editMobilePhoneNumber.setOnFocusChangeListener { _, _ -> presenter.onPhoneChanged() }
        }
    }

    /**
     * This value is always true; setSubmitEnabled only toggles the button and never changes it.
     */
    private val isSubmitEnabled = true

    override fun isSubmitEnabled(): Boolean {
        return isSubmitEnabled
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): AccountFormBinding {
        return AccountFormBinding.inflate(inflater)
    }

    override fun setSalutation(salutation: Salutation) {
        binding.salutationRadio.check(
            when (salutation) {
                // Every salutation other than Mrs and Mr checks the third button.
                Salutation.Mrs -> R.id.salutationRadio1
                Salutation.Mr -> R.id.salutationRadio2
                else -> R.id.salutationRadio3
            },
        )
    }

    /**
     * Throws UninitializedPropertyAccessException if called before injectDependencies has run.
     */
    override fun getValue(): Any {
        return component
    }

    override val name: String
        get() = binding.editName.text.toString()

    override val surname: String
        get() = binding.editSurname.text.toString()

    override val mobilePhoneNumber: String
        get() = binding.editMobilePhoneNumber.text.toString()

    override val secondaryPhoneNumber: String
        get() = binding.editSecondaryPhoneNumber.text.toString()

    override val address: Address
        get() = binding.addressView.address

    override fun setSurnameError(error: String?) {
        binding.layoutSurname.error = error
    }

    override fun setNameError(error: String?) {
        binding.layoutName.error = error
    }

    override fun setMobilePhoneNumberError(error: String?) {
        binding.layoutMobilePhoneNumber.error = error
    }

    override fun setPhoneNumberError(error: String?) {
        binding.layoutPhoneNumber.error = error
    }

    override fun setCountryError(error: String?) {
        binding.countryLayout.error = error
    }

    /**
     * The cast throws ClassCastException unless the overlay's root view is a FrameLayout.
     */
    override fun setLoading(isLoading: Boolean) {
        (binding.progressOverlay.rootView as FrameLayout).visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showSalutationError(isVisible: Boolean) {
        binding.salutationError.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override val selectedSalutation: Salutation
        get() {
            // With no button checked, the id matches none of the three and the result is None.
            return when (binding.salutationRadio.checkedRadioButtonId) {
                R.id.salutationRadio1 -> Salutation.Mrs
                R.id.salutationRadio2 -> Salutation.Mr
                R.id.salutationRadio3 -> Salutation.Diverse
                else -> Salutation.None
            }
        }

    /**
     * Only the country picker decides validity; null or blank text counts as invalid.
     */
    override fun isFormValid(): Boolean {
        val text = binding.countryPicker.text
        return !text.isNullOrBlank()
    }

    override fun showErrors(errors: Set<String>) {
        binding.countryPicker.allowedCountriesCodes = errors
    }

    override fun showAddress(address: Address) {
        binding.addressView.address = address
    }

    // Hands the address widget's current field values to the widget's presenter.
    override fun clearErrors() {
        val addressView = binding.addressView
        val addressBinding = addressView.bindingHolder.binding
        addressView.presenter.setCity(addressBinding.editCity.text.toString())
        addressView.presenter.setCompany(addressBinding.editCompany.text.toString())
        addressView.presenter.setStreet(addressBinding.editStreet.text.toString())
        addressView.presenter.setHouseNr(addressBinding.editStreetNumber.text.toString())
        addressView.presenter.setRegionCode(addressView.regionHelper.getRegionCode())
    }

    override fun setName(value: String) {
        binding.editName.setText(value)
    }

    override fun setSurname(value: String) {
        binding.editSurname.setText(value)
    }

    override fun setMobilePhoneNumber(value: String) {
        binding.editMobilePhoneNumber.setText(value)
    }

    override fun setSecondaryPhoneNumber(value: String) {
        binding.editSecondaryPhoneNumber.setText(value)
    }

    override fun showRegions(regions: List<Region>) {
        binding.addressView.excludedRegions = regions
    }

    override fun setTitle(text: String?) {
        binding.textPrompt.setHtmlText(text)
    }

    override fun setFormMode(mode: AddressCommissioningPresenter.UserFormMode) {
        // This when has no else branch, so adding a form mode forces this mapping to be extended.
        val isPrivate = when (mode) {
            AddressCommissioningPresenter.UserFormMode.PRIVATE_ADDRESS -> true
            AddressCommissioningPresenter.UserFormMode.DEVICE_ADDRESS -> false
        }
        with(binding) {
            // Credential and mobile fields appear only for a private address; there the phone
            // field is labelled as the optional secondary number.
            credentialViews.visibility = if (isPrivate) View.VISIBLE else View.GONE
            layoutMobilePhoneNumber.visibility = if (isPrivate) View.VISIBLE else View.GONE
            if (isPrivate) {
                layoutPhoneNumber.hint = getString(R.string.common_secondary_phone_optional)
            } else {
                layoutPhoneNumber.hint = getString(R.string.common_phoneNumber)
            }
        }
    }

    override fun setCountry(country: String) {
        binding.countryPicker.setSelectedCountryCode(country)
    }

    override fun getPostalCode(): String {
        return binding.countryPicker.getSelectedCountryCode()
    }

    override fun setSubmitEnabled(submittable: Boolean) {
        binding.buttonContinue.isEnabled = submittable
    }

    companion object {
        /**
         * Every bit of this value is clear.
         */
        const val INITIAL_STATE = 0b00000000
    }
}
