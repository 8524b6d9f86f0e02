/*
 * Lets the user enter a hidden Wi-Fi network's name, choose a cipher and type a password, then
 * hands the result to a host callback. Each text watcher and the cipher picker listener ends by
 * calling validate(), which reads the live field values through computed properties and enables
 * the connect button only when name, cipher and password all pass. On connect, the dialog
 * dismisses itself, builds a ReachableWifiConfig from the name and cipher, and passes the password
 * beside it. The fromSettings argument set by newInstance affects only the analytics screen name.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import unnamed.BaseDialogFragment
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.util.EditTextUtils
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import unnamed.HiddenNetworkBinding
import com.zenbetor.vicare.view.ValuePicker

class HiddenNetworkDialog : BaseDialogFragment<HiddenNetworkBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(
                fromSettings: Boolean
        ): HiddenNetworkDialog =
                HiddenNetworkDialog().also {
                    // The key must match the one isSettingsSetup reads, which falls back to false
                    // when it is absent.
                    it.getOrCreateArguments().putBoolean("fromSettings", fromSettings)
                }
    }

    /**
     * validate() is not run here, so the connect button keeps its layout-defined state until the
     * first text or cipher change.
     */
    private fun setupViews() {
        setupCipherPicker()
        setupPasswordEditText()
        setupEditNameEditText()
        setupCheckPasswordCheckbox()
        setupCancelButton()
        setupConnectButton()
    }

    private fun setupCheckPasswordCheckbox() = with(binding) {

        // Checked clears the text class from the input type and unchecked restores it.
        checkPassword.setOnCheckedChangeListener { _, isChecked ->
            // Without the text class the password is shown in plain text
            if (isChecked) {
                editPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                editPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Changing the input type can reset the selection, so the cursor is put back at the
            // end and typing continues after the existing text.
            EditTextUtils.moveCursorToEnd(editPassword)
        }
    }

    private fun setupConnectButton() = with(binding) {
        connectButton.setOnClickListener {
            dismiss()

            // The password is kept out of the config object and passed to the callback as a
            // separate argument.
            val plainPassword = editPassword.text.toString()
            val wifiConfig = ReachableWifiConfig.builder()
                    .ssid(editName.text.toString())
                    .cipherType(requireNotNull(cipherPicker.currentValue)).build()
            // If no host implements the callback, the entered config is dropped without notice.
            findCallback()?.submitWifiConfig(wifiConfig, plainPassword)
        }
    }

    private fun setupEditNameEditText() = with(binding) {
        editName.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty name clears the error, and an empty one sets it; validate() then
                // refreshes the button for the new text.
                if (!hasNetworkName) {
                    layoutName.error = getString(R.string.invalid_input)
                } else {
                    layoutName.isErrorEnabled = false
                }
                validate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun setupPasswordEditText() {
        binding.editPassword.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With a non-Open cipher, typing the 8th character clears the error, and deleting
                // back to 7 sets it again.
                if (!isPasswordAcceptable) {
                    binding.layoutPassword.error = getString(R.string.invalid_input)
                } else {
                    binding.layoutPassword.isErrorEnabled = false
                }
                validate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun validate() = with(binding) {
        // For example, an Open cipher with an empty password and a non-empty name enables the
        // button, while None never does, because isCipherSelected rejects it.
        val enabled = hasNetworkName && isCipherSelected && isPasswordAcceptable
        connectButton.isEnabled = enabled
        connectButton.setTextColor(ContextCompat.getColor(requireContext(), if (enabled) R.color.button_text_enabled else R.color.button_text_disabled))
    }

    private fun setupCipherPicker() {
        binding.cipherPicker.setOnValueChangedListener { sender, newVal, _ -> onCipherChanged(sender, newVal) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCipherChanged(sender: ValuePicker<ReachableWifiConfig.CipherType>, newVal: ReachableWifiConfig.CipherType?) {
        // None and Open hide the password row; every other cipher shows it.
        if (newVal != ReachableWifiConfig.CipherType.None && newVal != ReachableWifiConfig.CipherType.Open) {
            binding.layoutPassword.visibility = View.VISIBLE
            binding.checkPassword.visibility = View.VISIBLE
        } else {
            // Clearing the text fires the password watcher, so its error state is recomputed
            // before the field is hidden.
            binding.editPassword.setText("")
            binding.layoutPassword.visibility = View.GONE
            binding.checkPassword.visibility = View.GONE
        }
        validate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also {
        // Removes the title bar from the dialog window.
        it.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View =
            attachBinding(HiddenNetworkBinding.inflate(inflater, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        trackPasswordScreen()
    }

    /**
     * The screen name depends on whether the dialog was opened from settings or during onboarding.
     */
    private fun trackPasswordScreen() = AnalyticsTracker.trackScreen(
            if (isSettingsSetup) "wifi_configuration_hb1_enter_password"
            else "onb_wifi_enter_password", HiddenNetworkDialog::class.java.simpleName)

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    /**
     * Only emptiness is checked, so a name made of spaces counts as present.
     */
    private val hasNetworkName: Boolean
        get() = binding.editName.text.toString().isNotEmpty()

    private val isSettingsSetup: Boolean
        get() = requireArgs().getBoolean("fromSettings", false)

    // Open networks need no password, all others at least 8 characters
    private val isPasswordAcceptable: Boolean
        get() = binding.cipherPicker.currentValue == ReachableWifiConfig.CipherType.Open
                || binding.editPassword.text != null && binding.editPassword.text!!.length >= 8

    /**
     * A null value and None both count as no cipher chosen.
     */
    private val isCipherSelected: Boolean
        get() = binding.cipherPicker.currentValue != null &&
                binding.cipherPicker.currentValue != ReachableWifiConfig.CipherType.None

    /**
     * Hosts are checked in a fixed order (activity, then target fragment, then parent fragment),
     * and the first one implementing the interface receives the result.
     */
    private fun findCallback(): HiddenNetworkCallback? {
        if (activity is HiddenNetworkCallback) {
            return activity as HiddenNetworkCallback
        }
        if (targetFragment is HiddenNetworkCallback) {
            return targetFragment as HiddenNetworkCallback
        }

        if (parentFragment is HiddenNetworkCallback) {
            return parentFragment as HiddenNetworkCallback
        }

        return null
    }

    private fun setupCancelButton() {
        binding.cancelButton.setOnClickListener(::onCancelClicked)
    }

    /**
     * Implemented by whichever host should receive the entered network.
     */
    interface HiddenNetworkCallback {

        fun submitWifiConfig(wifiConfig: ReachableWifiConfig, password: String)
    }
}
