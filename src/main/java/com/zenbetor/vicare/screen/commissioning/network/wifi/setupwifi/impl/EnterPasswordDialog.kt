/*
 * Shows a title-less dialog asking for the password of the Wi-Fi network whose ssid is passed in,
 * and reports the result to whichever host implements PasswordCallback. The factory stores the
 * ssid and a fromSettings flag in the fragment arguments. Once the view exists, setupViews puts
 * the ssid in the header and wires the buttons, the password field and the show-password box. The
 * screen view is then tracked under a name chosen by fromSettings. Both buttons dismiss the dialog
 * before they notify the callback.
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
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.EditTextUtils
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import unnamed.BaseDialogFragment
import unnamed.EnterPasswordBinding

class EnterPasswordDialog : BaseDialogFragment<EnterPasswordBinding>() {

    companion object {
        @JvmField
        val TAG: String = EnterPasswordDialog::class.java.simpleName

        /**
         * Stores ssid and fromSettings under the keys that setupSsidText and isFromSettings read
         * back, so the dialog should be built through this method.
         */
        @JvmStatic
        fun newInstance(ssid: String, fromSettings: Boolean): EnterPasswordDialog {
            return EnterPasswordDialog().apply {
                getOrCreateArguments().apply {
                    putString("ssid", ssid)
                    putBoolean("fromSettings", fromSettings)
                }
            }
        }
    }

    /**
     * Implemented by the host; each button click calls exactly one of these, after the dialog is
     * dismissed.
     */
    interface PasswordCallback {

        fun onPasswordEntered(password: String)
        fun onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the window title bar; a window feature has to be requested before content is
        // set, so it is done right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = EnterPasswordBinding.inflate(inflater, container, false)
        return attachBinding(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        trackScreenView()
    }

    /**
     * Checks the activity first, then the target fragment, then the parent fragment, and returns
     * the first that implements PasswordCallback; if none does, clicks still dismiss the dialog
     * but the result is dropped.
     */
    private fun findCallback(): PasswordCallback? {
        return when {
            activity is PasswordCallback -> activity as PasswordCallback
            targetFragment is PasswordCallback -> targetFragment as PasswordCallback
            parentFragment is PasswordCallback -> parentFragment as PasswordCallback
            else -> null
        }
    }

    private fun isFromSettings(): Boolean {
        return requireArgs().getBoolean("fromSettings", false)
    }

    private fun setupViews() {
        setupSsidText()
        setupConnectButton()
        setupCancelButton()
        setupPasswordEditText()
        setupShowPasswordCheckBox()
    }

    private fun setupCancelButton() {
        binding.buttonCancel.setOnClickListener {
            dismiss()
            findCallback()?.onCancel()
        }
    }

    private fun setupConnectButton() {
        withViewBinding {
            // Starts disabled because the field starts empty; the text watcher below is the only
            // place that enables it.
            buttonConnect.isEnabled = false
            buttonConnect.setOnClickListener {
                dismiss()
                findCallback()?.onPasswordEntered(editPassword.text.toString())
            }
        }
    }

    private fun setupSsidText() {
        val ssid = requireArgs().getString("ssid", "")
        binding.textSsid.text = ssid
    }

    private fun setupPasswordEditText() {
        withViewBinding {
            editPassword.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // With 7 characters typed, Connect stays disabled and uses the disabled color; the
                // 8th character enables it and switches to the enabled color, and deleting back to
                // 7 disables it again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Connect is enabled only once the password has at least 8 characters
                    val isEnabled = (s?.length ?: 0) >= 8
                    buttonConnect.isEnabled = isEnabled
                    val colorToSet = if(isEnabled) {
                        AppResources.Colors.buttonEnabled
                    }
                    else {
                        AppResources.Colors.buttonDisabled
                    }
                    buttonConnect.setTextColor(
                        ContextCompat.getColor(requireContext(), colorToSet)
                    )
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Masks the field at setup, so the password stays hidden until the check box is
            // toggled.
            editPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    private fun setupShowPasswordCheckBox() {
        withViewBinding {
            // Assigns different input type flags to the field depending on whether the box is
            // checked or unchecked.
            checkShowPassword.setOnCheckedChangeListener { compoundButton, isChecked ->
                editPassword.inputType = if(isChecked) {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Puts the cursor back at the end of the text after the input type changes, so
                // further typing appends.
                EditTextUtils.moveCursorToEnd(editPassword)
            }
        }
    }

    private fun trackScreenView() {
        // Uses the settings-specific screen name when fromSettings is true and the onboarding name
        // otherwise, with TAG as the second argument.
        AnalyticsTracker.trackScreen(
            if (isFromSettings()) "wifi_configuration_hb1_enter_password"
            else "onb_wifi_enter_password",
            TAG
        )
    }
}
