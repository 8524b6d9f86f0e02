/*
 * Drives the geo-validation step of address entry, where the user confirms the entered address or
 * picks a suggestion. All state lives in the shared AddressCommissioningPresenter. Its user form
 * mode picks the screen name, titles and analytics events. Its address and suggestions are shown
 * on resume and again whenever its completion listener fires. Choosing an address stores it, then
 * triggers the continue action, then logs the choice; pausing submits.
 */
package com.zenbetor.vicare.screen.commissioning.address.impl

import android.content.res.Resources
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter
import com.zenbetor.vicare.util.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.user.value.Address
import unnamed.GeoValidationContract
import javax.inject.Inject
import com.zenbetor.vicare.internal.di.scope.ScreenScope

@ScreenScope
class GeoValidationPresenter @Inject constructor(
    view: GeoValidationContract.View,
    private val addressCommissioningPresenter: AddressCommissioningPresenter,
    private val resources: Resources
) : AbstractScreenPresenter<GeoValidationContract.View>(view), GeoValidationContract.Presenter {

    /**
     * Logs whether a device address came from the suggestions list or was the address the user
     * entered.
     */
    private fun trackDeviceAddressChoice(addressSuggested: Boolean) {
        if (addressSuggested) {
            AnalyticsTracker.trackUserAction(
                "onb_location_geo_suggested_address",
                AnalyticsNames.UserAction.PressRow,
                AnalyticsNames.Funnel.OnBoarding
            )
        } else {
            AnalyticsTracker.trackUserAction(
                "onb_location_geo_entered_address",
                AnalyticsNames.UserAction.PressRow,
                AnalyticsNames.Funnel.OnBoarding
            )
        }
    }

    /**
     * Same as trackDeviceAddressChoice, but for a private address under the account-creation
     * funnel.
     */
    private fun trackPrivateAddressChoice(addressSuggested: Boolean) {
        if (addressSuggested) {
            AnalyticsTracker.trackUserAction(
                "create_account_geovalidation_suggested",
                AnalyticsNames.UserAction.PressRow,
                AnalyticsNames.Funnel.CreateAccount
            )
        } else {
            AnalyticsTracker.trackUserAction(
                "create_account_geovalidation_entered",
                AnalyticsNames.UserAction.PressRow,
                AnalyticsNames.Funnel.CreateAccount
            )
        }
    }

    /**
     * Exhaustive over both form modes with no else branch, so adding a mode makes this when fail
     * to compile.
     */
    override fun getScreenName(): String = when (addressCommissioningPresenter.getUserFormMode()) {
        AddressCommissioningPresenter.UserFormMode.PRIVATE_ADDRESS -> "create_account_geovalidation"
        AddressCommissioningPresenter.UserFormMode.DEVICE_ADDRESS -> "onb_location_geovalidation"
    }

    /**
     * Titles are set on every visibility change; the suggestions title is the same in both modes,
     * and only the screen and address section titles differ.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        when (addressCommissioningPresenter.getUserFormMode()) {
            AddressCommissioningPresenter.UserFormMode.PRIVATE_ADDRESS -> {
                view.setTitle(resources.getString(R.string.geovalidation_confirmAddress))
                view.setSuggestionsTitle(resources.getString(R.string.geovalidation_suggestionsSectionTitle))
                view.setAddressSectionTitle(resources.getString(R.string.geovalidation_addressSectionTitle))
            }
            AddressCommissioningPresenter.UserFormMode.DEVICE_ADDRESS -> {
                view.setTitle(resources.getString(R.string.geovalidation_confirmInstallationAddress))
                view.setSuggestionsTitle(resources.getString(R.string.geovalidation_suggestionsSectionTitle))
                view.setAddressSectionTitle(resources.getString(R.string.geovalidation_installationAddressSectionTitle))
            }
        }
    }

    /**
     * Reads the current address and suggestions from the shared presenter on each call, so it
     * reflects any update made since the last call.
     */
    private fun showConfirmedAddress() {
        view.showAddress(addressCommissioningPresenter.address)
        view.showSuggestions(addressCommissioningPresenter.getAddressSuggestions())
    }

    override fun goBack() {
        addressCommissioningPresenter.goBack()
    }

    override fun onAddressSelected(address: Address, suggested: Boolean) {
        // The address is stored before performAction so that the continue action works with the
        // chosen address; tracking runs last.
        addressCommissioningPresenter.setAddress(address)
        addressCommissioningPresenter.performAction(AddressCommissioningPresenter.Action.CONTINUE_WITH_ADDRESS_SELECTION)
        when (addressCommissioningPresenter.getUserFormMode()) {
            AddressCommissioningPresenter.UserFormMode.PRIVATE_ADDRESS -> trackPrivateAddressChoice(suggested)
            AddressCommissioningPresenter.UserFormMode.DEVICE_ADDRESS -> trackDeviceAddressChoice(suggested)
        }
    }

    override fun onPause() {
        // Submits through the shared presenter before the base class pauses.
        addressCommissioningPresenter.submit()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The listener refreshes the view when the shared presenter reports completion; the direct
        // call shows the current state at once.
        addressCommissioningPresenter.setCompletionListener { showConfirmedAddress() }
        showConfirmedAddress()
    }
}
