package com.zenbetor.vicare.screen.settings.subscreen.geofencing.base

import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsNotFoundException
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.user.value.UserRole
import contract.GeofencingContract
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BasePresenter
import unnamed.GeofencingRepository
import unnamed.InstallationRepository

/**
 * The presenter of GeofencingActivity (contract.GeofencingContract): on a fresh launch it picks the
 * flow's first screen. It follows the older generation's presenter of the same screen
 * (screen/settings/subscreen/geofencing/GeofencingPresenter: the user's role, then this phone's
 * geofencing registration, in that order, one navigation), with its pages put onto this view's
 * members, an assumption (the older page names do not name these members; nothing in this tree
 * maps them):
 * no geofencing settings -> the owner sets them up (navigateToGeofenceSetup), anyone else has
 * nothing to see (close, as the friend settings close on a missing settings record);
 * any other error -> the flow ends with the activity's own result code (finishWithResultCode;
 * Contract.parseResult reads this result code as Result.Canceled, not Result.Error);
 * this phone not registered, or a permission request while hasPermission() is false (the older
 * presenter's condition: the permission page shows while the permission is missing)
 * -> navigateToGeofenceSetup;
 * geofencing set up with this phone -> navigateToSummary.
 */
class GeofencingFlowPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val geofencingRepository: GeofencingRepository,
    private val installationRepository: InstallationRepository,
    view: GeofencingContract.View
) : BasePresenter<GeofencingContract.View>(installationModelManager, connectionManager, view),
    GeofencingContract.Presenter {

    override fun onFirstStart(permissionRequest: Boolean) {
        // The role is read before the device request starts, so it is known when the device request answers.
        val navigation = installationRepository.currentUser
            .map(UserRole::canAccessGeofencingConfiguration)
            .flatMap { isOwner ->
                geofencingRepository.geofencingDevice
                    .map { resolve(permissionRequest) }
                    // The order is the older presenter's: a missing device wins over the permission request.
                    .defaultIfEmpty(view::navigateToGeofenceSetup)
                    .onErrorReturn { error -> resolveError(isOwner, error) }
                    .toSingle()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ step -> step() }, { finishOnError() })
        disposeOnDestroy(navigation)
    }

    private fun resolve(permissionRequest: Boolean): () -> Unit = if (permissionRequest && !geofencingRepository.hasPermission()) view::navigateToGeofenceSetup else view::navigateToSummary

    private fun resolveError(isOwner: Boolean, error: Throwable): () -> Unit = when {
        error is GeofencingSettingsNotFoundException && isOwner -> view::navigateToGeofenceSetup
        error is GeofencingSettingsNotFoundException -> view::close
        else -> ::finishOnError
    }

    private fun finishOnError() {
        view.finishWithResultCode()
    }
}
