/*
 * Acts as the Wi-Fi security selector: an ExpandablePickerWidget over cipher types that also
 * serves as the WifiSecurity view. It supplies two holders, a text row that shows the chosen value
 * or an error, and a picker row with the value picker and an expand arrow. The base widget asks
 * for both. Its dependencies come from a Dagger component built in inject(), which receives the
 * app component from the context and a module wrapping this widget.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import com.zenbetor.vicare.internal.di.components.AppDiComponents
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.di.DaggerSetupWifiComponent
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.di.SetupWifiModule
import com.zenbetor.vicare.view.ValuePicker
import unnamed.WifiPickerBinding
import unnamed.WifiTextBinding
import picker.ExpandablePickerWidget
import wifisecurity.WifiSecurity

class WifiSecurityViewWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ExpandablePickerWidget<ReachableWifiConfig.CipherType>(context, attrs, defStyleAttr), WifiSecurity.View {

    override fun createDisplayHolder(inflater: LayoutInflater, parent: ViewGroup): TextHolder {
        // Passing true attaches the inflated row to the parent right away, so the caller does not
        // add it again.
        val binding = WifiTextBinding.inflate(inflater, parent, true)
        return TextHolder(binding)
    }

    override fun createPickerHolder(inflater: LayoutInflater, parent: ViewGroup): PickerHolder {
        val binding = WifiPickerBinding.inflate(inflater, parent, true)
        return PickerHolder(binding)
    }

    override fun inject() {
        DaggerSetupWifiComponent.builder()
                .appComponent(AppDiComponents.from(context))
                .setupWifiModule(SetupWifiModule(this))
                .build()
                .inject(this)
    }

    /**
     * Exposes the text view that shows the selected value and the input layout used for error
     * display.
     */
    class TextHolder constructor(binding: WifiTextBinding) : ExpandablePickerWidget.DisplayHolder<WifiTextBinding>(binding) {
        override val editText: TextView
            get() = binding.textDisplayValue
        override val textInputLayout: TextInputLayout get() = binding.textDisplayError
    }

    /**
     * Exposes the cipher value picker and the arrow icon that shows the expanded state.
     */
    class PickerHolder constructor(binding: WifiPickerBinding) : ExpandablePickerWidget.PickerHolder<ReachableWifiConfig.CipherType, WifiPickerBinding>(binding) {
        override val widget: ValuePicker<ReachableWifiConfig.CipherType> get() = binding.valuePicker
        override val iconView: ImageView get() = binding.imageArrowExpanded
    }
}
