/*
 * Runs a form screen whose values and messages pass between its widgets and a presenter.
 * injectDependencies builds an AddressCommissioningModule from the activity's component, takes the
 * presenter from it and sets the toolbar title. onViewCreated then routes text, focus,
 * editor-action, selection and click events from each widget to presenter callbacks. The presenter
 * reads input through the getters and writes messages, restored values, loading state, form mode
 * and button state back through the setters. injectDependencies must run before any listener
 * fires, since every listener calls presenter.
 */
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

class AccountFormFragment : ToolbarFragment<AccountFormPresenter, AccountFormBinding>(),
    AddressCommissioningView2,
    ActivityComponentSupplier<Any> {

    /**
     * Set only in injectDependencies; getValue reads it, so calling getValue before injection
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var component: AddressCommissioningModule

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The module is built from the component that the host activity supplies for
        // AddressCommissioningView, with this fragment as its view.
        val parent = findActivityComponent(AddressCommissioningView::class.java)
        component = AddressCommissioningModule(parent, this)

        // The cast fails with ClassCastException if the module's provider yields any other
        // presenter type.
        presenter = component.presenterProvider.get() as AccountFormPresenter
        val viewId = parent.getViewId()
        // A null view id makes checkNotNull throw NullPointerException before title is assigned.
        Preconditions.checkNotNull(viewId)
        title = viewId
    }

    override fun onDestroyBinding(viewBinding: AccountFormBinding) {
        binding.countryPicker.setOnItemSelectedListener(null)
    }

    override fun onViewCreated(binding: AccountFormBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, savedInstanceState)
        with(binding) {
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // action (such as moving focus on) still runs after the presenter is told.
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

            countryPicker.setOnCountryCodeChangedListener { _, _ -> presenter.onCountryChanged() }
            // Only focus loss on an enabled picker reaches the presenter, so a disabled picker
            // losing focus triggers no check.
            countryPicker.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && view?.isEnabled == true) {
                    presenter.onCountryFocusLost()
                }
            }

            addressView.validationChangedListener = AddressInputView.ValidationChangedListener { presenter.onAddressChanged() }
            addressView.onGetFocusListener = { presenter.onAddressFocusChanged() }
            buttonFindLocation.setOnClickListener { presenter.onFindLocationClicked() }
            buttonContinue.setOnClickListener { presenter.onNextClicked() }

            // Names are checked on every keystroke and again on every focus gain or loss, so a
            // field left untouched is still checked once the user tabs through it.
            editName.addTextChangedListener { presenter.onNamesChanged() }
            editName.setOnFocusChangeListener { _, _ -> presenter.onNamesChanged() }
            editSurname.addTextChangedListener { presenter.onNamesChanged() }
            editSurname.setOnFocusChangeListener { _, _ -> presenter.onNamesChanged() }

            editSecondaryPhoneNumber.addTextChangedListener { presenter.onPhoneSecondaryChanged() }
            editSecondaryPhoneNumber.setOnFocusChangeListener { _, _ -> presenter.onPhoneSecondaryChanged() }
            // The mobile number reaches onPhoneChanged from three sources: the editor action
            // above, each text change and each focus change. The secondary number is wired the
            // same way.
            editMobilePhoneNumber.addTextChangedListener { presenter.onPhoneChanged() }
            editMobilePhoneNumber.setOnFocusChangeListener { _, _ -> presenter.onPhoneChanged() }
        }
    }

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

    /**
     * Mrs checks the first button and Mr the second; any other value, None included, checks the
     * third.
     */
    override fun setSalutation(salutation: Salutation) {
        binding.salutationRadio.check(
            when (salutation) {
                Salutation.Mrs -> R.id.salutationRadio1
                Salutation.Mr -> R.id.salutationRadio2
                else -> R.id.salutationRadio3
            },
        )
    }

    /**
     * The module built in injectDependencies is what this fragment hands out as its activity
     * component.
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

    // AddressCommissioningView2's names for the field messages, as UserFormPresenter uses them:
    // setEmail, setAddressLine2, setStreet, setCity and setCompany carry the surname, name, mobile
    // phone, secondary phone and country messages.
    override fun setEmail(error: String?) {
        binding.layoutSurname.error = error
    }

    override fun setAddressLine2(error: String?) {
        binding.layoutName.error = error
    }

    override fun setStreet(error: String?) {
        binding.layoutMobilePhoneNumber.error = error
    }

    override fun setCity(error: String?) {
        binding.layoutPhoneNumber.error = error
    }

    override fun setCompany(error: String?) {
        binding.countryLayout.error = error
    }

    /**
     * Shows the progress overlay while loading.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.progressOverlay.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showSalutationError(isVisible: Boolean) {
        binding.salutationError.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override val selectedSalutation: Salutation
        get() {
            // RadioGroup reports -1 when no button is checked, which falls to the else branch and
            // yields None.
            return when (binding.salutationRadio.checkedRadioButtonId) {
                R.id.salutationRadio1 -> Salutation.Mrs
                R.id.salutationRadio2 -> Salutation.Mr
                R.id.salutationRadio3 -> Salutation.Diverse
                else -> Salutation.None
            }
        }

    /**
     * Only the country picker's text is checked: null, empty or whitespace-only text makes the
     * form invalid, whatever the other fields hold.
     */
    override fun isFormValid(): Boolean {
        val text = binding.countryPicker.text
        return !text.isNullOrBlank()
    }

    override fun showErrors(errors: Set<String>) {
        binding.countryPicker.setAllowedCountriesCodes(errors)
    }

    override fun showAddress(address: Address) {
        binding.addressView.address = address
    }

    // Hands the address widget's current field values to the widget's presenter.
    // These are its focus-lost checks: an empty field gets its required-field message.
    override fun clearErrors() {
        val addressView = binding.addressView
        val address = addressView.address
        addressView.presenter.openUpdateScreen(address.city)
        addressView.presenter.openSupportScreen(address.street)
        addressView.presenter.openHotWater(address.houseNumber)
        addressView.presenter.openEnergyScreen(address.region)
    }

    override fun setName(value: String) {
        binding.editName.setText(value)
    }

    // UserFormPresenter restores the saved surname through setPhone, the mobile phone (saved from
    // getCountry) through setPostalCode and the secondary phone through setHouseNumber.
    override fun setPhone(value: String?) {
        binding.editSurname.setText(value)
    }

    override fun setPostalCode(value: String?) {
        binding.editMobilePhoneNumber.setText(value)
    }

    override fun setHouseNumber(value: String?) {
        binding.editSecondaryPhoneNumber.setText(value)
    }

    override fun showRegions(regions: List<Region>) {
        binding.addressView.excludedRegions = regions
    }

    override fun setTitle(text: String?) {
        binding.textPrompt.setHtmlText(text)
    }

    /**
     * The when is exhaustive over both modes, so adding a mode without handling it here stops
     * compilation.
     */
    override fun setFormMode(mode: AddressCommissioningPresenter.UserFormMode) {
        val isPrivate = when (mode) {
            AddressCommissioningPresenter.UserFormMode.PRIVATE_ADDRESS -> true
            AddressCommissioningPresenter.UserFormMode.DEVICE_ADDRESS -> false
        }
        with(binding) {
            credentialViews.visibility = if (isPrivate) View.VISIBLE else View.GONE
            layoutMobilePhoneNumber.visibility = if (isPrivate) View.VISIBLE else View.GONE
            // Example: PRIVATE_ADDRESS shows the credential and mobile phone fields and labels the
            // remaining phone field as the optional secondary phone. DEVICE_ADDRESS hides both and
            // labels it as the plain phone number.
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

    /**
     * Reads back the code selected in the country picker, the value setCountry writes.
     */
    override fun getPostalCode(): String {
        return binding.countryPicker.selectedCountryCode
    }

    override fun setSubmitEnabled(submittable: Boolean) {
        binding.buttonContinue.isEnabled = submittable
    }

    /*
     * The rest of AddressCommissioningView2 as UserFormPresenter uses it: getStreet is read as the
     * surname, getCountry as the mobile phone and getHouseNumber as the secondary phone (validated
     * and saved as such).
     */
    override fun getStreet(): String = surname

    override fun getCountry(): String = mobilePhoneNumber

    override fun getHouseNumber(): String = secondaryPhoneNumber

    /**
     * Same radio mapping as selectedSalutation, so None means no button is checked.
     */
    override fun getSalutation(): Salutation = selectedSalutation

    companion object {
        const val INITIAL_STATE = 0b00000000
    }
}
