package permissionrequest

import unnamed.PresenterView4

/**
 * The geofencing assistant's location permission request (GeofencingAssistantPermissionRequestFragment).
 * The give-permission button belongs to the assistant's base fragment; the screen itself only moves
 * on to the denied screen.
 */
interface GeofencingAssistantPermissionRequestContract {

    interface Presenter : PresenterView4

    interface View {

        fun navigateToPermissionDenied()
    }
}
