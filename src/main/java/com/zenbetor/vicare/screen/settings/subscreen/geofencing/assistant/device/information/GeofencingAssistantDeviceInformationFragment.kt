/*
 * Device-information step of the geofencing assistant. The enable and not-enable buttons call a
 * presenter typed as LoadingScreen directly. The presenter answers by calling
 * showRequestPermissionScreen or showDeviceCompletedScreen. The fragment also implements
 * DialogCallbacks because the presenter in this document casts its view to that type.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.zenbetor.vicare.R
import androidx.navigation.ActionOnlyNavDirections
import unnamed.DialogCallbacks
import unnamed.GeofencingAssistantDeviceInformationBinding
import unnamed.GeofencingPermissionDirections
import unnamed.LoadingScreen
import unnamed.NavigationBaseFragment2
import unnamed.TransitionOptionsFactory

class GeofencingAssistantDeviceInformationFragment :
    NavigationBaseFragment2<LoadingScreen, GeofencingAssistantDeviceInformationBinding>(),
    DialogCallbacks {

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initViews() {
        binding.buttonNotEnable.setOnClickListener { presenter.onNotEnableClicked() }
        binding.buttonEnable.setOnClickListener { presenter.onEnableClicked() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GeofencingAssistantDeviceInformationBinding {
        return GeofencingAssistantDeviceInformationBinding.inflate(inflater, container, false)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = fragmentComponent()
        // Taken from the fragment component's provider. The button listeners read presenter only
        // when tapped.
        presenter = component.deviceInformationPresenterProvider.get()
        defaultNavOptions = TransitionOptionsFactory.create(component.appComponent)
    }

    /**
     * DialogCallbacks' actions: nothing on this screen calls them (its buttons go to the presenter
     * directly), so they do nothing.
     */
    override fun onPrimaryAction() {}

    override fun onSecondaryAction() {}

    override fun showRequestPermissionScreen() {
        // Uses a GeofencingPermissionDirections object rather than a bare action id, unlike the
        // completed-screen step below.
        navigateTo(GeofencingPermissionDirections())
    }

    override fun showDeviceCompletedScreen() {
        // action_device_completed leads on to the device completion screen, with no arguments
        // passed.
        navigateTo(ActionOnlyNavDirections(R.id.action_device_completed))
    }
}
