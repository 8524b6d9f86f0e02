/*
 * Fixes ValuePicker to ReachableWifiConfig.CipherType so that a typed cipher picker can be
 * inflated from layouts, adding no behaviour of its own.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import android.content.Context
import android.util.AttributeSet
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import com.zenbetor.vicare.view.ValuePicker

class WifiSecurityPicker @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : ValuePicker<ReachableWifiConfig.CipherType>(context, attrs, defStyleAttr)
