/*
 * Shows the screen in the geofencing assistant that follows a refused permission. Once the binding
 * exists, the presenter is told the view is shown and the click listeners are set up.
 * showTitleText and showMessageText are the contract callbacks that choose which text appears.
 * Both texts are HTML string resources filled with the same highlight colour value. The not-now
 * button acknowledges the denial, and the give-permission button is only exposed through
 * getGivePermissionButton.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.permission.permissiondenied

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import assistantbase.GeofencingAssistantBaseFragment
import unnamed.GeofencingAssistantPermissionDeniedBinding
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.formatter.ColorFormatter
import permissiondenied.GeofencingAssistantPermissionDeniedContract

class GeofencingAssistantPermissionDeniedFragment : GeofencingAssistantBaseFragment<GeofencingAssistantPermissionDeniedContract.Presenter, GeofencingAssistantPermissionDeniedBinding>(), GeofencingAssistantPermissionDeniedContract.View {
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun setupClickListeners() {
        super.setupClickListeners()

        binding.buttonNotNow.setOnClickListener { onNotNowClicked(it) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GeofencingAssistantPermissionDeniedBinding {
        return GeofencingAssistantPermissionDeniedBinding.inflate(inflater, container, false)
    }

    override fun onBindingCreated(binding: GeofencingAssistantPermissionDeniedBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        presenter.onViewShown()
        // Listeners are attached here, after the presenter has been told the view is shown.
        setupClickListeners()
    }

    private fun onNotNowClicked(view: View) {
        presenter.onPermissionDeniedAcknowledged()
    }

    override fun showTitleText() {
        setHtmlDescription(AppResources.StringIds.geofencing_permission_denied_title_text)
    }

    override fun showMessageText() {
        setHtmlDescription(AppResources.StringIds.geofencing_permission_denied_message_text)
    }

    private fun setHtmlDescription(@StringRes stringRes: Int) {
        // The formatted colour and font value is passed twice, so the string's first two format
        // arguments get the same value. Title and message both write into descriptionText, so the
        // later of the two calls replaces the earlier text.
        val color = ColorFormatter.formatColorAsHexWithFont(ResourcesCompat.getColor(resources, AppResources.Colors.text_highlight, null), "sans-serif-medium")
        binding.descriptionText.setHtmlText(resources.getString(stringRes, color, color))
    }

    override fun attachView() {
        super.attachView()
        // Unlike the other assistant fragments here, this one calls attach rather than inject on
        // its component.
        getComponent().attach(this)
    }

    override fun getGivePermissionButton(): Button {
        // Only returns the button, and this fragment sets no listener on it itself.
        return binding.buttonGivePermission
    }
}
