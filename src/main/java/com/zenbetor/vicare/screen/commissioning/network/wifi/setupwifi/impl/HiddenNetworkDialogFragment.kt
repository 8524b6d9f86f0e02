/*
 * Shows a dialog where the user types a hidden network's name, picks its security type and enters
 * a password, then returns these as a HiddenNetworkResult. injectDependencies builds the
 * NetworkLocator that onCreate uses to label each cipher type, and onViewCreated fills the
 * security drop-down from those labels. The chosen type is read back by matching the drop-down
 * text against the labels. updateState runs again on every edit.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.widget.addTextChangedListener
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import java.io.Serializable
import java.util.LinkedHashMap
import unnamed.DataSourceProvider
import unnamed.BaseDialogFragment
import unnamed.FragmentBinding
import unnamed.NetworkLocator
import unnamed.Preconditions5

class HiddenNetworkDialogFragment : BaseDialogFragment<FragmentBinding>() {

    lateinit var networkLocator: NetworkLocator

    /**
     * Insertion-ordered, so the drop-down lists Open, WPA and WPA2 in that order, and
     * DEFAULT_INDEX 0 selects Open.
     */
    lateinit var mappedCipherTypes: LinkedHashMap<ReachableWifiConfig.CipherType, String>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestWindowFeature has to run before the dialog's content is added, so the title bar
        // is removed here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog
    }

    override fun injectDependencies() {
        super.injectDependencies()

        val appServices = (requireContext().applicationContext as DataSourceProvider).dataSource
        val appResources = appServices.resources
        Preconditions5.checkNotNull(appResources)
        // This must be set before onCreate, which reads it to build mappedCipherTypes.
        networkLocator = NetworkLocator(appResources)
    }

    fun getSelectedCipherType(): ReachableWifiConfig.CipherType {
        // Reverse lookup from the shown label: drop-down text equal to the WPA2 label gives WPA2,
        // text matching no label gives None, and if two labels were equal the first in map order
        // would win.
        return mappedCipherTypes.entries.firstOrNull { entry ->
            entry.value == binding.dropDownSecurity.text.toString()
        }?.key ?: ReachableWifiConfig.CipherType.None
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mappedCipherTypes = linkedMapOf(
            ReachableWifiConfig.CipherType.Open to networkLocator.nameFor(ReachableWifiConfig.CipherType.Open),
            ReachableWifiConfig.CipherType.WPA to networkLocator.nameFor(ReachableWifiConfig.CipherType.WPA),
            ReachableWifiConfig.CipherType.WPA2 to networkLocator.nameFor(ReachableWifiConfig.CipherType.WPA2),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_commissioning_wifi_enter_hidden_network_dialog,
            container,
            false
        ).also { binding = FragmentBinding.bind(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editPassword.addTextChangedListener(onTextChanged = { _, _, _, _ -> updateState() })
        binding.editName.addTextChangedListener(afterTextChanged = { updateState() })

        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonConnect.setOnClickListener {
            setResult(
                HiddenNetworkResult(
                    gatewayWifi = ReachableWifiConfig(
                        ssid = binding.editName.text.toString(),
                        cipherType = getSelectedCipherType()
                    ),
                    password = binding.editPassword.text.toString(),
                )
            )
            dismiss()
        }

        val context = requireContext()

        val mappedOptions = mappedCipherTypes.values.toMutableList()
        val adapter = ArrayAdapter(context, R.layout.item_drop_down_1line, mappedOptions)
        binding.dropDownSecurity.apply {
            setAdapter(adapter)
            // TYPE_NULL blocks typing, so the text can only come from a list item that
            // getSelectedCipherType can match.
            inputType = InputType.TYPE_NULL
            setText(adapter.getItem(DEFAULT_INDEX).toString(), false)
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showDropDown()
                }
            }

            // Picking a type can change whether a password is needed, so the state is recomputed.
            onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
                updateState()
            }
        }

        // The fromSettings argument, false when absent, picks which analytics screen name is
        // tracked.
        val screenName =
            if (getOrCreateArguments().getBoolean("fromSettings", false)) {
                "wifi_configuration_hb1_enter_password"
            } else {
                "onb_wifi_enter_password"
            }

        AnalyticsTracker.trackScreen(screenName, HiddenNetworkDialogFragment::class.java.simpleName)

        // Runs once with the defaults: with Open preselected and an empty name, the password field
        // is hidden and Connect is disabled.
        updateState()
    }

    // The password field is only needed for secured networks; connecting requires complete input.
    private fun updateState() {
        val passwordRequired = getSelectedCipherType() != ReachableWifiConfig.CipherType.Open
        binding.layoutPassword.visibility = if (passwordRequired) View.VISIBLE else View.GONE
        // For example, WPA with the name Home and an empty password leaves Connect disabled, and
        // typing any password enables it.
        binding.buttonConnect.isEnabled = !binding.editName.text.isNullOrEmpty() &&
            (!passwordRequired || !binding.editPassword.text.isNullOrEmpty())
    }

    data class HiddenNetworkResult(
        val gatewayWifi: ReachableWifiConfig,
        val password: String,
    ) : Serializable

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
