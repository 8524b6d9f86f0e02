package contract

import unnamed.PresenterView4

/**
 * The geofencing settings flow hosted by GeofencingActivity: the presenter decides the first
 * screen, the view moves the flow's navigation graph to it or ends the flow.
 */
interface GeofencingContract {

    interface Presenter : PresenterView4 {

        /**
         * A fresh launch of the flow (not a recreation); permissionRequest is true when the flow
         * was opened as a permission request.
         */
        fun onFirstStart(permissionRequest: Boolean)
    }

    interface View {

        fun close()

        /**
         * Ends the flow with the activity's own result code.
         */
        fun finishWithResultCode()

        fun navigateToSelection()

        fun navigateToGeofenceSetup()

        fun navigateToSummary()
    }
}
