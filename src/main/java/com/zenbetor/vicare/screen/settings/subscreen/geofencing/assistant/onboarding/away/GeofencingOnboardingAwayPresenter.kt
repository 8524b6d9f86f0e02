/*
 * Presenter for the away screen. Each onStart requests the circulation-pump list from the
 * geofencing repository, wraps it with withProgressBar, and subscribes with an observer whose
 * Disposable is handed to disposeOnStop. reset, which the fragment's button reaches through
 * Resettable2, delegates to the base model's onBack.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.away

import android.content.res.Resources

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump

import unnamed.ComposedContract
import unnamed.GeofencingRepository
import unnamed.Resettable2
import unnamed.ScreenNavigator
import unnamed.ScreenViewModelBase

class GeofencingOnboardingAwayPresenter(
        installationModelManager: InstallationModelManager,
        connectionManager: ConnectionManager,
        eventTracker: ComposedContract,
        private val geofencingSource: GeofencingRepository,
        private val resources: Resources
) : ScreenViewModelBase<ScreenNavigator>(installationModelManager, connectionManager, eventTracker as ScreenNavigator), Resettable2 {

    private val modeDescriptionKey = "geo_wizard_mode_description_away"

    /**
     * Returns the key string itself; no lookup through resources happens here.
     */
    override fun getTitle() = modeDescriptionKey

    override fun reset() = model.onBack()

    override fun onStart() {
        super.onStart()

        // compose applies the base class's withProgressBar to the Single before anyone subscribes,
        // so the wrapping is in place for the request.
        val pumps = geofencingSource.getDhwCirculationPumps()
                .compose(::withProgressBar)
        val observer = SafeSingleObserver<List<GeofencingDhwCirculationPump>>()
        observer.addSuccessConsumer {
        }
        observer.addErrorConsumer {
        }
        // Each onStart subscribes again, so every run's Disposable is passed to disposeOnStop.
        observer.addDisposableConsumer { disposeOnStop(it) }
        pumps.subscribe(observer)
    }

}
