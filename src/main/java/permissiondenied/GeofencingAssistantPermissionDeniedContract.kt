package permissiondenied

import unnamed.PresenterView4

/**
 * The geofencing assistant's screen after the location permission was denied
 * (GeofencingAssistantPermissionDeniedFragment): its texts, and "not now".
 */
interface GeofencingAssistantPermissionDeniedContract {

    interface Presenter : PresenterView4 {

        /**
         * The screen is shown; called before its click listeners are set.
         */
        fun onViewShown()

        /**
         * "Not now".
         */
        fun onPermissionDeniedAcknowledged()
    }

    interface View {

        fun showTitleText()

        fun showMessageText()
    }
}
