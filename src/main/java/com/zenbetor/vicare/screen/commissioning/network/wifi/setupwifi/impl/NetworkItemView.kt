/*
 * Shows one row of the wifi network list as a view that a presenter drives through the
 * GatewayWifiView methods. The child views are found once inflation finishes. Every setter reaches
 * them through safe calls, so a call made before onFinishInflate changes nothing. The presenter is
 * only stored here, and the row's network config is read back from it.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import unnamed.GatewayWifiPresenter
import unnamed.GatewayWifiView

class NetworkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), GatewayWifiView {

    private var warningIcon: ImageView? = null
    private var displayNameText: TextView? = null
    private var encryptedIcon: ImageView? = null
    private var itemPresenter: GatewayWifiPresenter? = null

    override fun getPresenter(): GatewayWifiPresenter? = itemPresenter

    override fun setPresenter(presenter: GatewayWifiPresenter) {
        itemPresenter = presenter
    }

    override fun setDisplayName(@StringRes nameRes: Int) {
        displayNameText?.setText(nameRes)
    }

    override fun setDisplayName(name: String?) {
        displayNameText?.text = name
    }

    override fun setConnected(connected: Boolean) {
        // Shows or hides the icon found under R.id.iconWifiEncoded; false uses GONE, so the icon
        // also gives up its space in the RelativeLayout instead of leaving a gap.
        encryptedIcon?.visibility = if (connected) VISIBLE else GONE
    }

    override fun setConnectionStateIcon(@DrawableRes res: Int) {
        warningIcon?.setImageResource(res)
    }


    override fun setSearching(searching: Boolean) {
        warningIcon?.visibility = if (searching) VISIBLE else GONE
    }

    override fun getGatewayWifi(): ReachableWifiConfig? {
        // Reads through the presenter property backed by itemPresenter, so this returns null until
        // setPresenter has been called.
        return presenter?.gatewayWifi
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // If an id is missing from the inflated layout, findViewById yields null here and the
        // matching setters then silently do nothing.
        warningIcon = findViewById(R.id.iconWarning)
        displayNameText = findViewById(R.id.textWifiDisplayName)
        encryptedIcon = findViewById(R.id.iconWifiEncoded)
    }
}
