/*
 * Drives the confirm-address step of a geofencing assistant: it loads either the saved address or
 * the device location, turns it into a LatLng and passes it to the view through
 * onLocationSelected, then sends the confirmed coordinates to the repository. Every request
 * subscribes a SafeSingleObserver or SafeCompletableObserver whose disposable goes to
 * disposeOnStop and whose errors go to navigateToErrorScreen. Two flags make the map drag and tap
 * analytics events fire at most once per presenter instance.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.address

import com.google.android.gms.maps.model.LatLng
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import unnamed.GeofencingAssistantConfirmAddressContract
import unnamed.GeofencingRepository
import unnamed.MapLocationListener
import unnamed.ScreenView
import unnamed.ScreenViewModelBase
import unnamed.SingleSourceProvider

class GeofencingAssistantConfirmAddressPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: ScreenView,
    private val assistantRepository: GeofencingRepository,
    private val locationSource: SingleSourceProvider
) : ScreenViewModelBase<MapLocationListener>(installationModelManager, connectionManager, view as MapLocationListener),
    GeofencingAssistantConfirmAddressContract {

    override fun getScreenName() = "geofencing_assistant_confirm_address"

    /**
     * Set on the first tap and never reset, so the tap event is sent once per presenter.
     */
    private var mapTapped = false
    private var mapDragged = false

    override fun loadCurrentAddress() {
        val request = assistantRepository.loadSavedAddress()
            .map {
                // The second and third components of the saved address become latitude and
                // longitude, in that order.
                LatLng(it.second, it.third)
            }
        val observer = SafeSingleObserver<LatLng>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(model::onLocationSelected)
        observer.addErrorConsumer(::navigateToErrorScreen)
        request.subscribe(observer)
    }

    override fun onLocateMeClicked() {
        val request = locationSource.getResumeNext()
            .map {
                LatLng(it.latitude, it.longitude)
            }
            .compose(::withProgressBar)
        val observer = SafeSingleObserver<LatLng>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(model::onLocationSelected)
        observer.addErrorConsumer(::navigateToErrorScreen)
        request.subscribe(observer)
    }

    override fun onMapDragged() {
        // Later drags skip tracking because the flag stays true for the presenter's lifetime.
        if(!mapDragged) {
            mapDragged = true
            AnalyticsTracker.trackEvent("geo_wizard_confirm_address_map_dragged")
        }
    }

    override fun onMapTapped() {
        if(!mapTapped) {
            mapTapped = true
            AnalyticsTracker.trackEvent("geo_wizard_confirm_address_map_tapped")
        }
    }

    override fun onAddressConfirmed(location: LatLng, useCurrentLocation: Boolean) {
        val latitude = location.latitude
        val longitude = location.longitude
        AnalyticsTracker.trackEvent("geo_wizard_confirm_address_finished")
        val request = if (useCurrentLocation) {
            // The repository takes longitude before latitude.
            assistantRepository.confirmLocation(longitude, latitude)
        } else {
            assistantRepository.confirmLocation(longitude, latitude)
        }
        val progressRequest = request.compose { withProgressBar(it) }
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        // The model is read once here, so the completion callback uses this reference.
        val view = model
        // After a successful confirmation, the view's location is cleared rather than a new one
        // shown.
        observer.addCompleteAction { view.onLocationCleared() }
        observer.addErrorConsumer(::navigateToErrorScreen)
        progressRequest.subscribe(observer)
    }
}
