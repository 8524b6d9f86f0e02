/*
 * Displays a single Wi-Fi network row, implementing the NetworkItemView contract on top of a
 * RelativeLayout. Its child views are looked up by id in onFinishInflate. Every setter uses a safe
 * call, so it does nothing before inflation finishes or when a child id is missing. The presenter
 * is only stored and handed back; this view never calls it.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.NetworkItemWidget

class NetworkItemViewWidget @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr), NetworkItemWidget.NetworkItemView  {

	/**
	 * Set from outside through setPresenter; it is null until then.
	 */
	private var itemPresenter: NetworkItemWidget.WifiNetworkItem? = null

	@JvmField
	var connectionStateIcon: ImageView? = null

	@JvmField
	var displayText: TextView? = null

	@JvmField
	var selectedIcon: ImageView? = null

	override fun getPresenter(): NetworkItemWidget.WifiNetworkItem? = itemPresenter

	override fun setPresenter(presenter: NetworkItemWidget.WifiNetworkItem) {
		itemPresenter = presenter
	}

	override fun setSelectedIconVisible(visible: Boolean) {
		// GONE rather than INVISIBLE, so a hidden icon also gives up its layout space.
		selectedIcon?.visibility = if (visible) View.VISIBLE else View.GONE
	}

	override fun setConnectionStateIconVisible(visible: Boolean) {
		connectionStateIcon?.visibility = if (visible) View.VISIBLE else View.GONE
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		// These ids must exist in the layout that inflates this view, or the matching setters stay
		// no-ops.
		connectionStateIcon = findViewById(R.id.image_connection_state)
		displayText = findViewById(R.id.text_display_name)
		selectedIcon = findViewById(R.id.image_selected)
	}

	override fun setConnectionStateIcon(iconRes: Int) {
		connectionStateIcon?.setImageResource(iconRes)
	}

	override fun setDisplayName(name: String?) {
		displayText?.text = name
	}

	override fun setDisplayName(@StringRes resId: Int) {
		displayText?.setText(resId)
	}
}
