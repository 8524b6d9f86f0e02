/*
 * Drives the location onboarding screen. onStart loads the address behind a progress bar. The two
 * selection handlers log analytics, then tell the commissioning contract which address layout was
 * chosen. onUpdate logs a cancel event and cancels through the contract.
 */
package com.zenbetor.vicare.screen.commissioning.location.impl

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.user.value.Address

import unnamed.LocationScreenPresenter
import unnamed.MessageView
import unnamed.PresenterCallback

class LocationPresenter(
    view: MessageView,
    private val contract: LocationCommissioningPresenter
) : AbstractScreenPresenter<MessageView>(view), LocationScreenPresenter {

    /**
     * No method in this class assigns it, so it stays null until set elsewhere, and a null is
     * passed to setAddress unchanged.
     */
    var currentAddress: Address? = null

    override val analyticsName: String = "onb_location"

    override fun onUpdate() {
        AnalyticsTracker.trackEvent("button pressed: cancel user profile_01")
        contract.cancel()
    }

    override fun onSeparateAddressesSelected() {
        AnalyticsTracker.trackUserAction("onb_location_new_address", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding)
        contract.performAction2(LocationCommissioningPresenter.Action.SEPARATE_ADDRESSES)
    }

    override fun onStart() {
        super.onStart()

        val single = withProgressBar(contract.loadAddress())
        val observer = SafeSingleObserver<Address>()
        // The subscription's disposable is handed to disposeOnStop, tying the load to the
        // presenter's stop.
        observer.addDisposableConsumer(::disposeOnStop)
        observer.setResultHandler(PresenterCallback(this, 16))
        single.attach(observer)
    }

    override fun onSingleAddressSelected() {
        AnalyticsTracker.trackUserAction("onb_location_same_address", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding)
        // The address is set before the action so the contract already holds it when
        // SINGLE_ADDRESS is performed.
        contract.setAddress(currentAddress)
        contract.performAction2(LocationCommissioningPresenter.Action.SINGLE_ADDRESS)
    }
}
