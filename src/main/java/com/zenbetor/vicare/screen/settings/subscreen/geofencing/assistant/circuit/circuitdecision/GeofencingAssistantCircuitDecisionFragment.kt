/*
 * One step of the geofencing assistant, with two choice buttons ("all" and "some"). A tap on
 * either one only tells the presenter which option was picked, as the first or second option. The
 * presenter then calls back one of the two navigation methods, which opens either the circuit list
 * or the permission request. Dependencies are injected right after the base class sets up the
 * presenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitdecision

import android.view.LayoutInflater
import android.view.ViewGroup
import circuitdecision.CircuitDecisionContract
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitdecision.CircuitDecisionFragmentDirections
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.base.GeofencingBaseFragment
import com.zenbetor.vicare.view.CenteringToolbar
import unnamed.GeofencingAssistantCircuitDecisionBinding

class GeofencingAssistantCircuitDecisionFragment :
    GeofencingBaseFragment<CircuitDecisionContract.Presenter, GeofencingAssistantCircuitDecisionBinding>(),
    CircuitDecisionContract.View {

    override fun getToolbar(): CenteringToolbar {
        return binding().toolbar
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GeofencingAssistantCircuitDecisionBinding {
        return GeofencingAssistantCircuitDecisionBinding.inflate(inflater, container, false)
    }

    override fun initPresenter() {
        super.initPresenter()

        // The component from the base class injects this fragment once the base presenter setup is
        // done.
        getComponent().inject(this)
    }

    override fun setupClickListeners() {
        super.setupClickListeners()

        binding().all.setOnClickListener {
            currentPresenter().onFirstOptionClicked()
        }

        binding().some.setOnClickListener {
            currentPresenter().onSecondOptionClicked()
        }
    }

    override fun navigateToCircuitList() {
        // The generated direction receives true as its argument, and navigate performs it from
        // this step.
        val directions = CircuitDecisionFragmentDirections.actionCircuitList(true)
        navigate(directions)
    }

    override fun navigateToPermissionRequest() {
        val directions = CircuitDecisionFragmentDirections.actionPermissionRequest()
        navigate(directions)
    }
}
