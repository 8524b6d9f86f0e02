/*
 * Decides which geofencing settings page to show once an installation is attached.
 * attachInstallation stores the gateway model and loads the current user's role into isOwner. Only
 * after that completes does it fetch the geofencing device, so the role is known when the outcome
 * is handled. resolveNavigation then turns the success, empty or error outcome into one page, with
 * a progress bar shown meanwhile and the subscription disposed on stop. The ViewState is the
 * shared state: saveState hands it out so its resolved flag survives recreation and blocks a
 * second navigation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing

import android.os.Parcelable

import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsNotFoundException
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingScreen.ViewState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.user.value.UserRole

import io.reactivex.Completable
import io.reactivex.Maybe

import unnamed.BaseView
import unnamed.GatewayModelPresenter
import unnamed.GeofencingRepository
import unnamed.InstallationRepository
import unnamed.LifecycleSource
import unnamed.ScreenActions

class GeofencingPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val permissionChecker: GeofencingRepository,
    private val geofencingRepository: InstallationRepository,
    private var viewState: ViewState,
    view: BaseView
) : GatewayModelPresenter<ScreenActions>(
    installationModelManager,
    connectionManager,
    view as ScreenActions
), LifecycleSource {

    /**
     * Stays false until the role request succeeds; it holds the role's geofencing-configuration
     * access, not ownership checked elsewhere.
     */
    var isOwner = false

    override fun getTitle(): String? = null

    override fun saveState(): Parcelable {
        return viewState
    }

    override fun attachInstallation(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        // Maybe.defer postpones calling getGeofencingDevice until the role Completable finishes;
        // if the role fetch fails, that error skips the device fetch and reaches
        // resolveNavigation, which shows the error page.
        fetchAndSaveOwnerRole()
            .andThen(Maybe.defer { permissionChecker.getGeofencingDevice() })
            .doOnEvent(::resolveNavigation)
            .compose(::withProgressBar)
            .subscribe(SafeMaybeObserver<GeofencingDevice>().apply { addDisposableConsumer(::disposeOnStop) })
    }

    /**
     * ignoreElement drops the boolean, so only completion or failure flows on to the device fetch.
     */
    private fun fetchAndSaveOwnerRole(): Completable =
        geofencingRepository.getCurrentUser()
            .map(UserRole::canAccessGeofencingConfiguration)
            .doOnSuccess { canAccess -> isOwner = canAccess }
            .ignoreElement()

    // Navigates only once; afterwards the view state is marked as resolved
    private fun resolveNavigation(device: GeofencingDevice?, error: Throwable?) {
        if (viewState.isNavigationResolved) return
        // Branch order matters: errors come first, then an empty result, then one-shot requests,
        // then role. Example: an owner with a device and no flags set gets the disabled page,
        // while a non-owner gets the enabled page.
        when {
            error is GeofencingSettingsNotFoundException -> {
                if (isOwner) {
                    view.gotoDismissPage()
                } else {
                    view.gotoPickContractorPage()
                }
            }
            error != null -> {
                view.gotoErrorPage()
            }
            device == null -> {
                if (isOwner) {
                    view.gotoResetPage()
                } else {
                    view.gotoRetryPage()
                }
            }
            // A permission request without the permission wins over device management when both
            // flags are set.
            viewState.isPermissionRequest && !permissionChecker.hasPermission() -> {
                view.gotoPermissionPage()
            }
            viewState.isDeviceManagement -> {
                view.gotoEnabledPage()
            }
            isOwner -> {
                view.gotoDisabledPage()
            }
            else -> {
                view.gotoEnabledPage()
            }
        }
        // Clearing the one-shot flags keeps a restored state from replaying a permission or
        // device-management request.
        viewState = viewState.copy(isNavigationResolved = true, isPermissionRequest = false, isDeviceManagement = false)
    }
}
