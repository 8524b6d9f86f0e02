/*
 * Edits a user's first and last name and email, plus a private and a device address with their
 * phone numbers when present, while the injected presenter holds the logic. The user and both
 * optional addresses travel as serializable arguments from newInstance and reach the presenter's
 * initialize in onResume; the presenter then fills the fields through the setters and show
 * methods. Every text field reports the start of an edit and the new text to the presenter, which
 * answers with error flags and the save button's enabled state. The confirmation and failure
 * dialogs report back through onDialogResult, where only the confirmation dialog's tag leads to
 * presenter.onConfirmed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.editaccount

import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.settings.subscreen.account.AccountComponents
import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem
import com.zenbetor.vicare.util.extension.addTextChangedCallbacks
import com.zenbetor.vicare.util.formatter.ColorFormatter
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.User
import unnamed.BaseFragment2
import kotlin.jvm.JvmStatic
import unnamed.EditAccountBinding
import vj.CustomSnackbar
import yi.SystemUiController

class AccountEditFragment : BaseFragment2<AccountEditScreen.AccountEditPresenter, EditAccountBinding>(), AccountEditScreen.AccountEditView, AlertDialogFragment.AlertDialogDismissListener {

    companion object {

        @JvmStatic
        fun newInstance(user: User, privateAddress: AddressItem?, deviceAddress: AddressItem?) =
            AccountEditFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("user", user)
                    putSerializable("privateAddress", privateAddress)
                    putSerializable("deviceAddress", deviceAddress)
                }
            }
    }

    override fun injectDependencies() =
        super.injectDependencies().also {
            AccountComponents
                .builder()
                .appSession(screenComponent)
                .fragment(this)
                .build()
                .inject(this)
        }

    /**
     * Runs on every resume, not just the first, so the presenter is initialized again each time
     * the fragment returns to the foreground. A missing argument, or one of another type, reaches
     * it as null through the safe casts.
     */
    override fun onResume() {
        super.onResume()
        val user = arguments?.getSerializable("user") as? User
        val privateAddress = arguments?.getSerializable("privateAddress") as? AddressItem
        val deviceAddress = arguments?.getSerializable("deviceAddress") as? AddressItem

        presenter.initialize(user, privateAddress, deviceAddress)
    }

    override fun setupBinding(binding: EditAccountBinding, savedInstanceState: Bundle?) = with(binding) {
        toolbar.setNavigationOnClickListener(this@AccountEditFragment::onNavigateBackClicked)

        saveButton.setOnClickListener(this@AccountEditFragment::onSaveClicked)
        deleteButton.setOnClickListener(this@AccountEditFragment::onDeleteClicked)
        cancelButton.setOnClickListener(this@AccountEditFragment::onCancelClicked)

        setupEditFields()
    }

    /**
     * Each field gets a pair of callbacks: the first tells the presenter that an edit began, and
     * the second passes the changed text.
     */
    private fun setupEditFields() = with(binding) {
        // Only the email field listens for the keyboard's editor action.
        editEmail.setOnEditorActionListener(this@AccountEditFragment::handleEditorAction)

        editFirstName.addTextChangedCallbacks(
            { presenter.onFirstNameChangeStarted() },
            { presenter.onFirstNameChanged(it) })

        editLastName.addTextChangedCallbacks(
            { presenter.onLastNameChangeStarted() },
            { presenter.onLastNameChanged(it) })

        editEmail.addTextChangedCallbacks(
            { presenter.onEmailChangeStarted() },
            { presenter.onEmailChanged(it) })

        editPrivatePhoneNumber.addTextChangedCallbacks(
            { presenter.onPrivatePhoneChangeStarted() },
            { presenter.onPrivatePhoneChanged(it) })

        editDevicePhoneNumber.addTextChangedCallbacks(
            { presenter.onDevicePhoneChangeStarted() },
            { presenter.onDevicePhoneChanged(it) })
    }

    /**
     * Handles the keyboard's done action.
     */
    private fun handleEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        // Returning true consumes the done action; any other action returns false, so the system's
        // default handling goes on.
        if (i == EditorInfo.IME_ACTION_DONE) {
            presenter.onEditorDone()
            return true
        }
        return false
    }

    override fun getFirstName(): String = binding.editFirstName.text.toString()

    override fun setFirstName(firstName: String) = binding.editFirstName.setText(firstName)

    override fun setFirstNameError(error: Boolean) {
        // A null error clears the message. First and last name share the required-field text,
        // email and device phone show a generic invalid-input text, and the private phone shows
        // its own phone-number text.
        binding.firstNameLayout.error = if (error) getString(AppResources.StringIds.fieldRequired) else null
    }

    override fun getLastName(): String = binding.editLastName.text.toString()

    override fun setLastName(lastName: String) = binding.editLastName.setText(lastName)

    override fun setLastNameError(error: Boolean) {
        binding.lastNameLayout.error = if (error) getString(AppResources.StringIds.fieldRequired) else null
    }

    override fun getEmail(): String = binding.editEmail.text.toString()

    override fun setEmail(email: String) = binding.editEmail.setText(email)

    override fun setEmailError(error: Boolean) {
        binding.emailLayout.error = if (error) getString(AppResources.StringIds.invalidInput) else null
    }

    override fun setPrivatePhoneError(error: Boolean) {
        binding.privatePhoneLayout.error = if (error) getString(AppResources.StringIds.invalidPhoneNumber) else null
    }

    override fun getDevicePhoneNumber(): String = binding.editDevicePhoneNumber.text.toString()

    override fun getPrivatePhoneNumber(): String = binding.editPrivatePhoneNumber.text.toString()

    override fun setDevicePhoneError(error: Boolean) {
        binding.devicePhoneLayout.error = if (error) getString(AppResources.StringIds.invalidInput) else null
    }

    /**
     * Enables or disables the save button.
     *
     * @param enabled whether the save button should be enabled
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
    }

    override fun isPrivateAddressValid(): Boolean = binding.privateAddressView.isValid

    override fun getPrivateAddress(): Address = binding.privateAddressView.address

    override fun showPrivateAddress(privateAddress: AddressItem) = with(binding) {
        // The validation listener is attached before the address is filled in, so any validation
        // change raised by the assignment reaches the presenter. A null address leaves the view's
        // current contents, but the phone is always set.
        privateAddressDetails.isVisible = true
        privateAddressView.setValidationChangedListener { presenter.onPrivateAddressValidationChanged(it) }
        val address = privateAddress.address
        if (address != null)
            privateAddressView.address = address
        editPrivatePhoneNumber.setText(privateAddress.phone)
    }

    override fun isDeviceAddressValid(): Boolean = binding.deviceAddressView.isValid

    override fun getDeviceAddress(): Address = binding.deviceAddressView.address

    override fun showDeviceAddress(deviceAddress: AddressItem) = with(binding) {
        deviceAddressDetails.isVisible = true
        // Same order as for the private address, reporting to the device-address callback instead.
        deviceAddressView.setValidationChangedListener { presenter.onDeviceAddressValidationChanged(it) }
        val address = deviceAddress.address
        if (address != null)
            deviceAddressView.address = address
        editDevicePhoneNumber.setText(deviceAddress.phone)
    }

    /**
     * Navigates back on navigation button click.
     *
     * @param view the navigation button.
     */
    private fun onNavigateBackClicked(view: View) {
        presenter.onNavigateBack()
    }

    private fun onSaveClicked(view: View) {
        presenter.onSave()
    }

    private fun onDeleteClicked(view: View) {
        presenter.onDelete()
    }

    private fun onCancelClicked(view: View) {
        presenter.onCancel()
    }

    override fun showConfirmationDialog(email: String) {

        // The accent color is passed into the message as a hex string

        val typedValue = TypedValue()
        // With resolveRefs true, a theme attribute that points to a color resource is followed to
        // the final value, so data holds the color itself.
        requireContext().theme.resolveAttribute(AppResources.Attrs.accentColor, typedValue, true)
        val color = typedValue.data
        val colorString = ColorFormatter.formatColorAsHexWithFont(color, "sans-serif")

        // The formatted color is the first format argument of the message, and the email is the
        // second.
        AlertDialogFragment.newInstance(
            getString(AppResources.StringIds.confirmChangeTitle),
            getString(AppResources.StringIds.confirmChangeMessage, colorString, email),
            getString(AppResources.StringIds.confirmPositive),
            getString(AppResources.StringIds.confirmNegative)
        ).apply {
            // Request code 0 marks the confirmation dialog and 1 the failure dialog.
            // onDialogResult tells the results apart by tag, not by code.
            setTargetFragment(this@AccountEditFragment, 0)
            show(parentFragmentManager, "ConfirmationDialog")
        }
    }

    override fun showUpdateFailed(@StringRes errorResId: Int) {
        AlertDialogFragment.newInstance(
            null,
            getString(errorResId),
            getString(android.R.string.ok)
        ).apply {
            setTargetFragment(this@AccountEditFragment, 1)
            show(parentFragmentManager, "UserUpdateFailedDialog")
        }
    }

    override fun showUpdateSuccess() {
        // With no attached activity nothing is shown. The snackbar is anchored on the activity's
        // content view rather than on this fragment's own view.
        activity?.let {
            val view = it.findViewById<ViewGroup>(AppResources.Id.content)
            val message = resources.getString(AppResources.StringIds.updateProfileSuccess)
            CustomSnackbar.make(view, message)
                .show()
        }
    }

    override fun applySystemUi(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        systemUiController.setBackgroundColorAttr(android.R.attr.colorBackground)
        // requireView throws if the view is not created yet, so this must run after the view
        // exists.
        insetsController.setBottomView(requireView())
    }

    override fun onDialogResult(tag: String?) {
        // The failure dialog's tag matches nothing here, so dismissing it only closes it; the
        // match ignores case.
        if ("ConfirmationDialog".equals(tag, ignoreCase = true)) {
            presenter.onConfirmed()
        }
    }

    override fun shouldAdjustForInsets() = true

    /**
     * Inflated without attaching to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): EditAccountBinding =
        EditAccountBinding.inflate(inflater, container, false)


}
