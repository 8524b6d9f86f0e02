package unnamed

import com.zenbetor.vicare.service.geofencing.service.GeofencingServiceContract

/**
 * What GeofencingServicePresenter tells its service: the current home or away status, that the
 * status notification channel must be set up, and that the service should stop.
 */
interface GeofencingCallback {
    fun onStatusChanged(
        status: GeofencingServiceContract.InstallationStatus,
        mobileStatus: GeofencingServiceContract.MobileStatus,
    )

    fun onReset()

    fun onStopped()
}
