/*
 * Asks for the password of one Wi-Fi network in a dialog with no title. onViewCreated reads the
 * ssid and fromSettings arguments, shows the ssid as the headline and tracks a screen view. The
 * Connect button dismisses with Result.Password holding the typed text, and Cancel dismisses with
 * Result.Cancel.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.widget.doOnTextChanged
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import java.io.Serializable
import unnamed.BaseDialogFragment
import unnamed.FragmentCommissioningWifiEnterPasswordDialogBinding

class EnterPasswordDialogFragment : BaseDialogFragment<FragmentCommissioningWifiEnterPasswordDialogBinding>() {

    /**
     * Results implement Serializable, so either case can be stored in a Bundle.
     */
    interface Result : Serializable {
        data class Password(val password: String) : Result
        data object Cancel : Result
    }

    companion object {
        const val defaultRequestCode = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A window feature must be requested before the dialog gets its content, and
            // onCreateDialog runs before the content view is created.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val inflatedBinding = FragmentCommissioningWifiEnterPasswordDialogBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing ssid leaves the headline empty.
        val ssid = requireArgs().getString("ssid", "")
        binding.textHeadline.text = ssid
        val connectBinding = binding
        with(connectBinding.buttonConnect) {
            // Connect starts enabled even with an empty field. Only after the first text change
            // does it follow the text, so typing one letter and then deleting it disables the
            // button.
            isEnabled = true
            val value = TypedValue()
            // The theme attribute is resolved with references followed, and its raw data is
            // applied as the text color.
            requireContext().theme.resolveAttribute(R.attr.textBrandHighlight, value, true)
            setTextColor(value.data)
            setOnClickListener {
                dismissWithResult(
                    result = Result.Password(connectBinding.editPassword.text.toString())
                )
            }
        }
        binding.buttonCancel.setOnClickListener {
            dismissWithResult(result = Result.Cancel)
        }
        val passwordBinding = binding
        with(passwordBinding.editPassword) {
            doOnTextChanged { text, _, _, _ ->
                passwordBinding.buttonConnect.isEnabled = !text.isNullOrEmpty()
            }
            // The password variation masks the typed characters.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        // Without the flag, the onboarding screen name is tracked; either way the dialog's simple
        // class name is passed as the screen class.
        val fromSettings = requireArgs().getBoolean("fromSettings", false)
        AnalyticsTracker.trackScreen(
            when (fromSettings) {
                true -> "wifi_configuration_hb1_enter_password"
                false -> "onb_wifi_enter_password"
            },
            EnterPasswordDialogFragment::class.java.simpleName
        )
    }
}
