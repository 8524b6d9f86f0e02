/*
 * Runs a commissioning form where the user enters salutation, name, surname, phone number, country
 * and address, acting as the passive view of a presenter. The listeners set in onBindingCreated
 * send each keystroke, focus loss, radio change, country pick and address-validity change to the
 * presenter. The presenter drives the screen back through the setters: field text, errors, submit
 * enabled and progress overlay. The country dropdown controller is created in injectDependencies
 * and attached in onBindingCreated, so injection must come first. The getters read live values
 * from the binding for the presenter to pull.
 */
package com.zenbetor.vicare.screen.commissioning.address.impl

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter
import com.zenbetor.vicare.mobile.commissioning.address.di.AddressActivityComponent
import com.zenbetor.vicare.screen.commissioning.address.di.DaggerUserFormComponent
import com.zenbetor.vicare.screen.commissioning.address.di.UserFormComponent
import com.zenbetor.vicare.screen.commissioning.impl.CommissioningFragment
import com.zenbetor.vicare.util.formatter.ColorFormatter
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.Salutation
import contract.CountryDropdownContract
import contract.UserFormContract.UserFormPresenter
import contract.UserFormContract.UserFormView
import injection.DaggerFactory
import unnamed.UserFormBinding
import com.zenbetor.vicare.util.systemui.SystemUiController
import widget.AddressValidationView
import kotlin.jvm.JvmStatic

class UserFormFragment : CommissioningFragment<UserFormPresenter, UserFormBinding>(), UserFormView,
    DaggerFactory<UserFormComponent> {

    private lateinit var userFormComponent: UserFormComponent
    /**
     * Nullable, and every use goes through ?., so country calls are skipped while no controller
     * exists.
     */
    private var countryController: CountryDropdownContract.Controller? = null

    /**
     * PRIVATE_ADDRESS shows the credential fields and DEVICE_ADDRESS removes them from layout; the
     * when is exhaustive, so adding a mode fails to compile until it is handled here.
     */
    override fun updateCredentialVisibility(userFormMode: AddressCommissioningPresenter.UserFormMode) {
        this.binding().credentialViews.visibility = when(userFormMode) {
            AddressCommissioningPresenter.UserFormMode.PRIVATE_ADDRESS-> View.VISIBLE
            AddressCommissioningPresenter.UserFormMode.DEVICE_ADDRESS-> View.GONE
        }
    }

    /**
     * Returns the lateinit component, so calling this before injectDependencies throws.
     */
    override fun getUserFormComponent() = this.userFormComponent

    override fun injectDependencies() {
        super.injectDependencies()

        // Created before the component is built, so it exists when onBindingCreated attaches it to
        // the dropdown.
        this.countryController = CountryDropdownController(requireContext())

        // Builds the screen component from the hosting activity's AddressActivityComponent plus
        // this fragment.
        this.userFormComponent = DaggerUserFormComponent.builder()
            .activityComponent(getActivityComponent(AddressActivityComponent::class.java))
            .fragment(this)
            .build()

        this.userFormComponent.inject(this)
        this.userFormComponent.inject(this)
    }

    override fun onBindingCreated(binding: UserFormBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        this.countryController?.attachTo(binding.countryDropdownView)

        // The keyboard's Done action on the phone field submits and consumes the event; any other
        // action returns false so default handling goes on.
        binding.editPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.submit()
                true
            }
            else {
                false
            }
        }

        // Every checked id other than salutationMrs becomes Mr, including -1 when the group is
        // cleared.
        binding.salutationGroup.setOnCheckedChangeListener { _, checkedId ->
            presenter.setSalutation(if(checkedId == R.id.salutationMrs) Salutation.Mrs else Salutation.Mr)
        }

        // Each selected country code updates both the presenter and the address view.
        this.countryController?.observeCountry {countryCode ->
            this.presenter.setCountryCode(countryCode)
            binding.addressView.setCountry(countryCode)
        }

        // Forwards each change in the address view's validity to the presenter.
        binding.addressView.setValidationChangedListener(object : AddressValidationView.ValidationChangedListener {
            override fun onValidationChanged(valid: Boolean) {
                presenter.onAddressValidityChanged(valid)
            }
        })

        binding.proceedButton.setOnClickListener{
            proceed()
        }

        binding.submitButton.setOnClickListener {
            this.presenter.submit()
        }

        // onTextChanged also fires for programmatic setText, so setName from the presenter sends
        // the same name straight back through updateName.
        binding.editName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                sendName()
            }
        })

        // Validation runs only when focus leaves the field, while updateName runs on every edit.
        binding.editName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onNameFocusLost(hasFocus)
        }

        binding.editSurname.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                sendSurname()
            }
        })
        binding.editSurname.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onSurnameFocusLost(hasFocus)
        }

        binding.editPhoneNumber.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                sendPhoneNumber()
            }

        })
        binding.editPhoneNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onPhoneFocusLost(hasFocus)
        }
    }

    /**
     * Detaches the dropdown's selection listener when the view is unbound.
     */
    override fun onUnbindingView(binding: UserFormBinding) {
        this.binding().countryDropdownView.onItemSelectedListener = null
    }

    override fun hasToolbar() = true

    override fun setSubmitEnabled(enabled: Boolean) {
        this.binding().submitButton.isEnabled = enabled
    }

    override fun setSurname(surname: String) {
        this.binding().editSurname.setText(surname)
    }

    override fun setSurnameError(hasError: Boolean) {
        // A null error clears the input layout's error message.
        this.binding().surnameInputLayout.error = if(hasError) getString(R.string.error_enter_surname) else null
    }

    override fun setPhoneNumberError(hasError: Boolean) {
        this.binding().phoneNumberInputLayout.error = if(hasError) getString(R.string.error_enter_name) else null
    }

    override fun setPhoneNumber(phoneNumber: String) {
        this.binding().editPhoneNumber.setText(phoneNumber)
    }

    override fun setNameError(hasError: Boolean) {
        this.binding().nameInputLayout.error = if(hasError) getString(R.string.error_enter_name) else null
    }

    override fun setName(name: String) {
        this.binding().editName.setText(name)
    }

    override fun setCityError(hasError: Boolean) {
        this.binding().cityInputLayout.error = if(hasError) getString(R.string.error_enter_name) else null
    }

    override fun setAddress(address: Address) {
        val binding = binding()

        // The country is selected before the address is handed to the address view.
        this.countryController?.selectCountry(address.countryCode)

        binding.addressView.setAddress(address)
    }

    override fun setSalutation(salutation: Salutation) {
        val binding = binding()

        // Any salutation other than Mrs, None included, checks the Mr button.
        val selection = when(salutation) {
            Salutation.Mrs -> R.id.salutationMrs
            else -> R.id.salutationMr
        }

        binding.salutationGroup.check(selection)
    }

    override fun setProgressVisible(progressVisible: Boolean) {
        // The progress overlay is a nested binding whose root view carries the same name.
        this.binding().progressOverlay.progressOverlay.visibility = if(progressVisible) View.VISIBLE else View.GONE
    }

    override fun applySystemUi(systemUiController: SystemUiController, fragmentInsetsController: FragmentInsetsController) {
        systemUiController.setStatusBarColorAttr(R.attr.systemBarColor)
        systemUiController.setNavigationBarColorAttr(R.attr.systemBarColor)
    }

    fun proceed() {
        this.presenter.proceed()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =UserFormBinding.inflate(inflater)

    override fun resetAddress() {
        this.binding().addressView.clear()
    }

    override fun setPrivacyNotice(privacyNoticeHtml: String) {
        // privacyNoticeHtml is used as a format string; its first placeholder receives the link
        // colour as hex. A literal percent sign must be written as %% or String.format throws.
        val formattedHtml = String.format(privacyNoticeHtml, ColorFormatter.formatColorAsHex(
            ContextCompat.getColor(this.requireContext(), R.color.link)))
        this.binding().privacyNoticeText.setHtmlText(formattedHtml)
    }

    /**
     * Reads the live field text, so an empty field gives "" rather than null.
     */
    override fun getPhoneNumber(): String = this.binding().editPhoneNumber.text.toString()

    override fun getSurname(): String = this.binding().editSurname.text.toString()

    override fun getName(): String = this.binding().editName.text.toString()

    override fun getAddress() = this.binding().addressView.getAddress()

    /**
     * Unlike the change listener, an unchecked group (id -1) gives Salutation.None here.
     */
    override fun getSalutation() = when(this.binding().salutationGroup.checkedRadioButtonId) {
        R.id.salutationMrs -> Salutation.Mrs
        R.id.salutationMr -> Salutation.Mr
        else -> Salutation.None
    }

    /**
     * Null when no country controller exists.
     */
    override fun getCountryCode(): String? = this.countryController?.currentCountry()

    /**
     * Sends the whole current name on each edit, not just the changed characters.
     */
    fun sendName() {
        this.presenter.updateName(this.binding().editName.text.toString())
    }

    private fun onNameFocusLost(hasFocus: Boolean) {
        if(!hasFocus) {
            this.presenter.validateName(this.binding().editName.text.toString())
        }
    }

    private fun sendSurname() {
        this.presenter.updateSurname(this.binding().editSurname.text.toString())
    }

    private fun onSurnameFocusLost(hasFocus: Boolean) {
        if(!hasFocus) {
            this.presenter.validateSurname(this.binding().editSurname.text.toString())
        }
    }

    private fun sendPhoneNumber() {
        this.presenter.updatePhoneNumber(this.binding().editPhoneNumber.text.toString())
    }

    /**
     * Same pattern as the name and surname fields: edits are sent as typed and validated on blur.
     */
    private fun onPhoneFocusLost(hasFocus: Boolean) {
        if(!hasFocus) {
            this.presenter.validatePhoneNumber(this.binding().editPhoneNumber.text.toString())
        }
    }

    companion object {

        /**
         * Exposes newInstance as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance() = UserFormFragment()
    }
}
