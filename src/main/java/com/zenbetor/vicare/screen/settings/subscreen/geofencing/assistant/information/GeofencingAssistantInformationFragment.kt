/*
 * Shows the information step of the geofencing assistant. The shared geofencing base receives this
 * fragment's toolbar and inflated binding. The continue button reports confirmation to the
 * presenter. openActionMap is the contract callback that moves on to the map destination.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.information

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import assistantinformation.GeofencingAssistantInformationContract
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.information.GeofencingAssistantInformationDirections
import unnamed.GeofencingAssistantInformationBinding
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.base.GeofencingBaseFragment

class GeofencingAssistantInformationFragment : GeofencingBaseFragment<GeofencingAssistantInformationContract.Presenter, GeofencingAssistantInformationBinding>(), GeofencingAssistantInformationContract.View {
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun setupClickListeners() {
        super.setupClickListeners()

        // The clicked view is passed along but not used, so each tap only confirms the information
        // to the presenter.
        binding.buttonContinue.setOnClickListener { onButtonClicked(it) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GeofencingAssistantInformationBinding {
        return GeofencingAssistantInformationBinding.inflate(inflater, container, false)
    }

    private fun onButtonClicked(view: View) {
        presenter.onInformationConfirmed()
    }

    override fun attachView() {
        super.attachView()
        // Super runs first, so the base attach step completes before the component injects into
        // this fragment.
        getComponent().inject(this)
    }

    override fun openActionMap() {
        // The map action gets a single boolean argument, here fixed to true.
        navigate(GeofencingAssistantInformationDirections.actionMap(true))
    }
}
