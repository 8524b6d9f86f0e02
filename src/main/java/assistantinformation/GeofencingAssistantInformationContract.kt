package assistantinformation

import unnamed.PresenterView4

/**
 * The first screen of the geofencing assistant (GeofencingAssistantInformationFragment): it explains
 * the assistant, and continuing moves on to the map.
 */
interface GeofencingAssistantInformationContract {

    interface Presenter : PresenterView4 {

        /**
         * The user read the information and continues.
         */
        fun onInformationConfirmed()
    }

    interface View {

        fun openActionMap()
    }
}
