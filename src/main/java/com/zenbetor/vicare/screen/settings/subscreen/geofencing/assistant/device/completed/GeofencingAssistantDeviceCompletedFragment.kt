/*
 * Completion screen for the device part of the geofencing assistant. The fragment forwards its two
 * button taps to a presenter typed as LoadListener and implements CompletedDeviceView for the
 * presenter's replies. Those replies set the title, show or hide the how-it-works button, or
 * navigate. Navigation goes on to the how-it-works screen or back to the owner or friend settings.
 * Both return paths first try to pop the back stack to the settings destination. They open that
 * destination through the geofencing activity only when it is not on the stack.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed

import android.os.Bundle
import unnamed.ResourceStrings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import androidx.navigation.ActionOnlyNavDirections
import unnamed.CompletedDeviceView
import unnamed.GeofencingAssistantDeviceCompletedBinding
import unnamed.LoadListener
import unnamed.NavigationBaseFragment2
import unnamed.TransitionOptionsFactory
import unnamed.getStringSafe

class GeofencingAssistantDeviceCompletedFragment :
    NavigationBaseFragment2<LoadListener, GeofencingAssistantDeviceCompletedBinding>(),
    CompletedDeviceView {

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GeofencingAssistantDeviceCompletedBinding {
        return GeofencingAssistantDeviceCompletedBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // The presenter takes these taps under LoadListener's names: onError is the finish (next)
        // tap, onRefresh the how-it-works tap.
        binding.buttonFinish.setOnClickListener {
            presenter.onError()
        }

        binding.buttonHowItWorks.setOnClickListener {
            presenter.onRefresh()
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The presenter comes from the fragment component's provider. The listeners in initViews
        // read it only at tap time, so it must be assigned here before any tap.
        val component = fragmentComponent()
        presenter = component.deviceCompletedPresenterProvider.get()
        defaultNavOptions = TransitionOptionsFactory.create(component.appComponent)
    }

    override fun navigateToHowItWorks() {
        // action_how_it_works is a bare action id. ActionOnlyNavDirections carries no arguments
        // with it.
        navigateTo(ActionOnlyNavDirections(R.id.action_how_it_works))
    }

    override fun showTitle(name: String) {
        // Uses the user-completed title string, with the given name inserted as its format
        // argument.
        binding.textInfo.setHtmlText(
            ResourceStrings.getStringSafe(
                resources,
                R.string.screen_geofencingAssistant_user_completed_title,
                name
            )
        )
    }

    override fun setHowItWorksVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button also takes no space in the layout.
        binding.buttonHowItWorks.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun returnToOwnerSettings() {
        // Falls back to opening the owner settings when they are not on the back stack
        if (NavHostFragment.findNavController(this).popBackStack(R.id.settingsOwner, false)) return
        requireGeofencingActivity().openOwnerSettings()
    }

    override fun returnToFriendSettings(device: GeofencingDevice) {
        // Falls back to opening the friend settings when they are not on the back stack
        if (NavHostFragment.findNavController(this).popBackStack(R.id.settingsFriend, false)) return
        requireGeofencingActivity().openFriendSettings()
    }
}
