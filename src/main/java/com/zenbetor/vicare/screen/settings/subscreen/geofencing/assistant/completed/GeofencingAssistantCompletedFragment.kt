/*
 * Final screen of the geofencing assistant. It shows a completion message and passes the finish
 * and invite taps to the presenter. The presenter answers through the contract's View methods: it
 * can open the add-user screen, go back to the owner settings or set the title. The presenter and
 * the default transition options are assigned in injectDependencies. The click listeners read
 * presenter only when a button is tapped, so it has to be set by then.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.completed

import android.os.Bundle
import unnamed.ResourceStrings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.zenbetor.vicare.R
import androidx.navigation.ActionOnlyNavDirections
import unnamed.ErrorViewCallbacks
import unnamed.GeofencingAssistantCompletedBinding
import unnamed.NavigationBaseFragment2
import unnamed.ScreenActions
import unnamed.TransitionOptionsFactory
import unnamed.getStringSafe

class GeofencingAssistantCompletedFragment : NavigationBaseFragment2<GeofencingAssistantCompletedContract.Presenter, GeofencingAssistantCompletedBinding>(), GeofencingAssistantCompletedContract.View {

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initViews() {
        // Fills the message right away with an empty name. A later showTitle call with a real name
        // replaces the text.
        showTitle("")

        binding.buttonFinish.setOnClickListener {
            presenter.onFinishClicked()
        }

        binding.buttonInvite.setOnClickListener {
            presenter.onInviteClicked()
        }
    }

    override fun navigateToAddUser() {
        navigateTo(ActionOnlyNavDirections(R.id.action_add_user))
    }

    /**
     * popBackStack with inclusive false stops at settingsOwner and leaves it on top. It returns
     * false without popping anything when settingsOwner is not on the back stack, and only then is
     * the geofencing activity asked to open the owner settings.
     */
    override fun returnToOwnerSettings() {
        // Falls back to opening the owner settings when they are not on the back stack
        if (NavHostFragment.findNavController(this).popBackStack(R.id.settingsOwner, false)) return
        requireGeofencingActivity().openOwnerSettings()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GeofencingAssistantCompletedBinding {
        return GeofencingAssistantCompletedBinding.inflate(inflater, container, false)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = fragmentComponent()
        presenter = component.assistantCompletedPresenterProvider.get()
        defaultNavOptions = TransitionOptionsFactory.create(component.appComponent)
    }

    override fun showTitle(name: String) {
        // The name goes into the title string resource as its format argument, and the formatted
        // string is passed to setHtmlText.
        binding.textInfo.setHtmlText(
            ResourceStrings.getStringSafe(
                resources,
                R.string.screen_geofencingAssistant_completed_title,
                name
            )
        )
    }
}
